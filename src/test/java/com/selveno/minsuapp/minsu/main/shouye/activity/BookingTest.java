/*
 * Books a house through OrderDetailsActivity, starting from the "hid" extra, and goes on through
 * picking dates, choosing co-travellers and paying. Each test makes and logs in its own user and
 * seeds co-travellers straight into the store's together_persons table. It then checks both the
 * screen text and the rows the server stored. Child screens (CheckinoptionsActivity,
 * Addpeopleactivity, PaymentOrderActvity) are built from the Intents that nextStarted captures.
 * The controllers are paused and resumed so each screen's resume code runs again before its state
 * is checked.
 */
package com.selveno.minsuapp.minsu.main.shouye.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cuieney.sdk.rxpay.RxPay;
import com.example.timelibrary.CalendarSelectView;
import com.example.timelibrary.DayTimeEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;

import server.Store;

/** Booking a house from its details' "book" entry: dates, co-travellers, order, payment. */
public class BookingTest extends AppTest {
    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86400000L;

    /**
     * Returns the controller rather than the activity so a test can pause and resume the order
     * screen later.
     */
    private static ActivityController<OrderDetailsActivity> book(String hid) {
        // DetailsActivity's book button passes the house id as the String extra "hid".
        Intent intent = new Intent().putExtra("hid", hid);
        return Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup();
    }

    /**
     * Writes a co-traveller row for the user under the store's lock, with its id from nextId over
     * person_id, and returns the row so tests can read that id.
     */
    private static JsonObject person(JsonObject user, String name, String card) {
        synchronized (server.store()) {
            JsonObject p = new JsonObject();
            p.addProperty("person_id", server.store().nextId("together_persons", "person_id"));
            p.add("user_id", user.get("id"));
            p.addProperty("person_name", name);
            p.addProperty("person_card", card);
            p.addProperty("person_phone", "13700000000");
            server.store().table("together_persons").add(p);
            return p;
        }
    }

    /** Opens the date popup and confirms the days, as its calendar does. */
    private static void pickDates(OrderDetailsActivity order, long from, long to) {
        click(view(order, R.id.tv_time1));
        CalendarSelectView calendar = view(order, R.id.calendar_select);
        // The two days are passed in the given order, so a test can pick an end before the start.
        calendar.selectDates(from, to);
        idle();
    }

    private static String day(long millis) {
        // The expected text goes through the same DayTimeEntity start time and formatter, not
        // straight from the raw millis.
        return SPUtils.formatDateymd(new DayTimeEntity(millis).getStartTime());
    }

    @Test
    public void pickDatesAndCoTravellers() {
        JsonObject user = newUser("13900005001");
        loginAs("13900005001");
        person(user, "李雷", "11010519491231002X");
        ActivityController<OrderDetailsActivity> controller = book("1");
        OrderDetailsActivity order = controller.get();
        waitFor("the house", () -> "西湖边的小院".equals(text(order, R.id.tv_Collection_name)));
        assertEquals("￥398", text(order, R.id.tv_money));
        // The rental-type text includes its trailing "|" separator.
        assertEquals("整套出租|", text(order, R.id.tv_Collection_type));

        // Tomorrow, so the chosen stay lies in the future.
        long in = System.currentTimeMillis() + DAY;
        // The end comes before the start (in + 2 days, then in): the screen must toast, leave
        // tv_time1 empty and keep the calendar open.
        pickDates(order, in + 2 * DAY, in);
        assertEquals("请选择离开时间", toast());
        assertEquals("", text(order, R.id.tv_time1));
        assertTrue(view(order, R.id.calendar_select).isShown());
        CalendarSelectView calendar = view(order, R.id.calendar_select);
        calendar.selectDates(in, in + 2 * DAY);
        idle();
        assertEquals(day(in), text(order, R.id.tv_time1));
        assertEquals(day(in + 2 * DAY), text(order, R.id.tv_time2));

        click(view(order, R.id.tv_add));
        ActivityController<CheckinoptionsActivity> pickerController =
                Robolectric.buildActivity(CheckinoptionsActivity.class, nextStarted(order)).setup();
        CheckinoptionsActivity picker = pickerController.get();
        RecyclerView rv = view(picker, R.id.rvCheckinoptions);
        // Only the co-traveller seeded above exists yet, so the picker lists exactly one row.
        waitFor("the saved co-traveller", () -> rv.getChildCount() == 1);
        assertTrue(texts(rv).contains("11010519491231002X"));

        click(view(picker, R.id.tvRight));
        Addpeopleactivity add = Robolectric.buildActivity(Addpeopleactivity.class, nextStarted(picker)).setup().get();
        ((EditText) view(add, R.id.etruzhuren)).setText("韩梅梅");
        ((EditText) view(add, R.id.etshenfenzheng)).setText("110105194912310021");
        ((EditText) view(add, R.id.etPhone)).setText("13700000001");
        click(view(add, R.id.tvSubmit));
        // The first id number is refused; the second one is accepted.
        assertEquals("请填写真实身份证号码", toast());
        ((EditText) view(add, R.id.etshenfenzheng)).setText("440301199001011234");
        ((EditText) view(add, R.id.etPhone)).setText("1370000000");
        click(view(add, R.id.tvSubmit));
        // "1370000000" has ten digits and is refused as a phone number; the eleven-digit one is
        // accepted.
        assertEquals("请输入手机号", toast());
        ((EditText) view(add, R.id.etPhone)).setText("13700000001");
        click(view(add, R.id.tvSubmit));
        // The add screen finishes only after a successful save.
        waitFor("the co-traveller saved", add::isFinishing);
        assertEquals("添加成功", toast());
        String hanId;
        synchronized (server.store()) {
            JsonObject han = server.store().find("together_persons", "person_card", "440301199001011234");
            // The saved co-traveller must belong to the logged-in user.
            assertEquals(Store.str(user, "id"), Store.str(han, "user_id"));
            hanId = Store.str(han, "person_id");
        }

        // Pausing and resuming the picker makes it reload and show the new co-traveller beside the
        // seeded one.
        pickerController.pause().resume();
        waitFor("both co-travellers", () -> rv.getChildCount() == 2);
        // Both rows are ticked, then the first is unticked, leaving only the added co-traveller
        // chosen.
        click(rv.getChildAt(0).findViewById(R.id.rbBalance));
        click(rv.getChildAt(1).findViewById(R.id.rbBalance));
        // Unticking 李雷 takes him out of the order, name and id.
        click(rv.getChildAt(0).findViewById(R.id.rbBalance));
        pickerController.pause();

        // Resuming the order screen makes it show what the picker chose.
        controller.pause().resume();
        RecyclerView chosen = view(order, R.id.rv_ruzhuren);
        idle();
        assertEquals(Collections.singletonList("韩梅梅"), texts(chosen));
        assertEquals("1人", text(order, R.id.tv_shouye_renshu));
        // listint is a static field of OrderDetailsActivity, so the chosen ids are kept on the
        // class, not on the activity instance.
        assertEquals(Collections.singletonList(Integer.valueOf(hanId)), OrderDetailsActivity.listint);
    }

    @Test
    public void createOrderAndPay() {
        JsonObject user = newUser("13900005002");
        loginAs("13900005002");
        JsonObject guest = person(user, "王五", "440301199001011234");
        OrderDetailsActivity order = book("2").get();
        waitFor("the house", () -> "￥268".equals(text(order, R.id.tv_money)));

        // Submitting with no dates and then with no co-traveller must each stop at a toast before
        // any order is made.
        click(view(order, R.id.tvSubmit));
        assertEquals("选择入住时间", toast());
        long in = System.currentTimeMillis() + DAY;
        pickDates(order, in, in + 3 * DAY);
        click(view(order, R.id.tvSubmit));
        assertEquals("选择入住人", toast());

        click(view(order, R.id.tv_add));
        CheckinoptionsActivity picker = Robolectric.buildActivity(CheckinoptionsActivity.class, nextStarted(order)).setup().get();
        RecyclerView rv = view(picker, R.id.rvCheckinoptions);
        waitFor("the co-traveller", () -> rv.getChildCount() == 1);
        click(rv.getChildAt(0).findViewById(R.id.rbBalance));
        // The picker is finished, not paused, before the order screen is submitted.
        picker.finish();

        click(view(order, R.id.tvSubmit));
        // A one-element array lets the lambda store the captured Intent, since a local it captures
        // must be effectively final.
        Intent[] started = new Intent[1];
        waitFor("the pay screen", () -> (started[0] = nextStarted(order)) != null);
        Intent toPay = started[0];
        List<JsonObject> orders;
        synchronized (server.store()) {
            orders = server.store().findAll("house_orders", "user_id", Store.str(user, "id"));
        }
        assertEquals(1, orders.size());
        JsonObject created = orders.get(0);
        // The pay screen gets the order id as the int extra "Order_id", and 0 is the fallback when
        // the extra is missing.
        assertEquals(Store.str(created, "order_id"), String.valueOf(toPay.getIntExtra("Order_id", 0)));
        // together_user_list holds the chosen person ids as a JSON array.
        assertEquals("[" + Store.str(guest, "person_id") + "]", created.get("together_user_list").toString());
        // Three nights at the house's 268 give 3 × 268 = 804 for order_mount.
        assertEquals("3", Store.str(created, "nights"));
        assertEquals("804", Store.str(created, "order_mount"));
        assertEquals("2", Store.str(created, "pay_status"));

        PaymentOrderActvity pay = Robolectric.buildActivity(PaymentOrderActvity.class, toPay).setup().get();
        assertEquals("￥268", text(pay, R.id.tv_money));
        // Clears earlier logs so the count under the "oye" tag starts from zero.
        ShadowLog.clear();
        click(view(pay, R.id.tvSubmit));
        // The pay SDK's stand-in answers unpaid; the screen only logs the answer.
        waitFor("the pay answer", () -> ShadowLog.getLogsForTag("oye").size() == 1);
        // The first payment option records pay_type "1", and pay_status stays "2" because the
        // answer was not accepted.
        assertEquals("accept: false", ShadowLog.getLogsForTag("oye").get(0).msg);
        synchronized (server.store()) {
            assertEquals("1", Store.str(created, "pay_type"));
            assertEquals("2", Store.str(created, "pay_status"));
        }

        // WeChat: the order's prepay parameters reach the pay stand-in, which answers unpaid too.
        click(view(pay, R.id.rbWeChat));
        // The rbWeChat option is now chosen; it records pay_type "2" and sends the prepay request
        // that RxPay.lastRequest holds.
        click(view(pay, R.id.tvSubmit));
        waitFor("the WeChat pay answer", () -> ShadowLog.getLogsForTag("oye").size() == 2);
        assertEquals("accept: false", ShadowLog.getLogsForTag("oye").get(1).msg);
        JsonObject prepay = JsonParser.parseString(RxPay.lastRequest).getAsJsonObject();
        // The prepay id is the order id with an "H" in front, for example "H7" for order 7.
        assertEquals("H" + Store.str(created, "order_id"), prepay.get("prepayId").getAsString());
        assertEquals("Sign=WXPay", prepay.get("packageValue").getAsString());
        synchronized (server.store()) {
            assertEquals("2", Store.str(created, "pay_type"));
            assertEquals("2", Store.str(created, "pay_status"));
        }
    }
}
