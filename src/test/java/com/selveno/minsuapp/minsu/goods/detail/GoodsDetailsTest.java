/*
 * Exercises the goods details screen against the test server: the goods text fields, the favourite
 * star, and the specification popup shared by add-to-cart and buy-now. The popup has two chip
 * levels. The tests check how a first-level pick loads stock and price and clears the second-level
 * pick, how the quantity buttons and stock limit behave, and what reaches the cart table or the
 * order screen's intent. A guest opening the screen is sent to the login screen. Helpers open the
 * screen and wait for its name, fetch the latest popup, and read texts and the star's drawable.
 */
package com.selveno.minsuapp.minsu.goods.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.goods.detail.ui.activity.GoodsDetailsActivity;
import com.selveno.minsuapp.minsu.main.shopping.model.bean.MessageWrap;
import com.selveno.minsuapp.minsu.main.shopping.model.bean.ShoppingCartBean;
import com.selveno.minsuapp.minsu.submit_order.model.bean.CommodityBean;
import com.selveno.minsuapp.minsu.submit_order.ui.activity.SubmitOrderActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.Store;

public class GoodsDetailsTest extends AppTest {

    private static GoodsDetailsActivity open(String id) {
        // As the goods cards start it: the goods' id.
        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        // The name stays empty until the server's goods data has been bound, so a non-empty name
        // means the screen has loaded.
        waitFor("the goods", () -> text(details, R.id.tvName).length() > 0);
        return details;
    }

    /** The popup shown last, after the view was clicked. */
    private static View popup(GoodsDetailsActivity details, int opener) {
        view(details, opener).performClick();
        // Robolectric's application shadow records the latest popup window shown, which is the one
        // the click just opened. Its content view is then searched for the popup's own ids.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        return p.getContentView();
    }

    /**
     * Searches under the given root, such as the popup's content view, instead of the activity's
     * window.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the chip at this index inside a flow container, which selects that specification
     * option.
     */
    private static void chip(View popup, int flow, int index) {
        ((ViewGroup) popup.findViewById(flow)).getChildAt(index).performClick();
    }

    /** The star's drawable, or 0 before the favourite state has arrived. */
    private static int star(GoodsDetailsActivity details) {
        // Index 1 of the relative compound drawables is the top one, where the star sits. It is
        // null until the favourite state has set it, hence the 0.
        Drawable top = ((TextView) view(details, R.id.tvCollection)).getCompoundDrawablesRelative()[1];
        return top == null ? 0 : shadowOf(top).getCreatedFromResId();
    }

    @Test
    public void showsGoodsFavouritesAndAddsToCartWithBothLevels() {
        JsonObject user = newUser("13900100301");
        loginAs("13900100301");
        GoodsDetailsActivity details = open("2");
        assertEquals("竹编茶具套装", text(details, R.id.tvName));
        assertEquals("￥199.00", text(details, R.id.tvPrice));
        assertEquals("快递:12.00", text(details, R.id.tvFreight));
        assertEquals("月销量:18笔", text(details, R.id.tvSales));

        view(details, R.id.tvCollection).performClick();
        waitForToast("收藏成功！");
        // A new visit reads the favourite from the server, so a tap now takes it back.
        GoodsDetailsActivity again = open("2");
        // The filled star on a freshly opened screen shows that the favourite state came from the
        // server, not from the tap on the first screen.
        waitFor("the filled star", () -> star(again) == R.mipmap.collection_checked);
        view(again, R.id.tvCollection).performClick();
        waitForToast("取消收藏成功！");
        synchronized (server.store()) {
            // Taking the favourite back from the second screen must leave no favourites rows for
            // this user.
            assertTrue(server.store().findAll("favourites", "appUserid", Store.str(user, "id")).isEmpty());
        }

        View popup = popup(details, R.id.tvAddShoppingCart);
        // The chips arrive with the popup's data, and this goods is expected to have two
        // second-level chips.
        waitFor("the choices", () -> ((ViewGroup) popup.findViewById(R.id.flowSecondParameter)).getChildCount() == 2);
        popup.findViewById(R.id.tvSubmit).performClick();
        // Submitting before any pick, or reducing from the lowest quantity, is refused at once, so
        // these toasts are read without waiting.
        assertEquals("请选择商品规格", toast());
        popup.findViewById(R.id.tvReduce).performClick();
        assertEquals("不能再减少了", toast());
        chip(popup, R.id.flowParameter, 0);
        // A first-level pick fetches its stock, and the first choice is expected to report eight.
        waitFor("the first choice's stock", () -> text(popup, R.id.tvStock).equals("库存8件"));
        chip(popup, R.id.flowSecondParameter, 1);
        // The selection text joins the first- and second-level picks with a comma.
        assertEquals("原色,大号", text(popup, R.id.tvSelectParameter));
        // Another first-level pick drops the second-level one.
        chip(popup, R.id.flowParameter, 1);
        waitFor("the choice's price", () -> text(popup, R.id.tvPrice).equals("￥219.00"));
        assertEquals("黑色", text(popup, R.id.tvSelectParameter));
        // The second first-level choice is expected to cost 219.00 and have a stock of three.
        assertEquals("库存3件", text(popup, R.id.tvStock));
        popup.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请选择商品规格", toast());
        chip(popup, R.id.flowSecondParameter, 1);
        assertEquals("黑色,大号", text(popup, R.id.tvSelectParameter));
        popup.findViewById(R.id.tvAdd).performClick();
        popup.findViewById(R.id.tvAdd).performClick();
        // Two adds raise the quantity from 1 to 3, exactly the black option's stock of three.
        popup.findViewById(R.id.tvSubmit).performClick();
        waitForToast("添加成功，在购物车等亲~");
        // The add posts a sticky MessageWrap. Removing it proves it was posted and keeps it from
        // reaching later tests.
        assertNotNull(EventBus.getDefault().removeStickyEvent(MessageWrap.class));
        synchronized (server.store()) {
            List<JsonObject> cart = server.store().findAll("carts", "appUserid", Store.str(user, "id"));
            assertEquals(1, cart.size());
            assertEquals("4", Store.str(cart.get(0), "specificationId"));
            assertEquals("2", Store.str(cart.get(0), "sizeId"));
            // One cart row is expected, holding the chosen specification id 4, size id 2 and
            // quantity 3.
            assertEquals("3", Store.str(cart.get(0), "commodityQuantity"));
        }

        // Three more would pass the stock of three.
        popup(details, R.id.tvAddShoppingCart).findViewById(R.id.tvSubmit).performClick();
        waitForToast("库存不足");
    }

    @Test
    public void buyNowOpensTheOrderScreen() {
        newUser("13900100302");
        loginAs("13900100302");
        GoodsDetailsActivity details = open("1");
        View popup = popup(details, R.id.llSelect);
        // For this goods the popup opens from the select row, and its first level has two chips.
        waitFor("the choices", () -> ((ViewGroup) popup.findViewById(R.id.flowParameter)).getChildCount() == 2);
        chip(popup, R.id.flowParameter, 0);
        waitFor("the choice's price", () -> text(popup, R.id.tvPrice).equals("￥128.00"));
        popup.findViewById(R.id.tvAdd).performClick();
        // The quantity is now 2, at 128.00 each.
        popup.findViewById(R.id.tvSubmitOrder).performClick();

        Intent order = nextStarted(details);
        // Other activities may be started before the order screen, so started intents are drained
        // until SubmitOrderActivity appears or none remain.
        while (order != null && !SubmitOrderActivity.class.getName().equals(order.getComponent().getClassName())) {
            order = nextStarted(details);
        }
        assertNotNull(order);
        // The total is price times quantity: 128.00 × 2 = 256.0.
        assertEquals(256.0, order.getDoubleExtra("totalMoney", 0), 0.001);
        CommodityBean line = ((List<CommodityBean>) order.getSerializableExtra("list")).get(0);
        assertEquals("1", line.getCommodity_id());
        assertEquals("1", line.getSpecification_id());
        assertEquals("2", line.getPurchase_quantity());
        // With only the first chip level picked, the line carries no size id.
        assertNull(line.getSize_id());
        ShoppingCartBean.DataBean goods = ((List<ShoppingCartBean.DataBean>) order.getSerializableExtra("goodsList")).get(0);
        assertEquals("古树普洱茶饼", goods.getCommodityName());
        assertEquals("357克", goods.getSpecificationName());
    }

    @Test
    public void aGuestIsSentToLogIn() {
        GoodsDetailsActivity details = open("3");
        assertEquals("古法手工红糖", text(details, R.id.tvName));
        // Without a login the goods still load, but a login screen is started.
        assertEquals("com.selveno.minsuapp.minsu.login.pwd.ui.LoginActivity",
                nextStarted(details).getComponent().getClassName());
    }
}
