/*
 * Covers the screens reached from the "me" tab. Each test seeds rows in the in-process server's
 * store, logs in, taps the entry on a fresh MainActivity and builds the target activity from the
 * intent that click started, so every screen gets the extras the app itself put there. Assertions
 * then read the screen's rows or look up what the screen wrote back into the store. The configured
 * qualifiers give a 1600dp-tall screen so the recycler views can lay out every row as a child.
 */
package com.selveno.minsuapp.minsu.main.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.hjq.permissions.Permission;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.login.pwd.ui.LoginActivity;
import com.selveno.minsuapp.minsu.main.main.ui.activity.MainActivity;
import com.selveno.minsuapp.minsu.main.shouye.activity.DetailsActivity;
import com.selveno.minsuapp.minsu.order.ui.fragment.AllOrdersFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import server.Store;

/** The screens the "me" tab opens, each reached from the main screen. */
@Config(qualifiers = "w360dp-h1600dp")
public class MyScreensTest extends AppTest {

    /**
     * Each call builds a new MainActivity and runs it through create, start and resume.
     */
    private static ActivityController<MainActivity> main() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Opens the "me" tab, clicks the entry and returns the screen it started. */
    private static Intent fromMe(MainActivity main, int entry) {
        // The tab is switched before the entry is clicked, with idle after each click so posted
        // work runs before the started intent is read.
        view(main, R.id.tvTabMe).performClick();
        idle();
        view(main, entry).performClick();
        idle();
        return nextStarted(main);
    }

    private static <T extends Activity> T open(Class<T> screen, int entry) {
        // A fresh main screen is built for every call, and the target screen is set up from the
        // exact intent the entry started.
        return Robolectric.buildActivity(screen, fromMe(main().get(), entry)).setup().get();
    }

    /**
     * Adds a row owned by user to the named table, with fields given as name/value pairs and each
     * value stored as its String.valueOf text. For example, add("browse_history", user,
     * "house_id", 3) stores the user's id as user_id and "3" as house_id. An odd count of fields
     * throws ArrayIndexOutOfBoundsException, and the row is returned so a test can remove it
     * later.
     */
    private static JsonObject add(String table, JsonObject user, Object... fields) {
        JsonObject row = new JsonObject();
        row.add("user_id", user.get("id"));
        for (int i = 0; i < fields.length; i += 2) {
            row.addProperty((String) fields[i], String.valueOf(fields[i + 1]));
        }
        synchronized (server.store()) {
            server.store().table(table).add(row);
        }
        return row;
    }

    @Test
    public void browseHistoryListsLatestFirstAndARowOpensTheHouse() {
        JsonObject user = newUser("13900060401");
        loginAs("13900060401");
        // House 3 is added before house 1 and the list is expected newest first, so house 1 sits
        // at index 0 and house 3 at index 1; that is why clicking the second row opens hid "3".
        add("browse_history", user, "house_id", 3);
        add("browse_history", user, "house_id", 1);
        BrowseHistoryActivity history = open(BrowseHistoryActivity.class, R.id.tvHistorybrowsing);
        RecyclerView rv = view(history, R.id.rvRefund);
        waitFor("the history", () -> rv.getChildCount() == 2);
        assertEquals("西湖边的小院", texts(rv.getChildAt(0)).get(0));
        List<String> second = texts(rv.getChildAt(1));
        assertEquals("宽窄巷子老宅", second.get(0));
        assertTrue(second.contains("可住6人 | "));
        assertTrue(second.contains("￥328"));

        rv.getChildAt(1).performClick();
        Intent details = nextStarted(history);
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", details.getStringExtra("hid"));
    }

    @Test
    public void couponsListTheUsersCouponsWithTheRuleToggled() {
        JsonObject user = newUser("13900060501");
        loginAs("13900060501");
        add("coupons", user, "cost", "10", "name", "专属券", "limit", "无门槛",
                "start_time", "2026-05-01", "end_time", "2026-05-31", "rule", "限本人使用");
        // This coupon belongs to user 1, another user, and must not appear in the list.
        add("coupons", server.store().users().byId("1"), "cost", "30", "name", "别人的券");
        CouponActivity coupons = open(CouponActivity.class, R.id.tvcoupon);
        RecyclerView rv = view(coupons, R.id.rvRefund);
        // Three rows are expected, and the coupon added here sits at index 2.
        waitFor("the coupons", () -> rv.getChildCount() == 3);
        assertFalse(texts(rv).contains("别人的券"));
        View mine = rv.getChildAt(2);
        // The validity line joins the start and end time with a dash, and the rule text stays
        // hidden until the rule label is tapped.
        assertEquals(List.of("有效期：2026-05-01—2026-05-31", "专属券", "无门槛", "10", "使用规则"), texts(mine));
        // Each tap toggles the rule text: the first tap shows it and the second hides it again.
        mine.findViewById(R.id.tv_Coupon_rule).performClick();
        assertTrue(texts(mine).contains("限本人使用"));
        mine.findViewById(R.id.tv_Coupon_rule).performClick();
        assertFalse(texts(mine).contains("限本人使用"));
    }

    @Test
    public void feedbackRefusesEmptyTextAndSavesTypeAndText() {
        JsonObject user = newUser("13900060601");
        loginAs("13900060601");
        FeedbackActivity feedback = open(FeedbackActivity.class, R.id.tvFeedback);
        // On this screen tvlandlordorlandlady is the submit button; with empty content it only
        // shows a toast.
        view(feedback, R.id.tvlandlordorlandlady).performClick();
        assertEquals("请输入问题描述", toast());
        idle();
        ((RadioButton) view(feedback, R.id.rbFunction2)).setChecked(true);
        ((EditText) view(feedback, R.id.etContent)).setText("日历选不了下个月");
        // The counter shows the content length against a 300 limit: the typed text has eight
        // characters, giving 8/300.
        assertEquals("8/300", text(feedback, R.id.tvNumber));
        view(feedback, R.id.tvlandlordorlandlady).performClick();
        waitForToast("提交成功");
        assertTrue(feedback.isFinishing());
        synchronized (server.store()) {
            // The advice is found by the user's id, and the second radio button is saved as type
            // "2".
            JsonObject advice = server.store().find("advices", "user_id", Store.str(user, "id"));
            assertEquals("2", Store.str(advice, "type"));
            assertEquals("日历选不了下个月", Store.str(advice, "content"));
        }
    }

    @Test
    public void editProfileSavesAvatarNameAndBirthdayAndMeShowsThem() throws Exception {
        JsonObject user = newUser("13900060701");
        loginAs("13900060701");
        synchronized (server.store()) {
            user.addProperty("user_name", "七号住客");
            user.addProperty("born", "1990-01-01");
        }
        ActivityController<MainActivity> main = main();
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, fromMe(main.get(), R.id.ivHead)).setup().get();
        waitFor("the profile", () -> "七号住客".equals(text(edit, R.id.tvNickName)));
        assertEquals("1990-01-01", text(edit, R.id.tvdate));

        // Storage permission is granted up front so that tapping the head produces the gallery
        // pick intent directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.STORAGE);
        view(edit, R.id.ivHead).performClick();
        Intent pick = nextStarted(edit);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File image = File.createTempFile("head", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 6, 7};
        Files.write(image.toPath(), bytes);
        // Delivering the gallery result with the temp file's Uri starts the upload, and the toast
        // signals that it succeeded.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        waitForToast("修改成功");
        String avatar = Store.str(user, "avatar");
        synchronized (server.store()) {
            assertTrue(avatar.startsWith(server.url() + "files/"));
            // The stored file is looked up by the last path segment of the avatar URL and must
            // hold exactly the six bytes that were written.
            assertEquals(bytes.length, server.store().file(avatar.substring(avatar.lastIndexOf('/') + 1)).bytes.length);
        }

        view(edit, R.id.llNickName).performClick();
        // The nickname editor is a PopupWindow, found as the latest one the shadow application
        // recorded.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.etNickName)).setText("新名字");
        popup.getContentView().findViewById(R.id.tvConfirm).performClick();
        assertEquals("新名字", text(edit, R.id.tvNickName));
        idle();
        view(edit, R.id.lladate).performClick();
        ((DatePicker) view(edit, R.id.datePicker)).updateDate(1995, 5, 18);
        view(edit, R.id.tvConfirm).performClick();
        // DatePicker months start at 0, so month argument 5 with day 18 appears as 06-18 after the
        // year.
        assertEquals("1995-06-18", text(edit, R.id.tvdate));
        idle();
        view(edit, R.id.tvSubmit).performClick();
        // Submitting saves the name and the birthday together; waiting on the store row confirms
        // the request has landed.
        waitFor("the profile saved", () -> "新名字".equals(Store.str(user, "user_name")));
        assertEquals("1995-06-18", Store.str(user, "born"));

        // Pausing and resuming the main screen is what brings the me tab to show the saved name.
        main.pause().resume();
        waitFor("the new name on the me tab", () -> "新名字".equals(text(main.get(), R.id.tvName)));
    }

    @Test
    public void realNameRefusedThenVerifiedAndMeShowsIt() {
        JsonObject user = newUser("13900060801");
        loginAs("13900060801");
        ActivityController<MainActivity> main = main();
        RealnameActivity form = Robolectric.buildActivity(RealnameActivity.class, fromMe(main.get(), R.id.tvVip)).setup().get();
        ((EditText) view(form, R.id.etRealName)).setText("张三");
        ((EditText) view(form, R.id.etIdCard)).setText("12345");
        // A five-digit number is rejected with a toast and the form stays open, while the
        // 18-character number below is accepted.
        view(form, R.id.tvSubmit).performClick();
        waitForToast("请输入正确的身份证号");
        assertFalse(form.isFinishing());
        ((EditText) view(form, R.id.etIdCard)).setText("11010119900307001X");
        view(form, R.id.tvSubmit).performClick();
        waitForToast("认证成功");
        assertTrue(form.isFinishing());
        assertEquals("张三", Store.str(user, "real_name"));

        main.pause().resume();
        waitFor("the verified state", () -> "已实名".equals(text(main.get(), R.id.tvVip)));
        // Once verified, the badge shows the verified text and can no longer be tapped.
        assertFalse(view(main.get(), R.id.tvVip).isClickable());
    }

    @Test
    public void settingsLogOutEndsTheSession() {
        JsonObject user = newUser("13900060901");
        loginAs("13900060901");
        ActivityController<MainActivity> main = main();
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class, fromMe(main.get(), R.id.tvsetup)).setup().get();
        view(setup, R.id.tvLogout).performClick();
        waitFor("the log-out", setup::isFinishing);
        // Logging out starts the login screen, clears the local token to an empty string and sets
        // the server-side token to null.
        assertEquals(LoginActivity.class.getName(), nextStarted(setup).getComponent().getClassName());
        assertEquals("", Common.getToken());
        assertNull(Store.str(user, "token"));
        main.pause().resume();
        // The guest name is read right after resume, without waiting.
        assertEquals("游客", text(main.get(), R.id.tvName));
    }

    @Test
    public void myReviewsListTheUsersReviews() {
        JsonObject user = newUser("13900061001");
        loginAs("13900061001");
        synchronized (server.store()) {
            user.addProperty("user_name", "十号住客");
        }
        JsonObject review = add("house_comments", user, "house_id", 4, "c_content", "日出很美", "c_add_time", "2026-05-02");
        try {
            MyevaluationActivity reviews = open(MyevaluationActivity.class, R.id.tvMyevaluation);
            RecyclerView rv = view(reviews, R.id.rvRefund);
            waitFor("the review", () -> rv.getChildCount() == 1);
            List<String> row = texts(rv.getChildAt(0));
            // The row shows the user's name, the review time followed by a label, the review text
            // and the name of house 4.
            assertTrue(row.containsAll(List.of("十号住客", "2026-05-02评价", "日出很美", "洱海日出客栈")));
        } finally {
            synchronized (server.store()) {
                server.store().table("house_comments").remove(review);
            }
        }
    }

    @Test
    public void pendingOrdersHostTheOrderListOfTheirState() {
        JsonObject user = newUser("13900061101");
        loginAs("13900061101");
        synchronized (server.store()) {
            // One order with pay_status 2 and one with pay_status 3 are added, and nextId gives
            // each a fresh order_id.
            for (int state : new int[]{2, 3}) {
                JsonObject o = new JsonObject();
                o.addProperty("order_id", server.store().nextId("house_orders", "order_id"));
                o.add("user_id", user.get("id"));
                o.addProperty("house_id", "1");
                o.addProperty("title", state == 2 ? "待入住的小院" : "住过的小院");
                o.addProperty("starttime", "2026-10-01 00:00:00");
                o.addProperty("endtime", "2026-10-03 00:00:00");
                o.addProperty("pay_status", state);
                server.store().table("house_orders").add(o);
            }
        }
        // The send entry opens the pending screen titled for state 2, which hosts an
        // AllOrdersFragment in flContent.
        PendingPaymentActivity pending = open(PendingPaymentActivity.class, R.id.tvSend);
        assertEquals("待入住", text(pending, R.id.tvTitle));
        Fragment list = pending.getSupportFragmentManager().findFragmentById(R.id.flContent);
        assertTrue(list instanceof AllOrdersFragment);
        RecyclerView rows = list.getView().findViewById(R.id.rvOrder);
        // Only the pay_status 2 order may appear; the pay_status 3 order must stay out.
        waitFor("the order in that state", () -> texts(rows).contains("待入住的小院"));
        assertFalse(texts(rows).contains("住过的小院"));
    }

    @Test
    public void walletShowsItsTitle() {
        // No user is logged in here: the wallet still opens, and the back arrow finishes it.
        MywalletActivity wallet = open(MywalletActivity.class, R.id.tvmy_maney);
        assertEquals("我的钱包", text(wallet, R.id.tvTitle));
        view(wallet, R.id.ivLeft).performClick();
        assertTrue(wallet.isFinishing());
    }
}
