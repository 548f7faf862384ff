/*
 * Lists a return and acts on it. An order copied in status "5" gets a matching shop_returns row
 * written straight into the store. The list shows the goods name and spec, and tapping the row
 * starts the details with "orderNumber". The details show the reason, time, number, amount and
 * price, and the seller line opens the dialer. Deleting from the list after confirming sets
 * deleteFlag.
 */
package com.selveno.minsuapp.minsu.refund.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.order_detail.ShopOrders;
import com.selveno.minsuapp.minsu.refund.detail.ui.activity.RefundDetailsActivity;
import com.selveno.minsuapp.minsu.refund.list.ui.RefundListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class RefundTest extends AppTest {

    @Test
    public void listDetailsDialAndCancel() {
        JsonObject user = newUser("13900011051");
        loginAs("13900011051");
        String number = ShopOrders.copy(server, user, "202612020002", "5");
        // Written under the store's lock, like every other store access in these tests.
        synchronized (server.store()) {
            JsonObject ret = new JsonObject();
            ret.addProperty("returnorderId", 900);
            ret.addProperty("orderNumber", number);
            ret.addProperty("commodityId", "2");
            ret.add("appUserid", user.get("id"));
            ret.addProperty("returnTheReason", "空包裹");
            ret.addProperty("createTime", "2026-12-05 12:00:00");
            server.store().table("shop_returns").add(ret);
        }

        RefundListActivity list = Robolectric.buildActivity(RefundListActivity.class).setup().get();
        RecyclerView rv = view(list, R.id.rvRefund);
        // The list fills after its reply, and this fresh user has exactly one return.
        waitFor("the return", () -> rv.getChildCount() == 1);
        assertTrue(texts(rv).contains("竹编收纳篮"));
        assertTrue(texts(rv).contains("大号 米色"));

        rv.getChildAt(0).performClick();
        Intent toDetails = nextStarted(list);
        assertEquals(number, toDetails.getStringExtra("orderNumber"));
        RefundDetailsActivity d = Robolectric.buildActivity(RefundDetailsActivity.class, toDetails).setup().get();
        waitFor("the details", () -> text(d, R.id.tvReason).equals("退款原因：空包裹"));
        assertEquals("申请时间：2026-12-05 12:00:00", text(d, R.id.tvTime));
        assertEquals("退款编号：" + number, text(d, R.id.tvReturnNumber));
        // The refund amount is shown as a plain double, unlike the price, which uses two decimals
        // and a yuan sign.
        assertEquals("退款金额：97.0", text(d, R.id.tvReturnMoney));
        assertEquals("￥59.00", text(d, R.id.tvPrice));
        view(d, R.id.llSellerPhone).performClick();
        Intent dial = nextStarted(d);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
        assertEquals("tel:13800000001", dial.getDataString());

        // The delete button sits on the list row, not on the details screen, and needs the
        // dialog's confirmation.
        rv.getChildAt(0).findViewById(R.id.tvDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("删除成功！");
        assertEquals("1", ShopOrders.field(server, number, "deleteFlag"));
    }
}
