/*
 * Tests the guest order list reached from the main screen's Me tab. Orders are seeded into
 * house_orders with a pay_status and listed on the ViewPager tabs of OrderActivity. A listed order
 * can open its house or be deleted through a confirm dialog. The tall screen qualifier leaves room
 * for all rows of a tab, so getChildCount is compared with the number of orders. shownList finds
 * the list of the visible tab fragment, because each tab has its own RecyclerView.
 */
package com.selveno.minsuapp.minsu.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.main.ui.activity.MainActivity;
import com.selveno.minsuapp.minsu.main.shouye.activity.DetailsActivity;
import com.selveno.minsuapp.minsu.order.ui.activity.OrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@Config(qualifiers = "w360dp-h1600dp")
public class HouseOrdersTest extends AppTest {

    /**
     * Adds one order under the store lock and returns that object. order_id comes from nextId, "
     * 00:00:00" is appended to both days, and the amount and add_time are fixed.
     */
    private static JsonObject order(JsonObject user, String hid, String title, String in, String out, int state) {
        synchronized (server.store()) {
            JsonObject o = new JsonObject();
            o.addProperty("order_id", server.store().nextId("house_orders", "order_id"));
            o.add("user_id", user.get("id"));
            o.addProperty("house_id", hid);
            o.addProperty("title", title);
            o.addProperty("indeximg", server.url() + "files/house.png");
            o.addProperty("starttime", in + " 00:00:00");
            o.addProperty("endtime", out + " 00:00:00");
            o.addProperty("order_mount", "796");
            o.addProperty("add_time", "2026-09-20 10:00:00");
            o.addProperty("pay_status", state);
            server.store().table("house_orders").add(o);
            return o;
        }
    }

    /** The list of the tab on screen. */
    private static RecyclerView shownList(OrderActivity orders) {
        // A fragment counts as shown when its user-visible hint is set and it has a view. null
        // means no tab is ready yet, and the waits below allow for that.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) return f.getView().findViewById(R.id.rvOrder);
        }
        return null;
    }

    /**
     * Two orders: house 1 for 2 nights with pay_status 2, shown as "待付款", and house 3 for 3 nights
     * with pay_status 1. The night counts come from the day gaps of the check-in and check-out
     * values.
     */
    @Test
    public void listByStateDeleteAndOpenTheHouse() {
        JsonObject user = newUser("13900005101");
        loginAs("13900005101");
        order(user, "1", "西湖边的小院", "2026-10-01", "2026-10-03", 2);
        JsonObject done = order(user, "3", "宽窄巷子老宅", "2026-08-01", "2026-08-04", 1);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        view(main, R.id.tvTabMe).performClick();
        idle();
        view(main, R.id.tvPay).performClick();
        Intent toOrders = nextStarted(main);
        // tvPay opens the orders at status 0, the first tab, which lists both orders.
        assertEquals(0, toOrders.getIntExtra("status", -1));
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, toOrders).setup().get();

        waitFor("both orders", () -> shownList(orders) != null && shownList(orders).getChildCount() == 2);
        List<String> all = texts(shownList(orders));
        assertTrue(all.contains("宽窄巷子老宅"));
        assertTrue(all.contains("入住：2026-10-01 00:00:00"));
        assertTrue(all.contains("离店：2026-10-03 00:00:00"));
        assertTrue(all.contains("共2晚"));
        assertTrue(all.contains("共3晚"));
        assertTrue(all.contains("待付款"));

        ((ViewPager) view(orders, R.id.viewPager)).setCurrentItem(2);
        // Page 2 shows only the pay_status 1 order, marked "已完成". The check keeps polling until a
        // visible list with exactly that one row appears.
        waitFor("the closed order alone", () -> {
            RecyclerView rv = shownList(orders);
            return rv != null && rv.getChildCount() == 1 && texts(rv).contains("已完成");
        });
        RecyclerView closed = shownList(orders);
        assertFalse(texts(closed).contains("西湖边的小院"));

        // reout_view opens DetailsActivity with the order's house_id as hid, "3" here.
        closed.getChildAt(0).findViewById(R.id.reout_view).performClick();
        Intent toHouse = nextStarted(orders);
        assertEquals(DetailsActivity.class.getName(), toHouse.getComponent().getClassName());
        assertEquals("3", toHouse.getStringExtra("hid"));

        // The button that deletes reads so.
        TextView delete = closed.getChildAt(0).findViewById(R.id.tvremoey);
        assertEquals("删除订单", delete.getText().toString());
        // Confirming the dialog deletes the pay_status 1 order. The store then holds only the
        // user's other order.
        delete.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("删除成功！");
        // closed still refers to the same RecyclerView, which reloads down to 0 items.
        waitFor("the list reloaded", () -> closed.getAdapter().getItemCount() == 0);
        synchronized (server.store()) {
            assertNull(server.store().find("house_orders", "order_id", done.get("order_id").getAsString()));
            assertEquals(1, server.store().findAll("house_orders", "user_id", user.get("id").getAsString()).size());
        }
    }
}
