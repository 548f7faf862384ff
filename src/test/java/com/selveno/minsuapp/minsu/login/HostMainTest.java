/*
 * Checks the host app's main screen. Without a saved token it starts the login screen and
 * finishes; with a logged-in host or guest it shows a four-tab pager whose "my info" tab reports
 * counts, verification state and a host or guest menu. hostLogin and addHouse come from the base
 * class. One test writes a favourite row straight into the store, under its lock, before building
 * the screen, so the tab's reply includes it.
 */
package com.selveno.minsuapp.minsu.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.HostAppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.FragAdapter;
import com.selveno.minsuapp.minsu.experience.view.ExperienceFragment;
import com.selveno.minsuapp.minsu.find.view.FindFragment;
import com.selveno.minsuapp.minsu.login.view.LoginActivity;
import com.selveno.minsuapp.minsu.login.view.MainActivity;
import com.selveno.minsuapp.minsu.myinfo.view.LiaoTianActivity;
import com.selveno.minsuapp.minsu.myinfo.view.MyInfoFragment;
import com.selveno.minsuapp.minsu.myinfo.view.SetingActivity;
import com.selveno.minsuapp.minsu.myinfo.view.WoDeMinSuActivity;
import com.selveno.minsuapp.minsu.order.view.OrderFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HostMainTest extends HostAppTest {

    @Test
    public void withoutTokenTheMainScreenSendsToLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /**
     * Taps a view inside a fragment and returns the class its activity started. root.getContext()
     * must be that Activity, or the cast fails.
     */
    private static String started(View root, int id) {
        tap(root, id);
        Intent next = nextStarted((android.app.Activity) root.getContext());
        return next.getComponent().getClassName();
    }

    @Test
    public void hostSeesFourTabsAndHisInfo() {
        // The boolean picks the host case here; guestSeesTheGuestMenu passes false and gets the
        // guest menu.
        JsonObject user = hostLogin("13901300011", true);
        String home = addHouse(user, "湖边小屋");
        synchronized (server.store()) {
            // A host_collects row links this user to the added house, so the favourites count
            // reads one house.
            JsonObject c = new JsonObject();
            c.addProperty("id", "1");
            c.addProperty("user_id", user.get("id").getAsString());
            c.addProperty("house_id", home);
            server.store().table("host_collects").add(c);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = view(main, R.id.main_viewpage);
        FragAdapter tabs = (FragAdapter) pager.getAdapter();
        // The tab order is fixed as find, order, experience, my info. Index 3 is used below to
        // reach the my info fragment.
        assertEquals(4, tabs.getCount());
        assertTrue(tabs.getItem(0) instanceof FindFragment);
        assertTrue(tabs.getItem(1) instanceof OrderFragment);
        assertTrue(tabs.getItem(2) instanceof ExperienceFragment);
        assertTrue(tabs.getItem(3) instanceof MyInfoFragment);
        assertEquals(0, pager.getCurrentItem());

        tap(main, R.id.main_myinfo);
        // Lets the page switch settle before the current item is read.
        idle();
        assertEquals(3, pager.getCurrentItem());
        Fragment myInfo = tabs.getItem(3);
        View root = myInfo.getView();
        // The favourites count arrives in a reply, so it is awaited. The chat count is read
        // directly and is expected to be zero.
        waitFor("the favourites count", () -> "共1个房源".equals(((TextView) root.findViewById(R.id.collect_num)).getText().toString()));
        assertEquals("共0个聊天", ((TextView) root.findViewById(R.id.liaotian_num)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.fangdong_menu).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.fangke_menu).getVisibility());
        assertEquals("已通过实名认证", ((TextView) root.findViewById(R.id.renzheng)).getText().toString());
        assertEquals("13901300011", ((TextView) root.findViewById(R.id.phone_num)).getText().toString());

        assertEquals(SetingActivity.class.getName(), started(root, R.id.myinfo_seting));
        assertEquals(WoDeMinSuActivity.class.getName(), started(root, R.id.wodeminsu));
        String chat = started(root, R.id.chat);
        assertEquals(LiaoTianActivity.class.getName(), chat);
        // Builds LiaoTianActivity without the started Intent. It only checks that the screen adds
        // a fragment to its container.
        LiaoTianActivity liaoTian = Robolectric.buildActivity(LiaoTianActivity.class).setup().get();
        assertTrue(liaoTian.getSupportFragmentManager().findFragmentById(R.id.liaotian_container).isAdded());

        // The order entry in my info switches the pager to tab 1 instead of starting a screen.
        tap(root, R.id.order);
        idle();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void guestSeesTheGuestMenu() {
        hostLogin("13901300012", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.main_myinfo);
        idle();
        View root = ((FragAdapter) ((ViewPager) view(main, R.id.main_viewpage)).getAdapter()).getItem(3).getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.fangke_menu).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.fangdong_menu).getVisibility());
    }
}
