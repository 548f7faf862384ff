/*
 * Tests MainActivity's tab pager, its version check and its reaction to a posted event. Tab
 * buttons are clicked and the ViewPager's current item is checked: 0 home, 1 guides, 2 favourites,
 * 3 me. shown searches every fragment, nested child fragments included, for one of a given class
 * that has a view, and returns that view's texts. The update tests look at the application's
 * latest popup window after optionally adding an app_versions row, which is removed again in
 * finally.
 */
package com.selveno.minsuapp.minsu.main.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.Introduction.IntroductionFragment;
import com.selveno.minsuapp.minsu.main.collection.fragment.PageCollectionFragment;
import com.selveno.minsuapp.minsu.main.my.PersonalCenterFragment;
import com.selveno.minsuapp.minsu.main.shopping.model.bean.MessageWrap;
import com.selveno.minsuapp.minsu.main.shouye.fragment.TaboneFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class MainTest extends AppTest {

    /**
     * Builds the activity through resume, which sends its first requests.
     */
    private static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static int page(MainActivity main) {
        // Index of the page the pager currently shows.
        return ((ViewPager) view(main, R.id.viewPager)).getCurrentItem();
    }

    /** The texts the fragment of the class shows, searched in every fragment the screen holds. */
    private static List<String> shown(MainActivity main, Class<? extends Fragment> type) {
        return shown(main.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * Depth-first search: a fragment of the type that has a view returns its texts; otherwise its
     * children are searched, and null means no such fragment is ready.
     */
    private static List<String> shown(List<Fragment> fragments, Class<? extends Fragment> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null) return texts(f.getView());
            List<String> inner = shown(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * False both when no matching fragment has a view yet and when its texts lack the given text,
     * so it can be checked repeatedly before a tab has loaded.
     */
    private static boolean shows(MainActivity main, Class<? extends Fragment> type, String text) {
        List<String> texts = shown(main, type);
        return texts != null && texts.contains(text);
    }

    /**
     * The latest popup window the shadow application recorded, or null when none has been shown.
     */
    private static PopupWindow popup() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void fourTabsSwitchAndShowTheirFirstLoad() {
        JsonObject user = newUser("13900003001");
        loginAs("13900003001");
        synchronized (server.store()) {
            // A user name and one favourite, house 3, are added so the me and favourites tabs each
            // have something to show.
            user.addProperty("user_name", "三号住客");
            JsonObject collect = new JsonObject();
            collect.addProperty("c_id", server.store().nextId("collects", "c_id"));
            collect.add("user_id", user.get("id"));
            collect.addProperty("house_id", 3);
            server.store().table("collects").add(collect);
        }
        MainActivity main = open();
        assertEquals(0, page(main));
        waitFor("the home tab's flash sale", () -> shows(main, TaboneFragment.class, "龙井茶园民宿"));
        // The home tab's city houses come from a second request, so they are waited for separately
        // from the flash sale.
        waitFor("the city's houses (a second request)", () -> shows(main, TaboneFragment.class, "西湖边的小院"));

        view(main, R.id.tvTabGuide).performClick();
        assertEquals(1, page(main));
        waitFor("the guides", () -> shows(main, IntroductionFragment.class, "西湖三日慢游"));

        view(main, R.id.tvTabCollect).performClick();
        assertEquals(2, page(main));
        waitFor("the favourite", () -> shows(main, PageCollectionFragment.class, "宽窄巷子老宅"));

        view(main, R.id.tvTabMe).performClick();
        assertEquals(3, page(main));
        waitFor("the user's name", () -> shows(main, PersonalCenterFragment.class, "三号住客"));

        view(main, R.id.tvTabHome).performClick();
        assertEquals(0, page(main));
    }

    @Test
    public void newerVersionShowsTheUpdatePopup() {
        // A 1.1 version row is added. The popup title is built from the version as "1.1版本更新", and
        // with type "2" the cancel button is expected to be hidden.
        JsonObject newer = new JsonObject();
        newer.addProperty("version", "1.1");
        newer.addProperty("type", "2");
        newer.addProperty("message", "修复预订问题");
        newer.addProperty("url", server.url() + "files/minsu-1.1.apk");
        synchronized (server.store()) {
            server.store().table("app_versions").add(newer);
        }
        try {
            open();
            waitFor("the update popup", () -> popup() != null && popup().isShowing());
            View content = popup().getContentView();
            assertTrue(texts(content).contains("1.1版本更新"));
            assertTrue(texts(content).contains("修复预订问题"));
            assertEquals(View.GONE, content.findViewById(R.id.tvCancel).getVisibility());
        } finally {
            synchronized (server.store()) {
                server.store().table("app_versions").remove(newer);
            }
        }
    }

    @Test
    public void currentVersionShowsNoPopup() throws InterruptedException {
        MainActivity main = open();
        waitFor("the home tab's first load", () -> shows(main, TaboneFragment.class, "龙井茶园民宿"));
        // The version check was sent first; give its reply time to arrive too.
        for (int i = 0; i < 30; i++) {
            // Thirty rounds of idle plus 10 ms sleeps leave about 300 ms for the version reply to
            // be handled on the main looper before the popup is checked.
            idle();
            Thread.sleep(10);
        }
        assertNull(popup());
    }

    @Test
    public void postedMessageBringsTheHomeTabBack() {
        MainActivity main = open();
        view(main, R.id.tvTabMe).performClick();
        assertEquals(3, page(main));
        // A sticky MessageWrap with an empty string is posted, and the activity's subscriber
        // switches back to page 0 once idle runs the delivery.
        EventBus.getDefault().postSticky(MessageWrap.getInstance(""));
        idle();
        assertEquals(0, page(main));
        // Sticky events are also delivered to subscribers that register later, so they are cleared
        // here to keep them out of later tests.
        EventBus.getDefault().removeAllStickyEvents();
    }
}
