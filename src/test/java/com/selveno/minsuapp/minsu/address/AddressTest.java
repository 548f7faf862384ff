/*
 * Drives the address screens through the server's store: the list screen starts the add or edit
 * screen, the test builds that screen from the started intent, fills it in, and checks both the
 * toasts and the rows kept under "addresses". Each direct read or write of the store is done
 * inside synchronized (server.store()). One test covers adding, setting a default, editing and
 * deleting. One covers the list opened for an order, where tapping a row changes that order's
 * address. One checks that an empty form is refused.
 */
package com.selveno.minsuapp.minsu.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.address.add.ui.AddAddressActivity;
import com.selveno.minsuapp.minsu.address.list.ui.AddressListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.Store;

public class AddressTest extends AppTest {

    /**
     * Every address row whose appUserid equals the user's id as a string; the tests read get(0)
     * and get(1) as the first and second address added.
     */
    private List<JsonObject> addresses(JsonObject user) {
        synchronized (server.store()) {
            return server.store().findAll("addresses", "appUserid", Store.str(user, "id"));
        }
    }

    /** Fills the add screen opened from the list and submits it. */
    private void add(Intent intent, String name, String phone, String street) {
        // Built from the intent the list started, so whatever extras the list put in reach the add
        // screen.
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
        ((EditText) view(add, R.id.etName)).setText(name);
        ((EditText) view(add, R.id.etPhone)).setText(phone);
        ((EditText) view(add, R.id.etAddressDetail)).setText(street);
        // With name, phone and street filled but no region chosen, the submit must still be
        // refused with the region prompt.
        view(add, R.id.tvSubmit).performClick();
        assertEquals("请选择地区", toast());
        // Accepting the region dialog without moving its wheels takes its first entries, which the
        // screen shows joined as province, city and district.
        view(add, R.id.llAddress).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("北京市北京市东城区", text(add, R.id.tvAddress));
        view(add, R.id.tvSubmit).performClick();
        // The screen finishing marks the save reply as arrived; only then is the success toast
        // checked.
        waitFor("the address saved", add::isFinishing);
        assertEquals("添加成功", toast());
    }

    @Test
    public void addListDefaultEditDelete() {
        JsonObject user = newUser("13900000101");
        loginAs("13900000101");
        ActivityController<AddressListActivity> controller = Robolectric.buildActivity(AddressListActivity.class).setup();
        AddressListActivity list = controller.get();
        RecyclerView rv = view(list, R.id.rvspecial);
        // A new user has no addresses, so the no-data view must show before anything is added.
        waitFor("the empty list", () -> view(list, R.id.llNoData).isShown());

        // The empty view's add button and the title bar's right button open the same add screen;
        // each is used once here.
        view(list, R.id.tvAddAddress).performClick();
        Intent toAdd = nextStarted(list);
        add(toAdd, "张三", "13900000101", "长安街1号");
        view(list, R.id.tvRight).performClick();
        add(nextStarted(list), "李四", "13900000102", "王府井2号");

        // Pausing and resuming is what makes the list load again, so the two new rows appear only
        // after it.
        controller.pause().resume();
        waitFor("two rows", () -> rv.getChildCount() == 2);
        assertTrue(texts(rv).contains("李四"));

        // Make the first address the default.
        rv.getChildAt(0).findViewById(R.id.cbDefault).performClick();
        waitForToast("设置成功");
        // The default is kept as "1" in shippingDefault on the first stored row.
        waitFor("the default stored", () -> "1".equals(Store.str(addresses(user).get(0), "shippingDefault")));

        // Edit the second one.
        rv.getChildAt(1).findViewById(R.id.tvEdit).performClick();
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class, nextStarted(list)).setup().get();
        assertEquals("修改地址", text(edit, R.id.tvTitle));
        ((EditText) view(edit, R.id.etName)).setText("王五");
        view(edit, R.id.tvSubmit).performClick();
        waitFor("the edit saved", edit::isFinishing);
        assertEquals("王五", Store.str(addresses(user).get(1), "shippingReceiver"));

        // Delete the first one after confirming.
        controller.pause().resume();
        waitFor("the edited row", () -> texts(rv).contains("王五"));
        // Deleting asks first in a support-library AlertDialog, unlike the region picker's
        // android.app one, so the cast must match.
        rv.getChildAt(0).findViewById(R.id.tvDelete).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("删除成功");
        waitFor("one row left", () -> rv.getChildCount() == 1);
        assertEquals(1, addresses(user).size());
    }

    @Test
    public void orderAddressIsChangedFromTheList() {
        JsonObject user = newUser("13900000103");
        loginAs("13900000103");
        // One address and one order line numbered T103, both owned by the user.
        JsonObject line = new JsonObject();
        synchronized (server.store()) {
            JsonObject address = new JsonObject();
            address.addProperty("shippingAddressid", server.store().nextId("addresses", "shippingAddressid"));
            address.addProperty("appUserid", Store.str(user, "id"));
            address.addProperty("shippingReceiver", "赵六");
            address.addProperty("shippingArea", "上海市上海市黄浦区");
            server.store().table("addresses").add(address);
            line.addProperty("orderNumber", "T103");
            line.addProperty("appUserid", Store.str(user, "id"));
            server.store().table("shop_orders").add(line);
        }
        Intent intent = new Intent().putExtra("id", "T103").putExtra("orderFlag", true);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, intent).setup().get();
        RecyclerView rv = view(list, R.id.rvspecial);
        waitFor("the address", () -> rv.getChildCount() == 1);
        rv.getChildAt(0).performClick();
        waitFor("the order address changed", list::isFinishing);
        assertEquals("修改成功！", toast());
        // Reads the line object added above, so it relies on the server changing that very object
        // when it copies the receiver onto the order.
        assertEquals("赵六", Store.str(line, "shippingReceiver"));
    }

    /**
     * No login and no extras: the receiver check comes before any other field or the network.
     */
    @Test
    public void emptyReceiverIsRefused() {
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        view(add, R.id.tvSubmit).performClick();
        assertEquals("请填写收货人", toast());
    }
}
