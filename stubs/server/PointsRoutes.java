// Part of the stand-in server: the shop's points (/api/integral/..., /api/PointsMall/...).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tables: "points_items" (the points shop, seeded), "points_rules" (one row: article_sys, the
 * rules text; base, the points of a first day; max_days, the longest streak that still adds),
 * "checkins" (checkinId, appUserid, day, createDate, integralScore), "exchanges" (one row per
 * exchange with the item and address as they were) and "points_log" (appUserid, createDate,
 * integralScore as "+n"/"-n", integralType). A user's points are the sum of the user's log.
 */
public final class PointsRoutes implements Routes {
    static final String ITEMS = "points_items";
    static final String ITEM_ID = "integralCommodityId";
    static final String LOG = "points_log";
    static final String CHECKINS = "checkins";
    static final String EXCHANGES = "exchanges";
    static final String EXCHANGE_ID = "exchangeRecordingId";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter NUMBER = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    @Override
    public void register(StandInServer s) {
        s.on("/api/integral/integralDetails", this::checkInState);
        s.on("/api/integral/addIntegral", this::checkIn);
        s.on("/api/integral/incomeDetails", this::log);
        s.on("/api/PointsMall/PointsMallList", r -> Reply.shop(r.store.table(ITEMS)));
        s.on("/api/PointsMall/PointsMallDetails", this::item);
        s.on("/api/integral/exchange", this::exchange);
        s.on("/api/integral/exchangeList", this::exchanges);
        s.on("/api/integral/exchangeDetails", this::exchangeDetails);
    }

    /** The user's points: the sum of the user's log. */
    public static int points(Store store, JsonObject user) {
        int sum = 0;
        for (JsonObject row : store.findAll(LOG, "appUserid", Store.str(user, "id"))) {
            sum += Integer.parseInt(Store.str(row, "integralScore").replace("+", ""));
        }
        return sum;
    }

    private static void addLog(Store store, JsonObject user, int score, String type) {
        JsonObject row = new JsonObject();
        row.add("appUserid", user.get("id"));
        row.addProperty("createDate", LocalDateTime.now().format(TIME));
        row.addProperty("integralScore", (score > 0 ? "+" : "") + score);
        row.addProperty("integralType", type);
        store.table(LOG).add(row);
    }

    private static JsonObject rules(Store store) {
        return store.table("points_rules").get(0);
    }

    /** The points a check-in earns as the given day of a streak. */
    private static int pointsForDay(Store store, int day) {
        JsonObject rules = rules(store);
        int max = rules.get("max_days").getAsInt();
        return rules.get("base").getAsInt() * Math.min(day, max);
    }

    private static Set<String> checkInDays(Store store, JsonObject user) {
        Set<String> days = new HashSet<>();
        for (JsonObject c : store.findAll(CHECKINS, "appUserid", Store.str(user, "id"))) {
            days.add(Store.str(c, "day"));
        }
        return days;
    }

    /** Days in a row up to today, or up to yesterday while today is not checked yet. */
    private static int streak(Set<String> days) {
        LocalDate d = LocalDate.now();
        if (!days.contains(d.toString())) d = d.minusDays(1);
        int n = 0;
        while (days.contains(d.toString())) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    private Object checkInState(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.shopFail("请先登录");
        Set<String> days = checkInDays(r.store, u);
        LocalDate today = LocalDate.now();
        boolean signed = days.contains(today.toString());
        int streak = streak(days);
        JsonArray strip = new JsonArray();
        for (int i = 0; i < 7; i++) {
            String day = today.minusDays(i).toString();
            JsonObject d = new JsonObject();
            d.addProperty("day", day);
            d.addProperty("is_sign", days.contains(day) ? 1 : 0);
            strip.add(d);
        }
        JsonObject total = new JsonObject();
        total.addProperty("integralScore", points(r.store, u));
        JsonObject data = new JsonObject();
        data.addProperty("sign_day", streak);
        data.addProperty("is_sign", signed ? 1 : 0);
        // Tomorrow continues the streak that today's check-in makes.
        data.addProperty("integralScore", pointsForDay(r.store, (signed ? streak : streak + 1) + 1));
        data.add("article_sys", rules(r.store).get("article_sys"));
        data.add("data", strip);
        data.add("datas", total);
        data.add("data1", Reply.tree(Store.newestFirst(r.store.findAll(CHECKINS, "appUserid", Store.str(u, "id")))));
        return Reply.shop(data);
    }

    private Object checkIn(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.shopFail("请先登录");
        Set<String> days = checkInDays(r.store, u);
        String today = LocalDate.now().toString();
        if (days.contains(today)) return Reply.shopFail("今天已经签到过了");
        int score = pointsForDay(r.store, streak(days) + 1);
        JsonObject c = new JsonObject();
        c.addProperty("checkinId", r.store.nextId(CHECKINS, "checkinId"));
        c.add("appUserid", u.get("id"));
        c.addProperty("day", today);
        c.addProperty("createDate", LocalDateTime.now().format(TIME));
        c.addProperty("integralScore", score);
        r.store.table(CHECKINS).add(c);
        addLog(r.store, u, score, "签到");
        return Reply.shop("签到成功", null);
    }

    private Object log(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.shopFail("请先登录");
        return Reply.shop(Store.newestFirst(r.store.findAll(LOG, "appUserid", Store.str(u, "id"))));
    }

    private Object item(Req r) {
        JsonObject item = r.store.find(ITEMS, ITEM_ID, r.param(ITEM_ID));
        return item == null ? Reply.shopFail("商品不存在") : Reply.shop(item);
    }

    private Object exchange(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.shopFail("请先登录");
        JsonObject item = r.store.find(ITEMS, ITEM_ID, r.param(ITEM_ID));
        if (item == null) return Reply.shopFail("商品不存在");
        JsonObject a = r.store.find(AddressRoutes.TABLE, AddressRoutes.ID, r.param(AddressRoutes.ID));
        if (a == null || !Store.str(u, "id").equals(Store.str(a, "appUserid"))) {
            return Reply.shopFail("请选择收货地址");
        }
        int quantity = r.intParam("purchaseQuantity", 0);
        if (quantity < 1) return Reply.shopFail("兑换数量有误");
        int cost = Integer.parseInt(Store.str(item, "integralCommodityPrice")) * quantity;
        if (points(r.store, u) < cost) return Reply.shopFail("积分不足");
        LocalDateTime now = LocalDateTime.now();
        long id = r.store.nextId(EXCHANGES, EXCHANGE_ID);
        JsonObject e = item.deepCopy();
        e.addProperty(EXCHANGE_ID, id);
        e.add("appUserid", u.get("id"));
        e.addProperty("orderNumber", "JF" + now.format(NUMBER) + id);
        e.addProperty("purchaseQuantity", String.valueOf(quantity));
        e.add("integralCcommodityImage", item.get("integralCommodityImage"));
        e.addProperty("orderStatus", 1);
        e.add("shipping_receiver", a.get("shippingReceiver"));
        e.add("shippingPhoneNumber", a.get("shippingPhoneNumber"));
        e.addProperty("shippingDetailed", Store.str(a, "shippingArea") + Store.str(a, "shippingDetailed"));
        e.addProperty("logisticsNumber", "");
        e.addProperty("logisticsCompany", "");
        e.addProperty("createTime", now.format(TIME));
        r.store.table(EXCHANGES).add(e);
        addLog(r.store, u, -cost, "兑换" + Store.str(item, "integralCommodityName"));
        return Reply.shop("兑换成功", null);
    }

    private Object exchanges(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.shopFail("请先登录");
        return Reply.shop(Store.newestFirst(r.store.findAll(EXCHANGES, "appUserid", Store.str(u, "id"))));
    }

    private Object exchangeDetails(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.shopFail("请先登录");
        JsonObject e = r.store.find(EXCHANGES, EXCHANGE_ID, r.param(EXCHANGE_ID));
        if (e == null || !Store.str(u, "id").equals(Store.str(e, "appUserid"))) {
            return Reply.shopFail("兑换记录不存在");
        }
        return Reply.shop(e);
    }
}
