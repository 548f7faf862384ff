/*
 * Tests the guest house-detail page and the screens it opens. The shared open method reaches the
 * page as a user would, from the recommended list on the main screen's main_faxian tab, and
 * BookingTest reuses it. One test checks the detail fields, toggling the favourite, and the
 * booking intent. The other follows comments, facilities, highlights, map, chat and share, each
 * opened by its own button.
 */
package com.selveno.minsuapp.minsu.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.selveno.minsuapp.minsu.HostAppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.db.UserDao;
import com.selveno.minsuapp.minsu.find.adapter.FindYouZhiAdapter;
import com.selveno.minsuapp.minsu.find.view.DesLocActivity;
import com.selveno.minsuapp.minsu.find.view.FangWuXiangQingActivity;
import com.selveno.minsuapp.minsu.find.view.HousePeiTaoActivity;
import com.selveno.minsuapp.minsu.find.view.PingJiaActivity;
import com.selveno.minsuapp.minsu.login.view.MainActivity;
import com.selveno.minsuapp.minsu.myinfo.view.LiaoTianNeiRongActivity;
import com.selveno.minsuapp.minsu.order.view.HouseInfoActivity;
import com.selveno.minsuapp.minsu.order.view.YuDingInfoActivity;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HouseInfoTest extends HostAppTest {

    /** The detail page opened from the house's row on the main screen's Find tab. */
    static HouseInfoActivity open(String homeid) {
        MainActivity main = mainAt(R.id.main_faxian).get();
        RecyclerView recommend = view(main, R.id.find_youzhi);
        waitFor("the houses", () -> recommend.getAdapter().getItemCount() > 0);
        // Walks adapter positions until an item's id equals homeid; nothing stops the walk, so the
        // id must be in the list.
        int pos = 0;
        while (!homeid.equals(((FindYouZhiAdapter) recommend.getAdapter()).getItem(pos).getId())) pos++;
        // Scrolling to the position and idling makes the row exist, so
        // findViewHolderForAdapterPosition returns a holder whose itemView can be clicked.
        recommend.scrollToPosition(pos);
        idle();
        recommend.findViewHolderForAdapterPosition(pos).itemView.performClick();
        // The detail activity is built from the intent the click started, and the method returns
        // only once the title has text.
        HouseInfoActivity activity = Robolectric.buildActivity(HouseInfoActivity.class, nextStarted(main)).setup().get();
        waitFor("the house", () -> text(activity, R.id.title).length() > 0);
        return activity;
    }

    /**
     * Tapping collection twice adds and then removes the host_collects row for house 1, and each
     * state is checked under the store lock. The booking intent carries homeid "1" and basePrice
     * "368", the shown price without its "¥ " prefix.
     */
    @Test
    public void detailShownAndCollected() {
        hostLogin("13900015101", false);
        HouseInfoActivity activity = open("1");
        assertEquals("西湖边的安静小院", text(activity, R.id.title));
        assertEquals("¥ 368", text(activity, R.id.price));
        assertEquals("共3晚", text(activity, R.id.during_time));
        assertEquals("小林", text(activity, R.id.user_name));
        assertEquals("院子很安静，房东很热情。", text(activity, R.id.content));
        assertEquals(3, ((RecyclerView) view(activity, R.id.sheshi)).getAdapter().getItemCount());

        tap(view(activity, R.id.collection));
        waitForToast("收藏成功");
        synchronized (server.store()) {
            assertNotNull(server.store().find("host_collects", "house_id", "1"));
        }
        tap(view(activity, R.id.collection));
        waitForToast("取消收藏成功");
        synchronized (server.store()) {
            assertNull(server.store().find("host_collects", "house_id", "1"));
        }

        tap(view(activity, R.id.houseinfo_yuding));
        Intent book = nextStarted(activity);
        assertEquals(YuDingInfoActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("1", book.getStringExtra("homeid"));
        assertEquals("368", book.getStringExtra("basePrice"));
    }

    @Test
    public void commentsFacilitiesHighlightsMapChatAndShare() {
        hostLogin("13900015102", false);
        // The host's avatar as the host app's profile saves it.
        JsonObject host = server.store().users().byId("2");
        String avatar = server.url() + "files/avatar1.png";
        synchronized (server.store()) {
            host.addProperty("headerimg", avatar);
        }
        HouseInfoActivity activity;
        try {
            activity = open("1");
        } finally {
            synchronized (server.store()) {
                host.remove("headerimg");
            }
        }

        tap(view(activity, R.id.pingjia_more));
        PingJiaActivity comments = Robolectric.buildActivity(PingJiaActivity.class, nextStarted(activity)).setup().get();
        ListView list = view(comments, R.id.pingjia_list);
        waitFor("the comments", () -> list.getAdapter().getCount() == 1);
        // The single comment gives the score text "5.0分 · 共1条评价".
        assertEquals("5.0分 · 共1条评价", text(comments, R.id.pingjia_score));

        tap(view(activity, R.id.sheshi_more));
        HousePeiTaoActivity facilities = Robolectric.buildActivity(HousePeiTaoActivity.class, nextStarted(activity)).setup().get();
        RecyclerView grid = view(facilities, R.id.peitao_list);
        // The facilities screen lists the same 3 items as the sheshi list on the detail page.
        waitFor("the facilities", () -> grid.getAdapter().getItemCount() == 3);

        tap(view(activity, R.id.liangdian_more));
        FangWuXiangQingActivity highlights = Robolectric.buildActivity(FangWuXiangQingActivity.class, nextStarted(activity)).setup().get();
        assertTrue(texts(highlights.getWindow().getDecorView()).contains("步行五分钟到西湖，院里有茶室。"));

        tap(view(activity, R.id.map_more));
        Intent map = nextStarted(activity);
        // lat is passed as the string "30.2590"; DesLocActivity is then only built with this
        // intent.
        assertEquals("30.2590", map.getStringExtra("lat"));
        Robolectric.buildActivity(DesLocActivity.class, map).setup();

        tap(view(activity, R.id.liaotian));
        // Tapping liaotian saves contact "host2" in UserDao with the avatar the page loaded,
        // before the chat screen opens.
        assertEquals(avatar, new UserDao(activity).getContact("host2").getAvatar());
        LiaoTianNeiRongActivity chat = Robolectric.buildActivity(LiaoTianNeiRongActivity.class, nextStarted(activity)).setup().get();
        assertEquals("阿梅", text(chat, R.id.liaotian_title));
        ((EditText) view(chat, R.id.liaotian_input)).setText("五月一日还有房吗？");
        // Sending adds one row to the chat list and one message to the EMClient conversation with
        // "host2".
        tap(view(chat, R.id.liaotian_send));
        assertEquals(1, ((ListView) view(chat, R.id.liaotian_list)).getAdapter().getCount());
        assertEquals("五月一日还有房吗？", EMClient.getInstance().chatManager().getConversation("host2", false)
                .getAllMessages().get(0).getBody().getMessage());

        tap(view(activity, R.id.share));
        // ShareAction.lastShare is read to check that a share was made, with text "hello".
        assertNotNull(ShareAction.lastShare);
        assertEquals("hello", ShareAction.lastShare.text);
    }
}
