// Part of the stand-in server: homestay booking (co-travellers, house orders, the trade info a
// payment starts from) and the guest's house order list.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Table "together_persons": person_id, user_id, person_name, person_card, person_phone.
 * Table "house_orders": order_id, user_id, house_id, title, indeximg, starttime, endtime
 * ("yyyy-MM-dd HH:mm:ss"), nights, together_user_list, order_mount (price x nights), add_time,
 * pay_status (0 abnormal, 1 done, 2 unpaid, 3 timed out, 4 booked, 5 refunded on request,
 * 6 refunded), pay_type once a payment was asked for. Orders are paid only by the pay service,
 * which the stand-in has not: they stay unpaid.
 */
public final class HouseOrderRoutes implements Routes {
    static final String PERSONS = "together_persons";
    static final String ORDERS = "house_orders";
    private static final long DAY = 86400000L;

    @Override
    public void register(StandInServer s) {
        s.on("house/order/house_order/", this::houseOrder);
        s.on("house/order/together_person/", this::persons);
        s.on("house/order/add_together_person/", this::addPerson);
        s.on("house/order/create_order/", this::create);
        s.on("house/order/get_trade_info/", this::tradeInfo);
        s.on("house/order/delete_order/", this::delete);
        // house/order/all_order/ is registered by ShopOrderRoutes, which hands every state but the
        // refund list's to allOrders.
    }

    private Object houseOrder(Req r) {
        JsonObject h = r.store.find("houses", "house_id", r.param("hid"));
        if (h == null) return Reply.stayFail("房源不存在");
        JsonObject data = new JsonObject();
        data.add("title", h.get("title"));
        data.add("hire_type", h.get("hire_type"));
        data.add("price", h.get("price"));
        data.addProperty("star", Store.str(h, "avg_star"));
        data.add("p_number", h.get("pnumber"));
        data.add("index_img", h.get("indeximg"));
        return Reply.stay("ok", data);
    }

    private Object persons(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.stayFail("请先登录");
        JsonObject data = new JsonObject();
        data.add("person_list", Reply.tree(r.store.findAll(PERSONS, "user_id", Store.str(u, "id"))));
        return Reply.stay("ok", data);
    }

    private Object addPerson(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.stayFail("请先登录");
        String name = r.param("person_name", "").trim();
        String card = r.param("person_card", "").trim();
        String phone = r.param("person_phone", "").trim();
        if (name.isEmpty() || card.isEmpty() || phone.isEmpty()) return Reply.stayFail("请填写完整的入住人信息");
        for (JsonObject p : r.store.findAll(PERSONS, "user_id", Store.str(u, "id"))) {
            if (card.equalsIgnoreCase(Store.str(p, "person_card"))) return Reply.stayFail("该入住人已添加");
        }
        JsonObject p = new JsonObject();
        p.addProperty("person_id", r.store.nextId(PERSONS, "person_id"));
        p.add("user_id", u.get("id"));
        p.addProperty("person_name", name);
        p.addProperty("person_card", card);
        p.addProperty("person_phone", phone);
        r.store.table(PERSONS).add(p);
        return Reply.stay("添加成功", "ok");
    }

    private static long day(String date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        f.setLenient(false);
        try {
            return f.parse(date.trim()).getTime();
        } catch (ParseException | RuntimeException e) {
            return -1;
        }
    }

    private static String stamp(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /** An unpaid order for the house, the dates and the user's own co-travellers. */
    private Object create(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.stayFail("请先登录");
        JsonObject h = r.store.find("houses", "house_id", r.param("hid"));
        if (h == null) return Reply.stayFail("房源不存在");
        long start = day(r.param("start_time", ""));
        long end = day(r.param("end_time", ""));
        if (start < 0 || end <= start) return Reply.stayFail("请选择正确的入住和离店日期");
        long nights = Math.round((end - start) / (double) DAY);
        JsonArray people = new JsonArray();
        JsonElement ids = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().get("together_user_list") : null;
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject p = r.store.find(PERSONS, "person_id", id.getAsString());
                if (p == null || !Store.str(u, "id").equals(Store.str(p, "user_id"))) return Reply.stayFail("入住人不存在");
                people.add(p.get("person_id"));
            }
        }
        if (people.size() == 0) return Reply.stayFail("请选择入住人");
        JsonObject o = new JsonObject();
        long id = r.store.nextId(ORDERS, "order_id");
        o.addProperty("order_id", id);
        o.add("user_id", u.get("id"));
        o.addProperty("house_id", Store.str(h, "house_id"));
        o.add("title", h.get("title"));
        o.add("indeximg", h.get("indeximg"));
        o.addProperty("starttime", stamp(start));
        o.addProperty("endtime", stamp(end));
        o.addProperty("nights", nights);
        o.add("together_user_list", people);
        o.addProperty("order_mount", new BigDecimal(Store.str(h, "price"))
                .multiply(BigDecimal.valueOf(nights)).toPlainString());
        o.addProperty("add_time", stamp(System.currentTimeMillis()));
        o.addProperty("pay_status", 2);
        r.store.table(ORDERS).add(o);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", id);
        return Reply.stay("ok", data);
    }

    private static JsonObject own(Req r, JsonObject u) {
        JsonObject o = r.store.find(ORDERS, "order_id", r.param("order_id"));
        return o != null && Store.str(u, "id").equals(Store.str(o, "user_id")) ? o : null;
    }

    /** What the chosen pay way's SDK needs to pay an unpaid order: 1 Alipay, 2 WeChat Pay. */
    private Object tradeInfo(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.stayFail("请先登录");
        JsonObject o = own(r, u);
        if (o == null) return Reply.stayFail("订单不存在");
        if (!"2".equals(Store.str(o, "pay_status"))) return Reply.stayFail("订单不是待付款状态");
        String type = r.param("pay_type", "");
        if (!type.equals("1") && !type.equals("2")) return Reply.stayFail("请选择支付方式");
        o.addProperty("pay_type", type);
        String tradeNo = "H" + Store.str(o, "order_id");
        JsonObject data = new JsonObject();
        if (type.equals("1")) {
            // The order string holds only out_trade_no, total_amount and subject, unencoded and
            // with no signature, while the Alipay SDK takes a string the merchant has signed, with
            // app_id, method and biz_content among its fields, so Alipay would not start a payment
            // from this one.
            data.addProperty("app_order_string", "out_trade_no=" + tradeNo + "&total_amount="
                    + Store.str(o, "order_mount") + "&subject=" + Store.str(o, "title"));
        } else {
            // prepayid, partnerid and sign are made up here, while WeChat Pay gives the prepay id
            // from its own order call, partnerid is the merchant's id, and sign is a signature
            // made with the merchant key; this sign is only the hex String hashCode of trade
            // number and amount, so WeChat would refuse the payment.
            data.addProperty("prepayid", tradeNo);
            data.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            data.addProperty("partnerid", "stand-in");
            data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.addProperty("sign", Integer.toHexString((tradeNo + Store.str(o, "order_mount")).hashCode()));
        }
        return Reply.stay("ok", data);
    }

    private Object delete(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.stayFail("请先登录");
        JsonObject o = own(r, u);
        if (o == null) return Reply.stayFail("订单不存在");
        r.store.table(ORDERS).remove(o);
        return Reply.stay("删除成功", "ok");
    }

    /** The user's house orders, newest first: order_status 0 all, 1 unpaid or booked, 2 closed. */
    static Object allOrders(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.stayFail("请先登录");
        int status = r.intParam("order_status", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : r.store.findAll(ORDERS, "user_id", Store.str(u, "id"))) {
            int pay = Integer.parseInt(Store.str(o, "pay_status"));
            boolean open = pay == 2 || pay == 4;
            if (status == 0 || (status == 1 && open) || (status == 2 && !open && pay != 0)) list.add(o);
        }
        Collections.reverse(list);
        JsonObject data = new JsonObject();
        data.add("order_list", Reply.tree(list));
        return Reply.stay("ok", data);
    }
}
