/*
 * Drives the order details screen through four order states. Each test first copies a seeded
 * server order under a fresh number for the shared test user. It opens the screen with that number
 * as the "id" extra and waits until the status label shows the expected state. It then presses the
 * red and gray action buttons and checks the started intents and the server rows that ShopOrders
 * reads back. What the two buttons do depends on the state: pay or cancel, remind, show logistics
 * or confirm receipt, and review or delete.
 */
package com.selveno.minsuapp.minsu.order_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.evaluate.do_evaluate.ui.activity.EvaluateActivity;
import com.selveno.minsuapp.minsu.logistics.ui.activity.LogisticsActivity;
import com.selveno.minsuapp.minsu.main.main.ui.activity.MainActivity;
import com.selveno.minsuapp.minsu.order_detail.model.bean.OrderDetailsBean;
import com.selveno.minsuapp.minsu.order_detail.ui.activity.OrderDetailsActivity;
import com.selveno.minsuapp.minsu.order_receive.ReceiveSuccessActivity;
import com.selveno.minsuapp.minsu.refund.apply.ui.ApplyReturnGoodsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class OrderDetailsTest extends AppTest {
    private static final String PHONE = "13900011001";
    /**
     * Static, so every test in this class uses the same user once it has been created.
     */
    private static JsonObject user;

    /**
     * The user is created on the first call only, but it is logged in on every call, so each test
     * starts logged in whatever ran before it.
     */
    private static JsonObject user() {
        if (user == null) user = newUser(PHONE);
        loginAs(PHONE);
        return user;
    }

    /** The details screen as OrderAdapter starts it: "id" = the order's number. */
    private static OrderDetailsActivity open(String number, String state) {
        // Setup alone does not fill the fields from the server reply, so the screen is returned
        // only after the status label holds the expected state text.
        OrderDetailsActivity a = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("id", number)).setup().get();
        waitFor("the order", () -> state.equals(text(a, R.id.tvStatus)));
        return a;
    }

    /**
     * Presses the positive button of the most recent dialog, so it must run right after the click
     * that opens the confirmation and before any other dialog appears.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void unpaidOrderShowsPaysUnpaidAndCancels() {
        // Status "0" is the unpaid state, shown as 待付款. Name, address, freight, total, pay type
        // and creation time below all come from the copied seed row.
        String number = ShopOrders.copy(server, user(), "202612010001", "0");
        OrderDetailsActivity a = open(number, "待付款");
        assertEquals("小林", text(a, R.id.tvName));
        assertEquals("北京市北京市东城区东四十条 12 号 3 单元 501", text(a, R.id.tvAddress));
        assertEquals("￥10.00", text(a, R.id.tvFreight));
        assertEquals("￥86.00", text(a, R.id.tvTotalMoney));
        assertEquals("支付宝", text(a, R.id.tvPayType));
        assertEquals(number, text(a, R.id.tvOrderNumber));
        assertEquals("2026-12-01 10:00:00", text(a, R.id.tvCreateTime));
        RecyclerView goods = view(a, R.id.rvGoods);
        assertTrue(texts(goods).contains("山花蜂蜜 500g"));
        // The goods row shows the quantity as a multiplication sign followed by the count.
        assertTrue(texts(goods).contains("×2"));

        // Pay again: the server hands out the payment string, the pay service answers unpaid.
        view(a, R.id.tvRed).performClick();
        // An unpaid answer changes nothing on screen that could be waited for, so the test waits
        // half a second by the clock and then checks that the server status is still "0".
        long until = System.currentTimeMillis() + 500;
        waitFor("the pay reply", () -> System.currentTimeMillis() > until);
        assertEquals("0", ShopOrders.field(server, number, "status"));

        view(a, R.id.tvGray).performClick();
        confirm();
        // Cancelling finishes the activity. The server keeps the row and only sets deleteFlag to
        // "1", which is why field() can still read it afterwards.
        waitFor("the order cancelled", a::isFinishing);
        assertEquals("删除成功！", toast());
        assertEquals("1", ShopOrders.field(server, number, "deleteFlag"));
    }

    @Test
    public void paidOrderRemindsTheSellerAndStartsAReturn() {
        // Status "1" shows 待发货. The red button now sends a reminder, which the server stores as
        // exactly one shop_order_reminds row for this number.
        String number = ShopOrders.copy(server, user(), "202612010001", "1");
        OrderDetailsActivity a = open(number, "待发货");
        view(a, R.id.tvRed).performClick();
        waitForToast("提醒卖家发货成功！");
        assertEquals(1, ShopOrders.rows(server, "shop_order_reminds", "orderNumber", number).size());

        RecyclerView goods = view(a, R.id.rvGoods);
        // The refund link of the first goods row starts the return screen. The intent carries that
        // row as the parcelable "bean", holding the same order number.
        goods.getChildAt(0).findViewById(R.id.tvRefund).performClick();
        Intent started = nextStarted(a);
        assertEquals(ApplyReturnGoodsActivity.class.getName(), started.getComponent().getClassName());
        OrderDetailsBean.DataBean bean = started.getParcelableExtra("bean");
        assertEquals(number, bean.getOrderNumber());
    }

    @Test
    public void shippedOrderShowsLogisticsAndIsReceived() {
        // This seed has two goods rows, so copy adds two rows under the new number, and the goods
        // list lays out two children.
        String number = ShopOrders.copy(server, user(), "202612020002", "2");
        OrderDetailsActivity a = open(number, "卖家已发货");
        assertEquals(2, ((RecyclerView) view(a, R.id.rvGoods)).getChildCount());

        view(a, R.id.tvGray).performClick();
        Intent logistics = nextStarted(a);
        assertEquals(LogisticsActivity.class.getName(), logistics.getComponent().getClassName());
        // In the shipped state the gray button opens logistics, passing the seed's tracking number
        // as "id" and the status as the int 2.
        assertEquals("SF1402026120301", logistics.getStringExtra("id"));
        assertEquals(2, logistics.getIntExtra("status", 0));

        view(a, R.id.tvRed).performClick();
        // A one-slot array lets the lambda store the intent, because lambdas capture only
        // effectively final locals. The wait repeats nextStarted until the receipt screen's start
        // shows up.
        Intent[] received = new Intent[1];
        waitFor("the receipt page", () -> (received[0] = nextStarted(a)) != null);
        assertEquals("3", ShopOrders.field(server, number, "status"));
        assertEquals(number, received[0].getStringExtra("id"));

        // The receipt screen is built from the very intent the details screen sent. Its main
        // button leads to the main activity, and its review button opens the review screen for
        // this number and finishes itself.
        ReceiveSuccessActivity done = Robolectric.buildActivity(ReceiveSuccessActivity.class, received[0]).setup().get();
        view(done, R.id.tvMain).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(done).getComponent().getClassName());
        view(done, R.id.tvEvaluate).performClick();
        Intent review = nextStarted(done);
        assertEquals(EvaluateActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(number, review.getStringExtra("id"));
        assertTrue(done.isFinishing());
    }

    @Test
    public void receivedOrderGoesToReviewOrIsDeleted() {
        // Status "3" is the completed state. Its finish time is read from the copied seed row.
        String number = ShopOrders.copy(server, user(), "202611200003", "3");
        OrderDetailsActivity a = open(number, "订单已完成");
        assertEquals("2026-11-23 18:45:00", text(a, R.id.tvFinishTime));
        view(a, R.id.tvRed).performClick();
        Intent review = nextStarted(a);
        assertEquals(EvaluateActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(number, review.getStringExtra("id"));

        // Deleting a completed order goes through the same confirmation and deleteFlag path as
        // cancelling an unpaid one.
        view(a, R.id.tvGray).performClick();
        confirm();
        waitFor("the order deleted", a::isFinishing);
        assertEquals("1", ShopOrders.field(server, number, "deleteFlag"));
    }
}
