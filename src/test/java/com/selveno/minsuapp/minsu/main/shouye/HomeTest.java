/*
 * Drives the main screen under Robolectric and checks the home tab, and the screens it opens,
 * against rows held in the test server's store. Helpers find the home fragment by searching the
 * fragment tree. They read loaded rows from a RecyclerView's BaseQuickAdapter, and they walk the
 * view tree to reach popups that have no fixed place. A screen the home tab starts is built from
 * the Intent that nextStarted captures, so each test checks both the extras passed and what the
 * next screen shows. The one test that adds store rows makes its writes while holding the store's
 * monitor and removes the rows in a finally block.
 */
package com.selveno.minsuapp.minsu.main.shouye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.timelibrary.CalendarSelectView;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.collection.fragment.PageCollectionFragment;
import com.selveno.minsuapp.minsu.main.main.ui.activity.MainActivity;
import com.selveno.minsuapp.minsu.main.popup.NumberofPeoplePopup;
import com.selveno.minsuapp.minsu.main.shouye.activity.DetailsActivity;
import com.selveno.minsuapp.minsu.main.shouye.activity.FlashSaleActivity;
import com.selveno.minsuapp.minsu.main.shouye.activity.MatchingActivity;
import com.selveno.minsuapp.minsu.main.shouye.activity.MoreListActivity;
import com.selveno.minsuapp.minsu.main.shouye.bean.MoreListBean;
import com.selveno.minsuapp.minsu.main.shouye.bean.Shouyetabone;
import com.selveno.minsuapp.minsu.main.shouye.fragment.TaboneFragment;
import com.selveno.minsuapp.minsu.rong.ConversationListActivity;
import com.selveno.minsuapp.minsu.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The home tab and what it opens, from the main screen. */
public class HomeTest extends AppTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so its fragments are
     * attached and laid out before any view is read.
     */
    private static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Searches depth first: each fragment is tested, then its child fragment manager is searched
     * before the next sibling. A match also needs a non-null view, so an instance that has been
     * added but has no view yet is passed over. The method returns null when nothing matches.
     */
    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            T inner = fragment(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private static View home(MainActivity main) {
        // The result of fragment is used without a check, so this throws NullPointerException if
        // no TaboneFragment with a view is attached.
        return fragment(main.getSupportFragmentManager().getFragments(), TaboneFragment.class).getView();
    }

    private static void click(View root, int id) {
        click(root.findViewById(id));
    }

    private static List<?> rows(View root, int id) {
        // Reads the adapter's data, not the laid-out children, so rows scrolled off screen still
        // count. Any adapter that is not a BaseQuickAdapter makes the cast throw.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter()).getData();
    }

    private static List<String> houseTitles(View home) {
        List<String> out = new ArrayList<>();
        // Only valid for rvPopularcities, whose rows are Shouyetabone.gethouse_list; a row of any
        // other type fails the cast.
        for (Object h : rows(home, R.id.rvPopularcities)) out.add(((Shouyetabone.gethouse_list) h).getTitle());
        return out;
    }

    /** The city picker's first city, Beijing, confirmed. */
    private static void pickFirstCity(View home) {
        // The positive button is pressed without touching the picker, so the city confirmed is
        // whichever one the dialog preselects.
        click(home, R.id.tv_sousuo);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the confirmation's queued work run before the caller reads the city or the list.
        idle();
    }

    /**
     * Checks v itself first, then each child in index order, going depth first; returns null if
     * the subtree has no view of the type.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * indeximg points at the test server's own files path, so image loads for these rows go to
     * that server.
     */
    private static JsonObject house(int id, String city, String title, String price) {
        JsonObject h = new JsonObject();
        h.addProperty("house_id", id);
        h.addProperty("city", city);
        h.addProperty("title", title);
        h.addProperty("indeximg", server.url() + "files/house.png");
        h.addProperty("price", price);
        return h;
    }

    @Test
    public void exploreSwitchChooseAndSearchHousesThenRefresh() {
        // Kept so the finally block removes exactly the rows this test added.
        List<JsonObject> added = new ArrayList<>();
        synchronized (server.store()) {
            // Nine more Beijing houses, dearer than the seeded two: eleven make two pages.
            for (int i = 0; i < 9; i++) added.add(house(4100 + i, "北京市", "北京民宿" + i, String.valueOf(900 + i)));
            server.store().table("houses").addAll(added);
        }
        // Declared before the try so the finally block can remove it even when the test fails
        // before it is filled in or added.
        JsonObject limit = new JsonObject();
        try {
            MainActivity main = open();
            View home = home(main);
            waitFor("the boutique houses", () -> texts(home).contains("西湖边的小院"));
            assertTrue(texts(home).contains("龙井茶园民宿"));
            // Before any switch the list holds houses only; the experience title must be absent.
            assertFalse(texts(home).contains("龙井采茶半日游"));

            // tvtiyan switches the list to experiences, and the houses leave it; tvminsu switches
            // back for the rest of the test.
            click(home, R.id.tvtiyan);
            waitFor("the hot experiences", () -> texts(home).contains("龙井采茶半日游"));
            assertFalse(texts(home).contains("西湖边的小院"));
            click(home, R.id.tvminsu);

            pickFirstCity(home);
            // tv_city2 is looked up from the activity, not from the home fragment's view.
            assertEquals("北京市", text(main, R.id.tv_city2));
            waitFor("the city's boutique houses", () -> texts(home).contains("什刹海四合院")
                    && !texts(home).contains("西湖边的小院"));

            // The range is start and start plus two days, and each field shows formatDateymd of
            // that end's millis as a string.
            click(home, R.id.tv_time1);
            Calendar day = Calendar.getInstance();
            long start = day.getTimeInMillis();
            day.add(Calendar.DAY_OF_MONTH, 2);
            ((CalendarSelectView) view(main, R.id.calendar_select)).selectDates(start, day.getTimeInMillis());
            assertEquals(SPUtils.formatDateymd(String.valueOf(start)), text(main, R.id.tv_time1));
            assertEquals(SPUtils.formatDateymd(String.valueOf(day.getTimeInMillis())), text(main, R.id.tv_time2));

            click(home, R.id.tv_shouye_renshu);
            // The people popup is reached by walking the content view for its class rather than
            // through a view id.
            NumberofPeoplePopup people = find(main.findViewById(android.R.id.content), NumberofPeoplePopup.class);
            RecyclerView counts = people.findViewById(R.id.View_rental);
            ((CheckBox) counts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.box2)).setChecked(true);
            click(people, R.id.tvSubmit);
            // Ticking the box at adapter position 1 must show "2人", so position 1 stands for two
            // people.
            assertEquals("2人", text(main, R.id.tv_shouye_renshu));

            click(home, R.id.tvSubmit);
            // Eleven Beijing houses exist (two seeded, nine added), and the search shows ten of
            // them, so results come in pages of ten.
            waitFor("the matching houses", () -> houseTitles(home).size() == 10);
            // The two seeded houses lead the page, ahead of the nine dearer added rows.
            assertEquals("798艺术区公寓", houseTitles(home).get(0));
            assertEquals("什刹海四合院", houseTitles(home).get(1));
            assertTrue(texts(home).contains("￥358"));

            ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoLoadMore();
            // Load-more appends the one remaining row, giving 11, and it must be the last added
            // house.
            waitFor("the second page", () -> houseTitles(home).size() == 11);
            assertEquals("北京民宿8", houseTitles(home).get(10));

            synchronized (server.store()) {
                // A limit row for house 6 is added, so the next refresh should list one more
                // flash-sale row than before.
                limit.addProperty("house_id", 6);
                limit.addProperty("sell_price", "358");
                limit.addProperty("limit_price", "299");
                limit.addProperty("person_limit", 2);
                server.store().table("limits").add(limit);
            }
            int before = rows(home, R.id.rvRushtobuy).size();
            SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
            // autoRefresh returns false while the layout is still busy, for example finishing the
            // load-more, so it is retried until a refresh starts.
            waitFor("the pull to refresh", refresh::autoRefresh);
            waitFor("the new flash sale", () -> rows(home, R.id.rvRushtobuy).size() == before + 1);
            assertTrue(texts(home.findViewById(R.id.rvRushtobuy)).contains("798艺术区公寓"));
        } finally {
            // Runs even when an assertion fails, so the added houses and the limit row do not stay
            // in the store.
            synchronized (server.store()) {
                server.store().table("houses").removeAll(added);
                server.store().table("limits").remove(limit);
            }
        }
    }

    @Test
    public void moreHotExperiencesPageAndRefresh() {
        MainActivity main = open();
        View home = home(main);
        click(home, R.id.tvtiyan);
        click(home, R.id.tv_morelist);
        // The list screen is built from the Intent the home tab started, so it gets the same
        // extras the app passed.
        MoreListActivity more = Robolectric.buildActivity(MoreListActivity.class, nextStarted(main)).setup().get();
        assertEquals("热门体验", text(more, R.id.tvTitle));
        // The first page holds ten experiences; load-more should add exactly one more.
        waitFor("the first page", () -> rows(more.getWindow().getDecorView(), R.id.rvRefund).size() == 10);
        assertTrue(texts(view(more, R.id.rvRefund)).contains("龙井采茶半日游"));

        SmartRefreshLayout refresh = view(more, R.id.refreshLayout);
        refresh.autoLoadMore();
        waitFor("the second page", () -> rows(more.getWindow().getDecorView(), R.id.rvRefund).size() == 11);
        Object last = rows(more.getWindow().getDecorView(), R.id.rvRefund).get(10);
        assertEquals("苍山索道", ((MoreListBean.getexperience_list) last).getTitle());

        // Retried until the load-more has ended and a refresh can start; the refresh must bring
        // the list back to page one's ten rows, not append to it.
        waitFor("the load-more to end", refresh::autoRefresh);
        waitFor("page 1 again", () -> rows(more.getWindow().getDecorView(), R.id.rvRefund).size() == 10);
    }

    @Test
    public void flashSaleOfTheChosenCity() {
        MainActivity main = open();
        View home = home(main);
        pickFirstCity(home);
        click(home, R.id.tvsalelist);
        // The chosen city must travel to the flash-sale screen as the String extra "city".
        Intent started = nextStarted(main);
        assertEquals("北京市", started.getStringExtra("city"));
        FlashSaleActivity sale = Robolectric.buildActivity(FlashSaleActivity.class, started).setup().get();
        assertEquals("限时抢购", text(sale, R.id.tvTitle));
        waitFor("the city's flash sale", () -> texts(view(sale, R.id.rvRefund)).contains("什刹海四合院"));
        // A house outside the chosen city must not appear in that city's flash sale.
        assertFalse(texts(view(sale, R.id.rvRefund)).contains("龙井茶园民宿"));
    }

    @Test
    public void houseDetailsCopyFavouriteVisitFacilitiesAndBook() {
        // A fresh user per test keeps browse history and favourites apart from other tests.
        JsonObject user = newUser("13900004001");
        loginAs("13900004001");
        MainActivity main = open();
        View home = home(main);
        click(home, R.id.tvSubmit);
        waitFor("the houses", () -> houseTitles(home).contains("西湖边的小院"));
        RecyclerView list = home.findViewById(R.id.rvPopularcities);
        int row = houseTitles(home).indexOf("西湖边的小院");
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // target row has to be on screen after the search.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rey_view).performClick();
        Intent started = nextStarted(main);
        assertEquals("1", started.getStringExtra("hid"));

        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, started).setup().get();
        waitFor("the house", () -> "西湖边的小院".equals(text(details, R.id.tv_details_titles)));
        List<String> shown = texts(details.getWindow().getDecorView());
        for (String s : new String[]{"￥398", "推门就是北山街，院里种着桂花。", "林房东", "已实名", "2条评价", "4.8分",
                "杭州市西湖区北山街 8 号", "宜居4人", "2居室", "2张床", "1卫", "两室一厅", "免费停车", "1.8米×2米双人床",
                "热水", "空调", "评价(2)", "院子很安静，房东很热情"}) {
            // The text itself is the failure message, so a failure names the missing text.
            assertTrue(s, shown.contains(s));
        }
        synchronized (server.store()) {
            // Opening the details must have stored a browse-history row for the logged-in user.
            assertNotNull(server.store().find("browse_history", "user_id", user.get("id").getAsString()));
        }

        view(details, R.id.tv_fuzhi).performClick();
        idle();
        ClipboardManager clip = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the house address, as shown, into the clipboard's first item.
        assertEquals("杭州市西湖区北山街 8 号", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // The first tap stores the favourite; the second must be answered with the already-saved
        // toast, not a second save.
        view(details, R.id.tv_addCollection).performClick();
        waitForToast("收藏成功");
        view(details, R.id.tv_addCollection).performClick();
        waitForToast("已收藏");

        view(details, R.id.tv_quanbu).performClick();
        idle();
        // tv_quanbu opens MatchingActivity; tv_determine starts the order screen and passes the
        // same hid.
        assertEquals(MatchingActivity.class.getName(), nextStarted(details).getComponent().getClassName());
        view(details, R.id.tv_determine).performClick();
        idle();
        Intent book = nextStarted(details);
        assertEquals("com.selveno.minsuapp.minsu.main.shouye.activity.OrderDetailsActivity",
                book.getComponent().getClassName());
        assertEquals("1", book.getStringExtra("hid"));

        // A new main screen is opened so the collection tab loads after the favourite was saved.
        MainActivity again = open();
        view(again, R.id.tvTabCollect).performClick();
        waitFor("the favourite", () -> {
            // The collection fragment may not exist or have a view until the tab switch has run,
            // hence the null check inside the retried condition.
            PageCollectionFragment f = fragment(again.getSupportFragmentManager().getFragments(), PageCollectionFragment.class);
            return f != null && texts(f.getView()).contains("西湖边的小院");
        });
    }

    @Test
    public void messagesListTheConversationsTheChatServiceHolds() {
        // The conversation is registered with the chat client before the main screen opens, so the
        // list can show it.
        EMClient.getInstance().chatManager().deliver("landlord_lin");
        MainActivity main = open();
        view(main, R.id.tvCheckIn).performClick();
        idle();
        // tvCheckIn on the main screen starts the conversation list; that screen is built from the
        // captured Intent.
        ConversationListActivity messages = Robolectric.buildActivity(ConversationListActivity.class, nextStarted(main)).setup().get();
        assertEquals("消息", text(messages, R.id.tvTitle));
        waitFor("the conversation", () -> texts(messages.getWindow().getDecorView()).contains("landlord_lin"));
    }
}
