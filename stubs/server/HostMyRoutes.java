// Part of the stand-in server: the host app's "my info" lists (Mobile/User/...): favourites, houses, comments, profit, withdrawals.
package server;

import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Tables: "host_houses" (id, user_id = owner, house_titile, img_url = list of addresses,
 * country_area, room_address, base_price, lease_type, room_type, person_num, view),
 * "host_collects" (id, user_id, house_id), "host_comments" (id, user_id, house_id, add_time, star,
 * contents, img_url list), "host_orders" (id, user_id = guest, house_id, total_fee, paid "1" when
 * paid, pay_time "yyyy-MM-dd HH:mm:ss") and "host_withdrawals" (id, user_id, payment_id,
 * rebate_money, account, phone, pay_time "yyyy/M/d", status).
 */
public final class HostMyRoutes implements Routes {
    static final String HOUSES = "host_houses";
    static final String COLLECTS = "host_collects";
    static final String COMMENTS = "host_comments";
    static final String ORDERS = "host_orders";
    static final String WITHDRAWALS = "host_withdrawals";

    @Override
    public void register(StandInServer s) {
        s.on("Mobile/User/my_collect", this::myCollect);
        s.on("Mobile/User/my_home", this::myHome);
        s.on("Mobile/User/del_home", this::delHome);
        s.on("Mobile/User/my_comment", this::myComment);
        s.on("Mobile/User/my_profit", this::myProfit);
        s.on("Mobile/User/withdraw_deposit", this::withdraw);
        s.on("Mobile/User/withdraw_list", this::withdrawList);
    }

    /** The first photo of a house (img_url may be a list or one address). */
    static String firstImage(JsonObject house) {
        JsonElement img = house.get("img_url");
        if (img != null && img.isJsonArray()) {
            JsonArray a = img.getAsJsonArray();
            return a.size() == 0 ? "" : a.get(0).getAsString();
        }
        return text(house, "img_url");
    }

    private Object myCollect(Req r) {
        JsonObject u = r.store.users().byToken(r.token());
        if (u == null) return Reply.hostFail(400, "请先登录");
        List<Map<String, Object>> body = new ArrayList<>();
        for (JsonObject c : r.store.findAll(COLLECTS, "user_id", Store.str(u, "id"))) {
            JsonObject h = r.store.find(HOUSES, "id", Store.str(c, "house_id"));
            if (h == null) continue;
            JsonObject owner = r.store.users().byId(Store.str(h, "user_id"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", text(h, "id"));
            row.put("house_titile", text(h, "house_titile"));
            row.put("heading", owner == null ? "" : text(owner, "headerimg"));
            row.put("img_url", firstImage(h));
            for (String f : new String[]{"base_price", "room_type", "lease_type", "person_num", "room_address",
                    "country_area"}) {
                row.put(f, text(h, f));
            }
            // A house nobody has viewed has 0 views.
            row.put("view", text(h, "view").isEmpty() ? "0" : text(h, "view"));
            body.add(row);
        }
        return Reply.host("获取成功", body);
    }

    private Object myHome(Req r) {
        JsonObject u = r.store.users().byToken(r.token());
        if (u == null) return Reply.hostFail(400, "请先登录");
        List<Map<String, Object>> body = new ArrayList<>();
        for (JsonObject h : r.store.findAll(HOUSES, "user_id", Store.str(u, "id"))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", text(h, "id"));
            row.put("img_url", firstImage(h));
            row.put("house_titile", text(h, "house_titile"));
            row.put("address", text(h, "country_area") + text(h, "room_address"));
            for (String f : new String[]{"person_num", "room_type", "lease_type"}) row.put(f, text(h, f));
            body.add(row);
        }
        return Reply.host("获取成功", body);
    }

    /** Deletes one of the user's houses, and the favourites that point at it. */
    private Object delHome(Req r) {
        JsonObject u = r.store.users().byToken(r.token());
        if (u == null) return Reply.hostFail(400, "请先登录");
        JsonObject h = r.store.find(HOUSES, "id", r.param("id"));
        if (h == null || !Store.str(u, "id").equals(Store.str(h, "user_id"))) return Reply.hostFail(400, "房源不存在");
        r.store.table(HOUSES).remove(h);
        r.store.table(COLLECTS).removeAll(r.store.findAll(COLLECTS, "house_id", Store.str(h, "id")));
        return Reply.host("删除成功", null);
    }

    /** The comments the user wrote, each with the house it is about. */
    private Object myComment(Req r) {
        JsonObject u = r.store.users().byToken(r.token());
        if (u == null) return Reply.hostFail(400, "请先登录");
        List<Map<String, Object>> body = new ArrayList<>();
        for (JsonObject c : r.store.findAll(COMMENTS, "user_id", Store.str(u, "id"))) {
            JsonObject h = r.store.find(HOUSES, "id", Store.str(c, "house_id"));
            Map<String, Object> house = new LinkedHashMap<>();
            house.put("img_url", h == null ? "" : firstImage(h));
            house.put("house_titile", h == null ? "" : text(h, "house_titile"));
            house.put("country_area", h == null ? "" : text(h, "country_area"));
            house.put("room_address", h == null ? "" : text(h, "room_address"));
            house.put("price", h == null ? "" : text(h, "base_price"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("heading", text(u, "headerimg"));
            row.put("user_name", text(u, "user_name"));
            row.put("id", text(c, "id"));
            row.put("add_time", text(c, "add_time"));
            row.put("star", text(c, "star"));
            row.put("contents", text(c, "contents"));
            row.put("img_url", c.has("img_url") && c.get("img_url").isJsonArray() ? c.get("img_url") : new JsonArray());
            row.put("house_info", house);
            body.add(row);
        }
        return Reply.host("获取成功", body);
    }

    private static BigDecimal money(JsonObject row, String field) {
        try {
            return new BigDecimal(text(row, field).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Paid orders of the user's houses, less what the user has asked to withdraw. */
    private static BigDecimal balance(Store store, JsonObject u) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : paidOrders(store, u)) total = total.add(money(o, "total_fee"));
        for (JsonObject w : store.findAll(WITHDRAWALS, "user_id", Store.str(u, "id"))) total = total.subtract(money(w, "rebate_money"));
        return total;
    }

    private static List<JsonObject> paidOrders(Store store, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.table(ORDERS)) {
            JsonObject h = store.find(HOUSES, "id", Store.str(o, "house_id"));
            if (h != null && Store.str(u, "id").equals(Store.str(h, "user_id")) && "1".equals(Store.str(o, "paid"))) {
                out.add(o);
            }
        }
        return out;
    }

    private Object myProfit(Req r) {
        JsonObject u = r.store.users().byToken(r.token());
        if (u == null) return Reply.hostFail(400, "请先登录");
        String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000));
        BigDecimal yesterProfit = BigDecimal.ZERO;
        for (JsonObject o : paidOrders(r.store, u)) {
            if (text(o, "pay_time").startsWith(yesterday)) yesterProfit = yesterProfit.add(money(o, "total_fee"));
        }
        String last = "";
        for (JsonObject w : r.store.findAll(WITHDRAWALS, "user_id", Store.str(u, "id"))) last = text(w, "pay_time");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("use_price", balance(r.store, u).toPlainString());
        body.put("today", new SimpleDateFormat("yyyy/M/d", Locale.CHINA).format(new Date()));
        body.put("last_withdraw_time", last);
        body.put("yester_profit", yesterProfit.toPlainString());
        return Reply.host("获取成功", body);
    }

    /** payment_id 1 Alipay, 2 WeChat, 3 UnionPay; the amount must be positive and within the balance. */
    private Object withdraw(Req r) {
        JsonObject u = r.store.users().byToken(r.token());
        if (u == null) return Reply.hostFail(400, "请先登录");
        String payment = r.param("payment_id", "");
        if (!payment.equals("1") && !payment.equals("2") && !payment.equals("3")) return Reply.hostFail(400, "请选择提现方式");
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.param("rebate_money", "").trim());
        } catch (NumberFormatException e) {
            return Reply.hostFail(400, "请输入正确的提现金额");
        }
        if (amount.signum() <= 0) return Reply.hostFail(400, "请输入正确的提现金额");
        if (amount.compareTo(balance(r.store, u)) > 0) return Reply.hostFail(400, "可提现金额不足");
        String account = r.param("account", "").trim();
        if (account.isEmpty()) return Reply.hostFail(400, "请输入账号");
        JsonObject w = new JsonObject();
        w.addProperty("id", r.store.nextId(WITHDRAWALS, "id"));
        w.addProperty("user_id", Store.str(u, "id"));
        w.addProperty("payment_id", payment);
        w.addProperty("rebate_money", amount.toPlainString());
        w.addProperty("account", account);
        w.addProperty("phone", r.param("phone", "").trim());
        w.addProperty("pay_time", new SimpleDateFormat("yyyy/M/d", Locale.CHINA).format(new Date()));
        w.addProperty("status", "审核中");
        r.store.table(WITHDRAWALS).add(w);
        return Reply.host("提交成功", null);
    }

    private Object withdrawList(Req r) {
        JsonObject u = r.store.users().byToken(r.token());
        if (u == null) return Reply.hostFail(400, "请先登录");
        BigDecimal total = BigDecimal.ZERO;
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject w : r.store.findAll(WITHDRAWALS, "user_id", Store.str(u, "id"))) {
            total = total.add(money(w, "rebate_money"));
            Map<String, Object> row = new LinkedHashMap<>();
            for (String f : new String[]{"id", "rebate_money", "pay_time", "status"}) row.put(f, text(w, f));
            list.add(row);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("total_fee", total.toPlainString());
        body.put("list", list);
        return Reply.host("获取成功", body);
    }
}
