/*
 * Drives the host's experience tab end to end. After a host login it opens the tab, finds a seeded
 * experience by title, follows its click to the detail screen and checks the loaded text. It then
 * publishes a new experience through the set screen and confirms both the server row and the tab's
 * refreshed list. The tab's controller is paused and stopped while the set screen runs and
 * restarted afterwards, which is when the list is expected to reload with the new entry first.
 */
package com.selveno.minsuapp.minsu.experience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.HostAppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.experience.data.ExperienceBean;
import com.selveno.minsuapp.minsu.experience.view.ExperienceInfoActivity;
import com.selveno.minsuapp.minsu.experience.view.ExperienceSetActivity;
import com.selveno.minsuapp.minsu.login.view.MainActivity;
import com.selveno.minsuapp.minsu.order.OrdersTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.Store;

public class ExperienceTest extends HostAppTest {

    private static String title(ListView list, int position) {
        // Reads the title from the adapter's bean rather than from a row view, so it also works
        // for positions that are not laid out.
        return ((ExperienceBean.Body) list.getAdapter().getItem(position)).title;
    }

    @Test
    public void experienceOpenedAndOnePublished() throws Exception {
        JsonObject user = hostLogin("13900015401", false);
        ActivityController<MainActivity> tab = mainAt(R.id.main_experience);
        MainActivity activity = tab.get();
        ListView list = view(activity, R.id.experience_list);
        waitFor("the experiences", () -> list.getAdapter().getCount() >= 1);

        int pos = 0;
        while (!"龙井茶园采茶".equals(title(list, pos))) pos++;
        // The item click is given a freshly built row view for that position. The started intent
        // is expected to carry the experience id as tiyanId.
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
        Intent open = nextStarted(activity);
        assertEquals("1", open.getStringExtra("tiyanId"));
        ExperienceInfoActivity info = Robolectric.buildActivity(ExperienceInfoActivity.class, open).setup().get();
        waitFor("the experience", () -> text(info, R.id.experience_con).length() > 0);
        assertEquals("清晨上山采茶，午后学习炒茶。", text(info, R.id.experience_con));
        assertEquals("请穿防滑的鞋子。", text(info, R.id.experience_beizhu));

        tab.pause().stop();
        ExperienceSetActivity set = Robolectric.buildActivity(ExperienceSetActivity.class).setup().get();
        ((EditText) view(set, R.id.experience_title)).setText("古城手作扎染");
        ((EditText) view(set, R.id.experience_location)).setText("丽江市古城区五一街");
        ((EditText) view(set, R.id.experience_jieshao)).setText("我是扎染手艺人。");
        ((EditText) view(set, R.id.experience_huodong)).setText("一起染一块方巾带回家。");
        ((EditText) view(set, R.id.experience_beizhu)).setText("染料会沾手，请穿旧衣服。");
        // Submitting with the texts filled but no picture yet is expected to be refused with the
        // 请上传图片 toast.
        tap(view(set, R.id.set_experience));
        waitForToast("请上传图片");

        // Picks a picture into the first slot. Its upload must report success before the second
        // submit can publish and finish the screen.
        OrdersTest.pickPhoto(set, R.id.img1);
        waitForToast("上传成功");
        tap(view(set, R.id.set_experience));
        waitFor("the experience to be published", set::isFinishing);
        // Reads the store under its lock, as the other direct store reads here do, while the
        // server may still be handling requests.
        synchronized (server.store()) {
            JsonObject e = server.store().find("host_experiences", "title", "古城手作扎染");
            assertEquals(Store.str(user, "id"), Store.str(e, "user_id"));
            // The row's user_id must match the logged-in host. Its first picture URL must lie
            // under the test server's files path, which is where the uploaded picture is served
            // from.
            assertTrue(e.get("img_url").getAsJsonArray().get(0).getAsString().startsWith(server.url() + "files/"));
        }

        // back on the tab, the new experience comes first
        tab.restart().resume();
        waitFor("the new experience", () -> "古城手作扎染".equals(title(list, 0)));
    }
}
