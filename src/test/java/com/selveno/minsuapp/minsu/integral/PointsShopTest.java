package com.selveno.minsuapp.minsu.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.address.list.ui.AddressListActivity;
import com.selveno.minsuapp.minsu.check_in.check_in.ui.CheckInActivity;
import com.selveno.minsuapp.minsu.integral.detail.ui.activity.IntegralDetailActivity;
import com.selveno.minsuapp.minsu.integral.record.details.ui.activity.IntegralChangeDetailsActivity;
import com.selveno.minsuapp.minsu.integral.record.list.ui.activity.ChangeRecordActivity;
import com.selveno.minsuapp.minsu.integral.shop.details.model.bean.ShopIntergralDetailsBean;
import com.selveno.minsuapp.minsu.integral.shop.details.ui.activity.ShopIntergralDetailsActivity;
import com.selveno.minsuapp.minsu.integral.shop.list.ui.activity.IntegralShopActivity;
import com.selveno.minsuapp.minsu.integral.submit.ui.IntergralSubmitOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import server.PointsRoutes;
import server.Store;

/**
 * Walks the points shop against the test server. It covers browsing the shop grid and an item's
 * details, exchanging an item for points to a picked address, the refusals for a missing address
 * or too few points, and the points detail list. Each test creates its own user, logs in and seeds
 * a points_log row granting the points; the expected balances are read back through
 * PointsRoutes.points. Addresses and the order screen's input are set up directly in the store and
 * the intent rather than through their screens. Every direct store access here takes the store's
 * lock.
 */
public class PointsShopTest extends AppTest {

    /** A user with the given points, logged in. */
    private static JsonObject userWithPoints(String phone, int points) {
        JsonObject user = newUser(phone);
        loginAs(phone);
        synchronized (server.store()) {
            JsonObject log = new JsonObject();
            log.add("appUserid", user.get("id"));
            // A fixed date keeps this row's date text predictable, and the detail test expects it
            // to list last.
            log.addProperty("createDate", "2020-06-01 09:00:00");
            // The score is stored as a signed string, here "+150", and the detail list shows it as
            // stored.
            log.addProperty("integralScore", "+" + points);
            log.addProperty("integralType", "活动奖励");
            server.store().table("points_log").add(log);
        }
        return user;
    }

    private static void addAddress(JsonObject user, String receiver, String isDefault) {
        synchronized (server.store()) {
            JsonObject a = new JsonObject();
            // Each address takes the next free shippingAddressid from the store.
            a.addProperty("shippingAddressid", server.store().nextId("addresses", "shippingAddressid"));
            a.add("appUserid", user.get("id"));
            a.addProperty("shippingReceiver", receiver);
            a.addProperty("shippingPhoneNumber", "13900120099");
            a.addProperty("shippingArea", "北京市北京市东城区");
            a.addProperty("shippingDetailed", receiver + "的家");
            // The tests treat "1" as the default address, which the order screen preselects, and
            // "2" as an ordinary one.
            a.addProperty("shippingDefault", isDefault);
            server.store().table("addresses").add(a);
        }
    }

    /** The order screen as the item details screen starts it, with the item as loaded. */
    private static ActivityController<IntergralSubmitOrderActivity> order(String itemId) {
        ShopIntergralDetailsBean.DataBean item;
        synchronized (server.store()) {
            // Converts the stored item row with Gson into the bean passed as the data extra. This
            // matches the extra that browseTheShopAndAnItem sees the details screen send.
            item = new Gson().fromJson(server.store().find("points_items", "integralCommodityId", itemId),
                    ShopIntergralDetailsBean.DataBean.class);
        }
        Intent intent = new Intent().putExtra("data", item);
        // Returns the started controller so tests can pause and resume the screen to make it
        // reload its address.
        return Robolectric.buildActivity(IntergralSubmitOrderActivity.class, intent).setup();
    }

    private static List<JsonObject> exchanges(JsonObject user) {
        synchronized (server.store()) {
            return server.store().findAll("exchanges", "appUserid", Store.str(user, "id"));
        }
    }

    private static int points(JsonObject user) {
        synchronized (server.store()) {
            // Returns the balance as the server computes it from the store.
            return PointsRoutes.points(server.store(), user);
        }
    }

    @Test
    public void browseTheShopAndAnItem() {
        userWithPoints("13900120101", 150);
        IntegralShopActivity shop = Robolectric.buildActivity(IntegralShopActivity.class,
                new Intent().putExtra("integral", 150)).setup().get();
        // The balance reaches the shop as an intent extra and is shown as given.
        assertEquals("150", text(shop, R.id.tvIntegral));
        RecyclerView grid = view(shop, R.id.rvIntergralShop);
        // Three items are expected, and the second row is item 2.
        waitFor("the items", () -> grid.getChildCount() == 3);
        assertTrue(texts(grid).containsAll(List.of("民宿定制帆布袋", "100", "手冲咖啡挂耳", "60")));

        grid.getChildAt(1).performClick();
        Intent toItem = nextStarted(shop);
        assertEquals("2", toItem.getStringExtra("id"));
        ShopIntergralDetailsActivity item = Robolectric.buildActivity(ShopIntergralDetailsActivity.class, toItem).setup().get();
        waitFor("the item", () -> "手冲咖啡挂耳".equals(text(item, R.id.tvName)));
        assertEquals("市场价：￥45.50", text(item, R.id.tvPrice));
        assertEquals("60", text(item, R.id.tvIntergral));
        assertEquals("运费：到付", text(item, R.id.tvFreight));
        assertEquals("10g×10包", text(item, R.id.tvParameter));
        WebView web = view(item, R.id.webView);
        // The description is loaded into the WebView as data, and the shadow keeps the last loaded
        // data so it can be searched.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("中度烘焙"));

        view(item, R.id.tvSubmit).performClick();
        Intent toOrder = nextStarted(item);
        assertEquals(IntergralSubmitOrderActivity.class.getName(), toOrder.getComponent().getClassName());
        ShopIntergralDetailsBean.DataBean data = toOrder.getParcelableExtra("data");
        assertEquals("2", data.getIntegralCommodityId());
    }

    @Test
    public void exchangeToAPickedAddressThenSeeTheRecord() {
        JsonObject user = userWithPoints("13900120201", 150);
        addAddress(user, "张三", "1");
        addAddress(user, "李四", "2");
        ActivityController<IntergralSubmitOrderActivity> controller = order("1");
        IntergralSubmitOrderActivity order = controller.get();
        assertEquals("民宿定制帆布袋", text(order, R.id.tvGoodsName));
        assertEquals("100积分", text(order, R.id.tvTotalIntegral));
        waitFor("the default address", () -> "张三".equals(text(order, R.id.tvName)));

        view(order, R.id.llHaveAddress).performClick();
        Intent toList = nextStarted(order);
        // With isAddress set, tapping a row is expected to finish the list with the picked address
        // as its result.
        assertTrue(toList.getBooleanExtra("isAddress", false));
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, toList).setup().get();
        RecyclerView rv = view(list, R.id.rvspecial);
        waitFor("two addresses", () -> rv.getChildCount() == 2);
        rv.getChildAt(1).performClick();
        assertTrue(list.isFinishing());
        // The list's result code and intent are handed to the order screen by hand, because the
        // two screens were built separately. The pause, resume and idle then let the screen show
        // the picked address.
        shadowOf(order).receiveResult(toList, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        controller.pause().resume();
        idle();
        assertEquals("李四", text(order, R.id.tvName));
        assertEquals("北京市北京市东城区李四的家", text(order, R.id.tvAddress));

        view(order, R.id.tvSubmit).performClick();
        waitForToast("兑换成功！");
        assertTrue(order.isFinishing());
        // The 150 granted minus the item's 100 leaves 50.
        assertEquals(50, points(user));
        JsonObject stored = exchanges(user).get(0);
        assertEquals("李四", Store.str(stored, "shipping_receiver"));

        // After an exchange the order screen starts the record list, which is built here from that
        // intent.
        ChangeRecordActivity records = Robolectric.buildActivity(ChangeRecordActivity.class, nextStarted(order)).setup().get();
        RecyclerView rows = view(records, R.id.rvChangeRecord);
        waitFor("the record", () -> rows.getChildCount() == 1);
        assertTrue(texts(rows).containsAll(List.of(
                "订单编号：" + Store.str(stored, "orderNumber"), "民宿定制帆布袋", "100")));

        rows.getChildAt(0).performClick();
        Intent toDetails = nextStarted(records);
        IntegralChangeDetailsActivity details = Robolectric.buildActivity(IntegralChangeDetailsActivity.class, toDetails).setup().get();
        // A new exchange is expected to be awaiting shipment, with free freight and the picked
        // address.
        waitFor("the details", () -> "待发货".equals(text(details, R.id.tvStatus)));
        assertEquals("李四", text(details, R.id.tvName));
        assertEquals("13900120099", text(details, R.id.tvPhone));
        assertEquals("北京市北京市东城区李四的家", text(details, R.id.tvAddress));
        assertEquals("100积分", text(details, R.id.tvIntegral));
        assertEquals("免运费", text(details, R.id.tvFreight));
        assertEquals(Store.str(stored, "orderNumber"), text(details, R.id.tvOrderNumber));
    }

    @Test
    public void exchangeIsRefusedWithoutAddressOrEnoughPoints() {
        JsonObject user = userWithPoints("13900120301", 150);
        ActivityController<IntergralSubmitOrderActivity> controller = order("3");
        IntergralSubmitOrderActivity order = controller.get();
        // With no address at all, the empty-address block is shown.
        waitFor("no address", () -> view(order, R.id.llNoAddress).getVisibility() == View.VISIBLE);
        view(order, R.id.tvSubmit).performClick();
        // This refusal is local, so its toast is read at once.
        assertEquals("请先选择地址", toast());

        addAddress(user, "王五", "2");
        // Pausing and resuming makes the screen load addresses again. The only address is then
        // shown even though it is not the default.
        controller.pause().resume();
        waitFor("the address", () -> "王五".equals(text(order, R.id.tvName)));
        view(order, R.id.tvSubmit).performClick();
        waitForToast("积分不足");
        assertFalse(order.isFinishing());
        assertTrue(exchanges(user).isEmpty());
        // The refused exchange must leave no record and keep the balance at 150.
        assertEquals(150, points(user));
    }

    @Test
    public void pointsDetailShowsIncomeAndSpending() {
        JsonObject user = userWithPoints("13900120401", 150);
        addAddress(user, "赵六", "1");
        CheckInActivity check = Robolectric.buildActivity(CheckInActivity.class).setup().get();
        // The button becoming enabled signals that the check-in state has loaded, so it is awaited
        // before tapping.
        waitFor("the check-in state", () -> view(check, R.id.tvCheckIn).isEnabled());
        view(check, R.id.tvCheckIn).performClick();
        waitForToast("签到成功！");
        IntergralSubmitOrderActivity order = order("2").get();
        waitFor("the address", () -> "赵六".equals(text(order, R.id.tvName)));
        view(order, R.id.tvSubmit).performClick();
        waitForToast("兑换成功！");
        // The 150 granted plus 5 for the check-in minus 60 for item 2 gives 95.
        assertEquals(95, points(user));

        IntegralShopActivity shop = Robolectric.buildActivity(IntegralShopActivity.class,
                new Intent().putExtra("integral", 95)).setup().get();
        view(shop, R.id.tvIntegralDetail).performClick();
        IntegralDetailActivity detail = Robolectric.buildActivity(IntegralDetailActivity.class, nextStarted(shop)).setup().get();
        RecyclerView rv = view(detail, R.id.rvIntegralDetail);
        // Each row contributes three texts in order: type, date and score. Newest rows come first:
        // the exchange, then the check-in, then the seeded grant.
        waitFor("three rows", () -> rv.getChildCount() == 3);
        List<String> rows = texts(rv);
        assertEquals("兑换手冲咖啡挂耳", rows.get(0));
        assertEquals("-60", rows.get(2));
        assertEquals("签到", rows.get(3));
        assertEquals("+5", rows.get(5));
        assertEquals(List.of("活动奖励", "2020-06-01 09:00:00", "+150"), rows.subList(6, 9));
    }
}
