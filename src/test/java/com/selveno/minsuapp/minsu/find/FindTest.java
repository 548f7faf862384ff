/*
 * Checks the host's discover tab. After login it waits for the three house lists to fill. On the
 * seeded house with id 2 it taps the heart to collect it, opens the house, then taps the heart
 * again to un-collect it, verifying each step in the server's host_collects table. The same
 * adapter position is reused throughout, so that row's view holder must stay bound after the first
 * scroll.
 */
package com.selveno.minsuapp.minsu.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.HostAppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.find.adapter.FindYouZhiAdapter;
import com.selveno.minsuapp.minsu.login.view.MainActivity;
import com.selveno.minsuapp.minsu.order.view.HouseInfoActivity;

import org.junit.Test;

import server.Store;

public class FindTest extends HostAppTest {

    @Test
    public void housesListedCollectedAndOpened() {
        JsonObject user = hostLogin("13900015001", false);
        MainActivity activity = mainAt(R.id.main_faxian).get();
        RecyclerView recommend = view(activity, R.id.find_youzhi);
        waitFor("the houses", () -> recommend.getAdapter().getItemCount() >= 2);
        assertTrue(((RecyclerView) view(activity, R.id.find_tese)).getAdapter().getItemCount() >= 1);
        assertTrue(((RecyclerView) view(activity, R.id.find_jingpin)).getAdapter().getItemCount() >= 2);
        assertTrue(texts(activity.getWindow().getDecorView()).contains("西湖边的安静小院"));

        // the seeded wooden house's heart collects it
        FindYouZhiAdapter adapter = (FindYouZhiAdapter) recommend.getAdapter();
        // Scans the adapter's items for id 2 instead of assuming a position, because the list
        // order comes from the server.
        int pos = 0;
        while (!"2".equals(adapter.getItem(pos).getId())) pos++;
        int house = pos;
        // Scrolling and then idling lets the RecyclerView lay out and bind that row.
        // findViewHolderForAdapterPosition returns null for a position with no bound view.
        recommend.scrollToPosition(house);
        idle();
        recommend.findViewHolderForAdapterPosition(house).itemView.findViewById(R.id.item_find_jingpin_zan).performClick();
        waitForToast("收藏成功");
        synchronized (server.store()) {
            JsonObject c = server.store().find("host_collects", "house_id", "2");
            assertNotNull(c);
            assertEquals(Store.str(user, "id"), Store.str(c, "user_id"));
        }

        recommend.findViewHolderForAdapterPosition(house).itemView.performClick();
        Intent open = nextStarted(activity);
        assertEquals(HouseInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("homeid"));
        // isCollect is expected as 1 because the heart was tapped just before, so the details
        // screen receives the collected state.
        assertEquals("1", open.getStringExtra("isCollect"));

        // and the heart again un-collects it
        recommend.findViewHolderForAdapterPosition(house).itemView.findViewById(R.id.item_find_jingpin_zan).performClick();
        waitForToast("取消收藏成功");
        synchronized (server.store()) {
            // Un-collecting must delete the row, so the lookup by house_id finds nothing.
            assertNull(server.store().find("host_collects", "house_id", "2"));
        }
    }
}
