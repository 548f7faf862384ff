/*
 * Applies for a return on a paid order. It builds the goods bean from the server row, as the
 * details screen would hand it on, and checks that submitting without a cause is refused. It picks
 * a cause from the popup and picks two photos, each pick followed by an upload. It then submits
 * and confirms. The server must end with one shop_returns row holding the cause and the photo
 * URLs, and the order status "5".
 */
package com.selveno.minsuapp.minsu.refund.apply;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.order_detail.ShopOrders;
import com.selveno.minsuapp.minsu.order_detail.model.bean.OrderDetailsBean;
import com.selveno.minsuapp.minsu.refund.apply.ui.ApplyReturnGoodsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import server.Store;

/** A tall screen, so every row of the lists is laid out. */
@Config(qualifiers = "w360dp-h1600dp")
public class ApplyReturnGoodsTest extends AppTest {

    /**
     * Taps the image of the last row, the add slot, and answers the picker with the photo's file
     * URI. It then idles so the list is updated before the next lookup.
     */
    private static void pick(ApplyReturnGoodsActivity a, RecyclerView rv, File photo) {
        rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.iv).performClick();
        Intent pick = nextStarted(a);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
    }

    /** Waits until the server has kept this many uploads and the reply has had time to arrive. */
    private static void uploaded(int count) {
        // The file is counted as soon as the server keeps it, and the extra 300 ms lets the upload
        // reply reach the screen before the next step.
        waitFor("the uploads", () -> ShopOrders.uploads(server) == count);
        long until = System.currentTimeMillis() + 300;
        waitFor("the upload reply", () -> System.currentTimeMillis() > until);
    }

    @Test
    public void returnWithCauseAndPhotos() throws Exception {
        JsonObject user = newUser("13900011041");
        loginAs("13900011041");
        // Status "1" is a paid order. The first row of this seed is the basket line shown below.
        String number = ShopOrders.copy(server, user, "202612020002", "1");
        // The goods line as the details screen hands it on: its row of the order details reply.
        JsonObject row = ShopOrders.rows(server, "shop_orders", "orderNumber", number).get(0);
        // Gson maps the row's fields onto the bean, giving the screen the same data a details
        // reply would.
        OrderDetailsBean.DataBean bean = new Gson().fromJson(row, OrderDetailsBean.DataBean.class);
        ApplyReturnGoodsActivity a = Robolectric.buildActivity(ApplyReturnGoodsActivity.class,
                new Intent().putExtra("bean", bean)).setup().get();
        assertEquals("竹编收纳篮", text(a, R.id.tvGoodsName));
        assertEquals("大号 米色", text(a, R.id.tvParameter));
        assertEquals("￥59.00", text(a, R.id.tvPrice));

        view(a, R.id.tvSubmit).performClick();
        waitForToast("请选择退货原因");

        view(a, R.id.llCause).performClick();
        ViewGroup content = a.findViewById(android.R.id.content);
        // The cause picker is added as the last child of the content view rather than shown as a
        // PopupWindow, so it is found there.
        View popup = content.getChildAt(content.getChildCount() - 1);
        // The chosen option reads the cause that is sent and shown.
        RadioButton option = popup.findViewById(R.id.rb2);
        option.performClick();
        popup.findViewById(R.id.tvSubmit).performClick();
        // The cause label takes the chosen option's text, which is the cause later sent to the
        // server.
        assertEquals(option.getText().toString(), text(a, R.id.tvCause));
        assertEquals("空包裹", text(a, R.id.tvCause));

        RecyclerView rv = view(a, R.id.rvImg);
        // Upload file numbers run across all tests, so counts here are relative to the number kept
        // before this test.
        int before = ShopOrders.uploads(server);
        // Each pick uploads every photo so far: 1 then 2 files; the user waits for each upload.
        pick(a, rv, ShopOrders.photo("box"));
        uploaded(before + 1);
        pick(a, rv, ShopOrders.photo("label"));
        // Two photo rows plus the add slot make three children.
        assertEquals(3, rv.getChildCount());
        // The first pick keeps file before+1. The second uploads both photos again, as before+2
        // and before+3, so three new files exist.
        uploaded(before + 3);

        view(a, R.id.tvSubmit).performClick();
        // Submitting first shows a confirmation, and its positive button sends the return.
        waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.support.v7.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the screen closed", a::isFinishing);

        List<JsonObject> returns = ShopOrders.rows(server, "shop_returns", "orderNumber", number);
        assertEquals(1, returns.size());
        assertEquals("空包裹", Store.str(returns.get(0), "returnTheReason"));
        // Only the files of the last upload are sent, joined by a comma, so before+1 is not
        // referenced.
        assertEquals(server.url() + "files/upload" + (before + 2) + ".png," + server.url() + "files/upload" + (before + 3) + ".png",
                Store.str(returns.get(0), "certificateImg"));
        // Applying for a return moves the order to status "5".
        assertEquals("5", ShopOrders.field(server, number, "status"));
    }
}
