/*
 * Robolectric tests for the host app's personal-info screens: SetingActivity and its cache,
 * ZhanHuAnQuanActivity and the profile, password and phone changes, favourites, the host's houses,
 * comments, profit and withdrawals, and two screens that nothing opens. Each test logs in through
 * the shared base class and writes rows straight into the in-process server store. It then builds
 * the activity, drives it with taps and typing, and checks toasts, started intents and store rows.
 * Direct store reads and writes are done inside synchronized blocks on the store object. The
 * waitFor calls wait for asynchronous results before the assertions run.
 */
package com.selveno.minsuapp.minsu.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.HostAppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.login.view.LoginActivity;
import com.selveno.minsuapp.minsu.myinfo.view.ChangePhoneActivity;
import com.selveno.minsuapp.minsu.myinfo.view.ChatActivity;
import com.selveno.minsuapp.minsu.myinfo.view.CollectionActivity;
import com.selveno.minsuapp.minsu.myinfo.view.MyInfoActivity;
import com.selveno.minsuapp.minsu.myinfo.view.ProfitActivity;
import com.selveno.minsuapp.minsu.myinfo.view.SetingActivity;
import com.selveno.minsuapp.minsu.myinfo.view.TiXianJiLuActivity;
import com.selveno.minsuapp.minsu.myinfo.view.TiXianXinXiActivity;
import com.selveno.minsuapp.minsu.myinfo.view.UserInfoActivity;
import com.selveno.minsuapp.minsu.myinfo.view.WoDeDianPingActivity;
import com.selveno.minsuapp.minsu.myinfo.view.WoDeMinSuActivity;
import com.selveno.minsuapp.minsu.myinfo.view.WoYaoTiXianActivity;
import com.selveno.minsuapp.minsu.myinfo.view.XiuGaiMiMaActivity;
import com.selveno.minsuapp.minsu.myinfo.view.ZhanHuAnQuanActivity;
import com.selveno.minsuapp.minsu.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import server.Store;

public class HostMyInfoTest extends HostAppTest {

    /**
     * Sets an EditText's text by view id; the cast throws ClassCastException if the id names
     * another kind of view.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) view(a, id)).setText(text);
    }

    /**
     * Taps the view and returns the class name of the next intent the screen started, so it is
     * only used on views whose tap opens a screen.
     */
    private static String startedBy(Activity a, int id) {
        tap(a, id);
        return nextStarted(a).getComponent().getClassName();
    }

    /**
     * Returns all rows of the given table whose user_id equals the user's id, read under the store
     * lock.
     */
    private static List<JsonObject> rows(String table, JsonObject user) {
        synchronized (server.store()) {
            return server.store().findAll(table, "user_id", Store.str(user, "id"));
        }
    }

    /**
     * A 2048-byte file in the cache dir makes the size read 2048 / 1024 = "2.00KB", and clearing
     * it shows "0K". The next button logs out: the token becomes empty, LoginActivity starts and
     * the screen finishes.
     */
    @Test
    public void settingsMeasureAndClearTheCacheAndLogOut() throws Exception {
        hostLogin("13901300021", true);
        // try-with-resources closes the stream, so the whole 2048 bytes are on disk before
        // SetingActivity measures the cache in setup.
        try (FileOutputStream out = new FileOutputStream(new File(
                org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "page.bin"))) {
            out.write(new byte[2048]);
        }
        SetingActivity seting = Robolectric.buildActivity(SetingActivity.class).setup().get();
        assertEquals("2.00KB", text(seting, R.id.huancun));
        tap(seting, R.id.clearHuancun);
        assertEquals("0K", text(seting, R.id.huancun));
        assertEquals(ZhanHuAnQuanActivity.class.getName(), startedBy(seting, R.id.zhanghuanquan));
        // Logging out is checked last because it finishes the screen the other taps need.
        assertEquals(LoginActivity.class.getName(), startedBy(seting, R.id.next));
        assertEquals("", SpUtil.getInstance().getString("token"));
        assertTrue(seting.isFinishing());
    }

    /**
     * The sex "2" and id_card saved in SpUtil are what UserInfoActivity shows, with "2" read as
     * "女". The phone shown on ZhanHuAnQuanActivity is the login phone.
     */
    @Test
    public void accountSecurityShowsThePhoneAndTheProfile() {
        hostLogin("13901300022", true);
        SpUtil.getInstance().savaString("sex", "2");
        SpUtil.getInstance().savaString("id_card", "110101199001011234");
        ZhanHuAnQuanActivity safe = Robolectric.buildActivity(ZhanHuAnQuanActivity.class).setup().get();
        assertEquals("13901300022", text(safe, R.id.denglu_phone));
        assertEquals(XiuGaiMiMaActivity.class.getName(), startedBy(safe, R.id.denglumima));
        assertEquals(ChangePhoneActivity.class.getName(), startedBy(safe, R.id.changphone));
        assertEquals(UserInfoActivity.class.getName(), startedBy(safe, R.id.userinfo));
        // UserInfoActivity is built separately, because startedBy only returns the intent's class
        // name and Robolectric does not launch started activities.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("女", text(info, R.id.tv_sex));
        assertEquals("房东", text(info, R.id.shenfen));
        assertEquals("林一", text(info, R.id.name));
        assertEquals("110101199001011234", text(info, R.id.idcard_num));
    }

    /**
     * Three attempts on one form. Different new and confirm values are refused by the form itself,
     * so the toast is read with no wait. A wrong old password brings the server's refusal. Old
     * password "123456" changes it to "abcdef" and leads back to login.
     */
    @Test
    public void changePassword() {
        JsonObject user = hostLogin("13901300023", true);
        XiuGaiMiMaActivity xg = Robolectric.buildActivity(XiuGaiMiMaActivity.class).setup().get();
        type(xg, R.id.psd, "000000");
        type(xg, R.id.new_psd, "abcdef");
        // In this form the field with id phone_num holds the confirmation of the new password.
        type(xg, R.id.phone_num, "abcdeg");
        tap(xg, R.id.xiugaimima_btn);
        assertEquals("新密码和确认密码不一致", toast());
        type(xg, R.id.phone_num, "abcdef");
        tap(xg, R.id.xiugaimima_btn);
        waitForToast("原密码错误");
        type(xg, R.id.psd, "123456");
        tap(xg, R.id.xiugaimima_btn);
        waitFor("the login screen", xg::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted(xg).getComponent().getClassName());
        // Reads the password back from the user object hostLogin returned, which must now hold the
        // new value.
        assertEquals("abcdef", Store.str(user, "password"));
    }

    /**
     * Another user owns the first number, so the change is refused. A free number gets a code;
     * that code with a "1" appended is refused, and the exact last code sent to the number
     * completes the change.
     */
    @Test
    public void changePhone() {
        JsonObject user = hostLogin("13901300024", true);
        newUser("13901300025");
        ChangePhoneActivity cp = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        type(cp, R.id.phone, "13901300025");
        tap(cp, R.id.change_phone_btn);
        waitForToast("该手机号已注册");
        type(cp, R.id.phone, "13901300026");
        tap(cp, R.id.send_code);
        waitForToast("验证码已发送");
        // Appending a digit gives a code that is surely wrong but still built from the real one.
        type(cp, R.id.change_phone_yanzhengma, server.store().codes().last("13901300026") + "1");
        tap(cp, R.id.change_phone_btn);
        waitForToast("验证码错误");
        type(cp, R.id.change_phone_yanzhengma, server.store().codes().last("13901300026"));
        tap(cp, R.id.change_phone_btn);
        waitFor("the screen to close", cp::isFinishing);
        // The success toast is read only after the screen has finished, so no extra wait is
        // needed.
        assertEquals("修改成功", toast());
        assertEquals("13901300026", Store.str(user, "phone"));
    }

    /**
     * Seeds one host_collects row that links this user to another owner's house. The list must
     * show the house title, its price "¥ 300", and the count saved under collect_num in SpUtil.
     */
    @Test
    public void favouritesList() {
        JsonObject user = hostLogin("13901300027", false);
        JsonObject owner = newUser("13901300028");
        String home = addHouse(owner, "山间民宿");
        synchronized (server.store()) {
            JsonObject c = new JsonObject();
            c.addProperty("id", "7");
            c.addProperty("user_id", user.get("id").getAsString());
            c.addProperty("house_id", home);
            server.store().table("host_collects").add(c);
        }
        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        ListView list = view(collection, R.id.collection_list);
        waitFor("one favourite", () -> list.getAdapter().getCount() == 1);
        // idle() lets the list lay out its rows after the adapter fills, so texts() can find their
        // views.
        idle();
        assertTrue(texts(list).contains("山间民宿"));
        assertTrue(texts(list).contains("¥ 300"));
        // A new house: nobody has viewed it yet.
        assertTrue(texts(list).contains("0人浏览"));
        assertEquals("1", SpUtil.getInstance().getString("collect_num"));
    }

    /**
     * Two houses are listed. A long press on the first row asks for confirmation, and "确定" removes
     * "一号院" from the list and the store, leaving only "二号院".
     */
    @Test
    public void myHousesAndDeleteOne() {
        JsonObject user = hostLogin("13901300029", true);
        addHouse(user, "一号院");
        addHouse(user, "二号院");
        WoDeMinSuActivity minsu = Robolectric.buildActivity(WoDeMinSuActivity.class).setup().get();
        ListView list = view(minsu, R.id.minsu_list);
        waitFor("two houses", () -> list.getAdapter().getCount() == 2);
        idle();
        assertTrue(texts(list).contains("杭州西湖路1号"));
        // Calls the long-click listener directly with the first child and position 0, as a touch
        // would pass them.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        idle();
        clickInDialog("确定");
        waitForToast("删除成功");
        assertEquals(1, list.getAdapter().getCount());
        List<JsonObject> left = rows("host_houses", user);
        assertEquals(1, left.size());
        assertEquals("二号院", Store.str(left.get(0), "house_titile"));
    }

    /**
     * One comment row with date, star, text and two image URLs under the server's files path. The
     * list row must show the text and the house title, and its photo grid one cell per URL, 2
     * here.
     */
    @Test
    public void myComments() {
        JsonObject user = hostLogin("13901300030", false);
        String home = addHouse(newUser("13901300031"), "竹林小院");
        synchronized (server.store()) {
            JsonObject c = new JsonObject();
            c.addProperty("id", "1");
            c.addProperty("user_id", user.get("id").getAsString());
            c.addProperty("house_id", home);
            c.addProperty("add_time", "2026-12-01");
            c.addProperty("star", "4");
            c.addProperty("contents", "安静干净");
            JsonArray img = new JsonArray();
            img.add(server.url() + "files/avatar1.png");
            img.add(server.url() + "files/avatar2.png");
            c.add("img_url", img);
            server.store().table("host_comments").add(c);
        }
        WoDeDianPingActivity dp = Robolectric.buildActivity(WoDeDianPingActivity.class).setup().get();
        ListView list = view(dp, R.id.pingjialist);
        waitFor("one comment", () -> list.getAdapter().getCount() == 1);
        idle();
        assertTrue(texts(list).contains("安静干净"));
        assertTrue(texts(list).contains("竹林小院"));
        // The photo grid is inside the row view, so it is looked up from list.getChildAt(0), not
        // from the activity.
        GridView photos = list.getChildAt(0).findViewById(R.id.item_mydianping_gv);
        assertEquals(2, photos.getAdapter().getCount());
    }

    /**
     * Adds a paid order with the given total_fee and the next id the store gives for host_orders.
     * The pay_time is 24 hours before now, so it falls on the previous day and counts as
     * yesterday's profit.
     */
    private static void paidOrder(String house, String fee) {
        synchronized (server.store()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(server.store().nextId("host_orders", "id")));
            o.addProperty("house_id", house);
            o.addProperty("total_fee", fee);
            o.addProperty("paid", "1");
            o.addProperty("pay_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    .format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000)));
            server.store().table("host_orders").add(o);
        }
    }

    /**
     * One paid order of 500 makes both the total and yesterday's profit 500. The form refuses an
     * empty amount, then a wrong code, then 800 because only 500 is available. It accepts 200,
     * which is stored with payment_id "2", and the balance then reads 500 - 200 = 300.
     */
    @Test
    public void profitWithdrawByWeChatAndItsRecord() {
        JsonObject user = hostLogin("13901300032", true);
        paidOrder(addHouse(user, "海景房"), "500");
        ProfitActivity profit = Robolectric.buildActivity(ProfitActivity.class).setup().get();
        waitFor("the profit", () -> "500".equals(text(profit, R.id.num)));
        assertEquals("昨日收益  500", text(profit, R.id.profit_y));
        assertEquals(WoYaoTiXianActivity.class.getName(), startedBy(profit, R.id.tixian));

        WoYaoTiXianActivity choose = Robolectric.buildActivity(WoYaoTiXianActivity.class).setup().get();
        ((CheckBox) view(choose, R.id.wx_check)).setChecked(true);
        // wx_check is checked before the tap, and that choice is what the next screen receives as
        // tixianType "2".
        tap(choose, R.id.woyaotixian_next);
        Intent toForm = nextStarted(choose);
        assertEquals("2", toForm.getStringExtra("tixianType"));

        // The form is built from the captured intent so that it gets the tixianType extra.
        TiXianXinXiActivity form = Robolectric.buildActivity(TiXianXinXiActivity.class, toForm).setup().get();
        tap(form, R.id.woyaotixian_next);
        assertEquals("请输入提现金额", toast());
        type(form, R.id.jine, "800");
        type(form, R.id.zhanghao, "wx-lin");
        type(form, R.id.phone, "13901300032");
        tap(form, R.id.send_code);
        waitForToast("验证码已发送");
        type(form, R.id.tiyan_yanzhengma, server.store().codes().last("13901300032") + "0");
        tap(form, R.id.woyaotixian_next);
        // This refusal is checked right after the tap, without waiting.
        assertEquals("验证码错误", toast());
        type(form, R.id.tiyan_yanzhengma, server.store().codes().last("13901300032"));
        tap(form, R.id.woyaotixian_next);
        waitForToast("可提现金额不足");
        type(form, R.id.jine, "200");
        tap(form, R.id.woyaotixian_next);
        waitFor("the request sent", form::isFinishing);
        assertEquals("提交成功，请等待平台管理员审核打款！", toast());
        List<JsonObject> withdrawals = rows("host_withdrawals", user);
        assertEquals(1, withdrawals.size());
        assertEquals("2", Store.str(withdrawals.get(0), "payment_id"));

        // The controller is kept so the same screen can later go through pause, stop, restart and
        // resume.
        ActivityController<TiXianJiLuActivity> recordsShown = Robolectric.buildActivity(TiXianJiLuActivity.class).setup();
        TiXianJiLuActivity records = recordsShown.get();
        waitFor("the total", () -> "提现总额：200元".equals(text(records, R.id.totle)));
        ListView list = view(records, R.id.tixianjilu);
        idle();
        assertTrue(texts(list).contains("200元"));
        ProfitActivity after = Robolectric.buildActivity(ProfitActivity.class).setup().get();
        waitFor("the balance", () -> "300".equals(text(after, R.id.num)));

        // A reload that finds no records empties the list.
        synchronized (server.store()) {
            server.store().table("host_withdrawals").clear();
        }
        // Cycling the lifecycle makes the screen load its records again from the now empty table,
        // so the empty view shows and the adapter holds 0 rows.
        recordsShown.pause().stop().restart().resume();
        waitFor("the empty notice", () -> view(records, R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getCount());
    }

    /**
     * A withdrawal paid today, stored as "yyyy/M/d", makes the profit screen show a
     * last-withdrawal date. Tapping tixian then shows an AlertDialog about the 45-day cycle, and
     * no screen starts, so nextStarted is null.
     */
    @Test
    public void withdrawingAgainWithin45DaysIsRefused() {
        JsonObject user = hostLogin("13901300033", true);
        synchronized (server.store()) {
            JsonObject w = new JsonObject();
            w.addProperty("id", "1");
            w.addProperty("user_id", user.get("id").getAsString());
            w.addProperty("rebate_money", "0");
            w.addProperty("pay_time", new SimpleDateFormat("yyyy/M/d", Locale.CHINA)
                    .format(new Date()));
            server.store().table("host_withdrawals").add(w);
        }
        ProfitActivity profit = Robolectric.buildActivity(ProfitActivity.class).setup().get();
        waitFor("the last withdrawal", () -> text(profit, R.id.pre_tixian_time).startsWith("上次提现日期"));
        tap(profit, R.id.tixian);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("提现周期为45天，您的时间还没到哦！请耐心等待！",
                org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        assertNull(nextStarted(profit));
    }

    /** Nothing starts these two screens; from their host entry they open, and one sex stays chosen. */
    @Test
    public void unroutedScreensOpenFromTheirHostEntry() {
        // Both screens are built with no login and no store rows.
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        CheckBox male = view(info, R.id.sex_nan);
        CheckBox female = view(info, R.id.sex_nv);
        // Tapping male and then female leaves only female checked, and tapping female again keeps
        // it checked, so one sex is always chosen.
        tap(male);
        tap(female);
        assertTrue(female.isChecked() && !male.isChecked());
        tap(female);
        assertTrue(female.isChecked());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        assertNotNull(view(chat, R.id.chat));
    }
}
