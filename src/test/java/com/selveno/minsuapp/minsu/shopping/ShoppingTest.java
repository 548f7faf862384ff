/*
 * Tests the cart screen and two cart fragments against the in-process server store. fill writes
 * two cart rows straight into the store for a new logged-in user. The tests then tick rows, change
 * a quantity, read the totals, settle into SubmitOrderActivity, delete through a confirm dialog
 * and go back to shopping. Every store read or write here holds the store object's own monitor.
 * Totals follow from row 0 costing 128.00 a piece and row 1 costing 36.00 a piece.
 */
package com.selveno.minsuapp.minsu.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.main.ui.activity.MainActivity;
import com.selveno.minsuapp.minsu.main.shopping.model.bean.MessageWrap;
import com.selveno.minsuapp.minsu.main.shopping.ui.fragment.ShoppingFragment;
import com.selveno.minsuapp.minsu.main.shopping.ui.fragment.ShoppingFragment1;
import com.selveno.minsuapp.minsu.submit_order.model.bean.CommodityBean;
import com.selveno.minsuapp.minsu.submit_order.ui.activity.SubmitOrderActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.Store;

public class ShoppingTest extends AppTest {

    /** Puts goods in the user's cart as the goods details would. */
    private static List<JsonObject> fill(String phone) {
        // Row 0 is goods 1, spec 1, one piece; row 1 is goods 3, spec 5, two pieces, both with an
        // empty size. The rows are read back from the store so the test holds their generated cart
        // ids, in the order the store returns them.
        JsonObject user = newUser(phone);
        loginAs(phone);
        synchronized (server.store()) {
            List<JsonObject> carts = server.store().table("carts");
            for (String[] line : new String[][]{{"1", "1", "1"}, {"3", "5", "2"}}) {
                JsonObject row = new JsonObject();
                row.addProperty("app_shoppingcartid", server.store().nextId("carts", "app_shoppingcartid"));
                row.add("appUserid", user.get("id"));
                row.addProperty("commodityId", line[0]);
                row.addProperty("specificationId", line[1]);
                row.addProperty("sizeId", "");
                // The quantity is stored as a number while the ids are strings.
                row.addProperty("commodityQuantity", Integer.parseInt(line[2]));
                carts.add(row);
            }
            return server.store().findAll("carts", "appUserid", Store.str(user, "id"));
        }
    }

    /**
     * idle runs the work the click posted, so the caller can assert right after.
     */
    private static void tap(RecyclerView rv, int row, int id) {
        rv.getChildAt(row).findViewById(id).performClick();
        idle();
    }

    /**
     * Assumes the latest dialog is an AlertDialog; the cast fails otherwise.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void ticksTotalsSettlesDeletesAndGoesShopping() {
        List<JsonObject> cart = fill("13900100501");
        ShoppingActivity screen = Robolectric.buildActivity(ShoppingActivity.class).setup().get();
        RecyclerView rv = view(screen, R.id.rvShoppingCart);
        waitFor("the cart", () -> rv.getChildCount() == 2);
        assertTrue(texts(rv).contains("古法手工红糖"));

        view(screen, R.id.tvMakeOrder).performClick();
        assertEquals("您还没有选择宝贝哦", toast());
        // Ticking row 0 alone gives 1 × 128.00; one add then makes 2 × 128.00 = 256.00.
        tap(rv, 0, R.id.ivGoodsCheck);
        assertEquals("¥ 128.00", text(screen, R.id.tvTotalMoney));
        tap(rv, 0, R.id.tvAdd);
        assertEquals("¥ 256.00", text(screen, R.id.tvTotalMoney));
        tap(rv, 0, R.id.tvReduce);
        // Two reductions from 2: the first reaches 1, and the second is refused with a toast, so
        // the count stays at 1.
        tap(rv, 0, R.id.tvReduce);
        assertEquals("该商品不能减少了", toast());
        assertEquals("1", ((android.widget.TextView) rv.getChildAt(0).findViewById(R.id.tvNumber)).getText().toString());
        // Ticking all gives 128.00 + 2 × 36.00 = 200.00.
        view(screen, R.id.llAllChecked).performClick();
        assertEquals("¥ 200.00", text(screen, R.id.tvTotalMoney));

        view(screen, R.id.tvMakeOrder).performClick();
        Intent order = nextStarted(screen);
        assertEquals(SubmitOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(200.0, order.getDoubleExtra("totalMoney", 0), 0.001);
        List<CommodityBean> lines = (List<CommodityBean>) order.getSerializableExtra("list");
        assertEquals(2, lines.size());
        // The order lines follow the store's row order, and the quantity is carried as the string
        // "2".
        assertEquals(Store.str(cart.get(1), "app_shoppingcartid"), lines.get(1).getApp_shoppingcartid());
        assertEquals("2", lines.get(1).getPurchase_quantity());

        view(screen, R.id.tvRight).performClick();
        assertEquals("完成", text(screen, R.id.tvRight));
        // Right after entering edit mode (label 完成), the test expects no row to be ticked, though
        // all were ticked before settling.
        view(screen, R.id.tvDelete).performClick();
        assertEquals("您还没有选择宝贝哦", toast());
        tap(rv, 1, R.id.ivGoodsCheck);
        view(screen, R.id.tvDelete).performClick();
        confirm();
        waitForToast("删除成功！");
        waitFor("one row left", () -> rv.getChildCount() == 1);
        // The store must show the deletion, not just the list.
        synchronized (server.store()) {
            assertEquals(1, server.store().findAll("carts", "appUserid", Store.str(cart.get(0), "appUserid")).size());
        }
        tap(rv, 0, R.id.ivGoodsCheck);
        view(screen, R.id.tvDelete).performClick();
        confirm();
        waitFor("the empty cart", () -> view(screen, R.id.llNoData).isShown());
        // Deleting the last row empties the adapter and shows the no-data layout.
        assertEquals(0, rv.getAdapter().getItemCount());

        view(screen, R.id.tvShop).performClick();
        // In the activity the go-shopping button starts MainActivity; the fragments below post an
        // event instead.
        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    /**
     * Hosts the fragment in a bare AppCompatActivity; commitNow attaches it synchronously, so
     * getView is non-null on return.
     */
    private static View host(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    @Test
    public void theCartFragmentsWorkTheSame() {
        fill("13900100502");
        View many = host(new ShoppingFragment());
        RecyclerView rv = many.findViewById(R.id.rvShoppingCart);
        waitFor("the cart", () -> rv.getChildCount() == 2);
        tap(rv, 0, R.id.ivGoodsCheck);
        tap(rv, 1, R.id.ivGoodsCheck);
        assertEquals("¥ 200.00", ((android.widget.TextView) many.findViewById(R.id.tvTotalMoney)).getText().toString());
        many.findViewById(R.id.tvShop).performClick();
        // removeStickyEvent returns the MessageWrap the go-shopping tap posted and clears it, so
        // it does not carry over into the next check.
        assertNotNull(EventBus.getDefault().removeStickyEvent(MessageWrap.class));

        // The single-choice copy: a second tick replaces the first; its delete takes that one.
        View one = host(ShoppingFragment1.newInstance());
        RecyclerView rv1 = one.findViewById(R.id.rvShoppingCart);
        waitFor("the cart", () -> rv1.getChildCount() == 2);
        tap(rv1, 0, R.id.ivGoodsCheck);
        tap(rv1, 1, R.id.ivGoodsCheck);
        // With only row 1 ticked, the total is 2 × 36.00 = 72.00.
        assertEquals("¥ 72.00", ((android.widget.TextView) one.findViewById(R.id.tvTotalMoney)).getText().toString());
        one.findViewById(R.id.tvRight).performClick();
        one.findViewById(R.id.tvDelete).performClick();
        confirm();
        waitForToast("删除成功！");
        waitFor("one row left", () -> rv1.getChildCount() == 1);
        // Row 0's goods remain.
        assertTrue(texts(rv1).contains("古树普洱茶饼"));
        one.findViewById(R.id.tvShop).performClick();
        assertNotNull(EventBus.getDefault().removeStickyEvent(MessageWrap.class));
    }
}
