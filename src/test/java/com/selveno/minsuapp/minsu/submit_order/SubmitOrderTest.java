/*
 * Drives order submission end to end. Addresses and cart rows are written into the store, the cart
 * screen ticks everything and settles, and the order screen is built from the intent the cart
 * started. One test checks counts, totals, the default address, picking another address through
 * AddressListActivity's result, and the rows that submit writes. The other test checks the refusal
 * without an address.
 */
package com.selveno.minsuapp.minsu.submit_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.address.list.ui.AddressListActivity;
import com.selveno.minsuapp.minsu.main.shopping.model.bean.ShoppingCartBean;
import com.selveno.minsuapp.minsu.shopping.ShoppingActivity;
import com.selveno.minsuapp.minsu.submit_order.ui.activity.SubmitOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import server.Store;

public class SubmitOrderTest extends AppTest {

    /**
     * Adds one address row for the user; the test expects the row with shippingDefault "1" to be
     * shown as the default (乙 below).
     */
    private static void address(JsonObject user, String receiver, String isDefault) {
        synchronized (server.store()) {
            JsonObject a = new JsonObject();
            a.addProperty("shippingAddressid", server.store().nextId("addresses", "shippingAddressid"));
            a.add("appUserid", user.get("id"));
            a.addProperty("shippingReceiver", receiver);
            a.addProperty("shippingPhoneNumber", "13900100600");
            a.addProperty("shippingArea", "云南省昆明市五华区");
            a.addProperty("shippingDetailed", "翠湖路" + receiver);
            a.addProperty("shippingDefault", isDefault);
            server.store().table("addresses").add(a);
        }
    }

    /** The order screen as the cart opens it for the user's cart rows (goods 2 and 3). */
    private static SubmitOrderActivity fromCart(JsonObject user) {
        synchronized (server.store()) {
            // Row 1 is goods 2, spec 3, size 1, two pieces; row 2 is goods 3, spec 6, no size, one
            // piece. They are written under the lock, which is released before the cart screen
            // loads them.
            for (String[] line : new String[][]{{"2", "3", "1", "2"}, {"3", "6", "", "1"}}) {
                JsonObject row = new JsonObject();
                row.addProperty("app_shoppingcartid", server.store().nextId("carts", "app_shoppingcartid"));
                row.add("appUserid", user.get("id"));
                row.addProperty("commodityId", line[0]);
                row.addProperty("specificationId", line[1]);
                row.addProperty("sizeId", line[2]);
                row.addProperty("commodityQuantity", Integer.parseInt(line[3]));
                server.store().table("carts").add(row);
            }
        }
        ShoppingActivity cart = Robolectric.buildActivity(ShoppingActivity.class).setup().get();
        RecyclerView rv = view(cart, R.id.rvShoppingCart);
        waitFor("the cart", () -> rv.getChildCount() == 2);
        // Ticking all sends both rows into the order.
        view(cart, R.id.llAllChecked).performClick();
        view(cart, R.id.tvMakeOrder).performClick();
        return Robolectric.buildActivity(SubmitOrderActivity.class, nextStarted(cart)).setup().get();
    }

    @Test
    public void submitsAnUnpaidOrderToThePickedAddress() {
        JsonObject user = newUser("13900100601");
        loginAs("13900100601");
        address(user, "甲", "2");
        address(user, "乙", "1");
        SubmitOrderActivity order = fromCart(user);
        // The bottom bar's count (the goods rows have a tvNumber of their own).
        View bar = (View) view(order, R.id.tvTotalMoney).getParent();
        // 3 = 2 + 1 pieces over the two rows.
        assertEquals("共3件", ((TextView) bar.findViewById(R.id.tvNumber)).getText().toString());
        assertEquals("464.00", text(order, R.id.tvTotalMoney));
        RecyclerView goods = view(order, R.id.rvGoods);
        // Spec and size names are joined with a comma, and the count is shown as *2.
        assertTrue(texts(goods).contains("原色,小号") && texts(goods).contains("*2"));
        waitFor("the default address", () -> "乙".equals(text(order, R.id.tvName)));

        // Pick the other one from the address list.
        view(order, R.id.llHaveAddress).performClick();
        Intent toPicker = nextStarted(order);
        // The test expects the order screen to set this flag when it opens the address list.
        assertTrue(toPicker.getBooleanExtra("isAddress", false));
        AddressListActivity picker = Robolectric.buildActivity(AddressListActivity.class, toPicker).setup().get();
        RecyclerView rv = view(picker, R.id.rvspecial);
        waitFor("the addresses", () -> rv.getChildCount() == 2);
        // Tapping row 0 (甲) picks it and finishes the picker.
        rv.getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between separately built activities, so the picker's
        // result code and intent are handed to the order screen by hand.
        shadowOf(order).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("甲", text(order, R.id.tvName));

        view(order, R.id.rbWeChat).performClick();
        view(order, R.id.tvSubmit).performClick();
        // Two rows are expected, one per cart line, sharing one orderNumber.
        waitFor("the order", () -> {
            synchronized (server.store()) {
                return server.store().findAll("shop_orders", "appUserid", Store.str(user, "id")).size() == 2;
            }
        });
        // idle runs what the screen posted after the rows were written, before the rows are read.
        idle();
        synchronized (server.store()) {
            List<JsonObject> lines = server.store().findAll("shop_orders", "appUserid", Store.str(user, "id"));
            JsonObject first = lines.get(0);
            // Unpaid: the pay stand-in answers unpaid, and the order stays at status 0.
            assertEquals("0", Store.str(first, "status"));
            assertEquals("甲", Store.str(first, "shippingReceiver"));
            assertEquals("2", Store.str(first, "receiptStatus"));
            assertEquals(Store.str(first, "orderNumber"), Store.str(lines.get(1), "orderNumber"));
            assertEquals("484.0", Store.str(first, "orderMoney"));
            assertEquals("原色", Store.str(first, "specificationName"));
            assertEquals("小号", Store.str(first, "sizeSize"));
            // Submitting empties the user's cart, and spec 3, of which 2 were ordered, ends with a
            // stock of 6.
            assertTrue(server.store().findAll("carts", "appUserid", Store.str(user, "id")).isEmpty());
            assertEquals("6", Store.str(server.store().find("specifications", "specificationId", "3"), "commodityStocks"));
        }
    }

    @Test
    public void refusesWithoutAnAddress() {
        JsonObject user = newUser("13900100602");
        loginAs("13900100602");
        SubmitOrderActivity order = fromCart(user);
        // With no address rows, the no-address row shows, submit is refused with a toast, and
        // tapping that row opens the same picker.
        waitFor("the no-address row", () -> view(order, R.id.llNoAddress).isShown());
        view(order, R.id.tvSubmit).performClick();
        assertEquals("请先选择地址", toast());
        view(order, R.id.llNoAddress).performClick();
        assertTrue(nextStarted(order).getBooleanExtra("isAddress", false));
    }
}
