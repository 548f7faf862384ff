// Part of the stand-in server: the host app's guest side (Mobile/Homeindex/..., order/..., Order/..., Bill/topay).
package server;

import static server.Store.newestFirst;
import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Form posts from the host app, the user known by the "token" field. Tables: "host_houses" (the
 * fields the detail screen reads; img_url a list or a comma list; facilities [{name,icon}];
 * user_id the host), "host_collects" (user_id, house_id), "host_comments" (user_id, house_id,
 * order_id, add_time, contents, star, the five feels, img_url list), "host_occupants" (user_id,
 * real_name, phone, id_card), "host_orders" (user_id, house_id, order_sn, live_time, leave_time,
 * total_fee, occupants, paid) and "host_experiences" (user_id, title, address, intro, contents,
 * tips, img_url list, add_time). An order is finished once its leave day has passed.
 */
public final class HostGuestRoutes implements Routes {
    static final String HOUSES = "host_houses";
    static final String COLLECTS = "host_collects";
    static final String COMMENTS = "host_comments";
    static final String OCCUPANTS = "host_occupants";
    static final String ORDERS = "host_orders";
    static final String EXPERIENCES = "host_experiences";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    @Override
    public void register(StandInServer s) {
        s.on("Mobile/Homeindex/home", this::home);
        s.on("Mobile/Homeindex/home_detail", this::detail);
        s.on("Mobile/Homeindex/collect_home", this::collect);
        s.on("Mobile/Homeindex/comment", this::comments);
        s.on("Mobile/Homeindex/reserve", this::reserve);
        s.on("Mobile/Homeindex/add_edit_occupant", this::saveOccupant);
        s.on("Mobile/Homeindex/edit_occupant_data", this::occupant);
        s.on("Mobile/order/commit_order", this::commitOrder);
        s.on("Mobile/Bill/topay", this::toPay);
        s.on("Mobile/order/order_list", this::orders);
        s.on("Mobile/order/del_order", this::deleteOrder);
        s.on("Mobile/Order/order_detail", this::orderDetail);
        s.on("Mobile/Order/publish_evaluation", this::evaluate);
        s.on("Mobile/Homeindex/experience_list", this::experiences);
        s.on("Mobile/Homeindex/experience_detail", this::experience);
        s.on("Mobile/Homeindex/publish_experience", this::publishExperience);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** A list field kept as an array or as a comma list. */
    private static List<String> list(JsonObject row, String field) {
        List<String> out = new ArrayList<>();
        JsonElement v = row.get(field);
        if (v != null && v.isJsonArray()) {
            for (JsonElement e : v.getAsJsonArray()) out.add(e.getAsString());
        } else if (v != null && v.isJsonPrimitive()) {
            for (String part : v.getAsString().split(",")) if (!part.trim().isEmpty()) out.add(part.trim());
        }
        return out;
    }

    private static JsonArray array(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    private static JsonObject owner(Store store, JsonObject row) {
        JsonObject u = store.users().byId(text(row, "user_id"));
        return u == null ? new JsonObject() : u;
    }

    private static String heading(JsonObject user) {
        String h = text(user, "headerimg");
        return h.isEmpty() ? text(user, "avatar") : h;
    }

    private static String userName(JsonObject user) {
        String n = text(user, "user_name");
        return n.isEmpty() ? text(user, "phone") : n;
    }

    /** A house is listed once it has a title and a price. */
    private static List<JsonObject> listed(Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : store.table(HOUSES)) {
            if (!text(h, "house_titile").isEmpty() && !text(h, "base_price").isEmpty()) out.add(h);
        }
        return out;
    }

    private static JsonObject collectOf(Store store, JsonObject user, String houseId) {
        for (JsonObject c : store.findAll(COLLECTS, "house_id", houseId)) {
            if (text(c, "user_id").equals(text(user, "id"))) return c;
        }
        return null;
    }

    private static long nights(JsonObject house) {
        try {
            return ChronoUnit.DAYS.between(LocalDate.parse(text(house, "allow_live"), DAY),
                    LocalDate.parse(text(house, "must_leave"), DAY));
        } catch (RuntimeException e) {
            return 1;
        }
    }

    private JsonObject summary(Store store, JsonObject house, JsonObject user) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "add_time", "lease_type", "room_address", "view", "house_titile",
                "base_price", "room_type", "person_num"}) {
            o.addProperty(f, text(house, f));
        }
        List<String> images = list(house, "img_url");
        o.addProperty("img_url", images.isEmpty() ? "" : images.get(0));
        JsonObject host = owner(store, house);
        o.addProperty("user_name", userName(host));
        o.addProperty("heading", heading(host));
        o.addProperty("is_collect", collectOf(store, user, text(house, "id")) != null ? "1" : "2");
        return o;
    }

    /** feature: the houses marked feature "1"; quality: the four most collected; recommend: all, newest first. */
    private Object home(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.hostFail(400, "请先登录");
        List<JsonObject> houses = listed(r.store);
        JsonArray feature = new JsonArray();
        JsonArray quality = new JsonArray();
        JsonArray recommend = new JsonArray();
        for (JsonObject h : houses) if ("1".equals(text(h, "feature"))) feature.add(summary(r.store, h, user));
        List<JsonObject> byCollects = new ArrayList<>(houses);
        byCollects.sort(Comparator.comparingInt(
                (JsonObject h) -> r.store.findAll(COLLECTS, "house_id", text(h, "id")).size()).reversed());
        for (JsonObject h : byCollects.subList(0, Math.min(4, byCollects.size()))) quality.add(summary(r.store, h, user));
        for (JsonObject h : newestFirst(houses)) recommend.add(summary(r.store, h, user));
        JsonObject body = new JsonObject();
        body.add("feature", feature);
        body.add("quality", quality);
        body.add("recommend", recommend);
        return Reply.host("获取成功", body);
    }

    private static int star(JsonObject comment) {
        try {
            return Integer.parseInt(text(comment, "star"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonObject commentRow(Store store, JsonObject c, boolean starAsText) {
        JsonObject o = new JsonObject();
        o.addProperty("id", text(c, "id"));
        o.addProperty("add_time", text(c, "add_time"));
        o.addProperty("contents", text(c, "contents"));
        if (starAsText) o.addProperty("star", String.valueOf(star(c)));
        else o.addProperty("star", star(c));
        o.add("img_url", array(list(c, "img_url")));
        JsonObject u = owner(store, c);
        o.addProperty("user_name", userName(u));
        o.addProperty("heading", heading(u));
        return o;
    }

    /** Every field of the house as text, with the lists, the host, the comments and the counts the screen shows. */
    private Object detail(Req r) {
        JsonObject house = r.store.find(HOUSES, "id", r.param("id"));
        if (house == null) return Reply.hostFail(400, "房源不存在");
        house.addProperty("view", String.valueOf(Integer.parseInt(text(house, "view").isEmpty() ? "0" : text(house, "view")) + 1));
        JsonObject body = new JsonObject();
        for (String f : house.keySet()) {
            JsonElement v = house.get(f);
            if (v.isJsonPrimitive()) body.addProperty(f, v.getAsString());
        }
        body.add("img_url", array(list(house, "img_url")));
        body.add("facilities", house.has("facilities") && house.get("facilities").isJsonArray()
                ? house.get("facilities") : new JsonArray());
        String id = text(house, "id");
        body.addProperty("collect_num", String.valueOf(r.store.findAll(COLLECTS, "house_id", id).size()));
        List<JsonObject> comments = newestFirst(r.store.findAll(COMMENTS, "house_id", id));
        JsonArray list = new JsonArray();
        int sum = 0;
        for (JsonObject c : comments) {
            list.add(commentRow(r.store, c, false));
            sum += star(c);
        }
        body.add("comment", list);
        body.addProperty("avg_star", comments.isEmpty() ? 0 : Math.round((float) sum / comments.size()));
        JsonObject host = owner(r.store, house);
        JsonObject info = new JsonObject();
        info.addProperty("user_name", userName(host));
        info.addProperty("is_auth", "1".equals(text(host, "is_authentication")) ? 1 : 2);
        info.addProperty("heading", heading(host));
        body.add("user_info", info);
        String emob = text(host, "emob_username");
        body.addProperty("emob_username", emob.isEmpty() ? "host" + text(host, "id") : emob);
        return Reply.host("获取成功", body);
    }

    private Object collect(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.hostFail(400, "请先登录");
        JsonObject house = r.store.find(HOUSES, "id", r.param("homeid"));
        if (house == null) return Reply.hostFail(400, "房源不存在");
        JsonObject c = collectOf(r.store, user, text(house, "id"));
        String type = r.param("type", "");
        if ("1".equals(type)) {
            if (c != null) return Reply.hostFail(400, "已收藏");
            c = new JsonObject();
            c.addProperty("id", r.store.nextId(COLLECTS, "id"));
            c.add("user_id", user.get("id"));
            c.addProperty("house_id", text(house, "id"));
            c.addProperty("add_time", now());
            r.store.table(COLLECTS).add(c);
            return Reply.host("收藏成功", null);
        }
        if ("2".equals(type)) {
            if (c == null) return Reply.hostFail(400, "未收藏");
            r.store.table(COLLECTS).remove(c);
            return Reply.host("取消收藏成功", null);
        }
        return Reply.hostFail(400, "参数错误");
    }

    private static String average(List<JsonObject> comments, String field) {
        if (comments.isEmpty()) return "0";
        double sum = 0;
        for (JsonObject c : comments) {
            try {
                sum += Double.parseDouble(text(c, field));
            } catch (NumberFormatException e) {
                // an unrated feel counts as 0
            }
        }
        return String.format("%.1f", sum / comments.size());
    }

    private Object comments(Req r) {
        String id = r.param("homeid");
        if (r.store.find(HOUSES, "id", id) == null) return Reply.hostFail(400, "房源不存在");
        List<JsonObject> all = newestFirst(r.store.findAll(COMMENTS, "house_id", id));
        JsonArray list = new JsonArray();
        for (JsonObject c : all) list.add(commentRow(r.store, c, true));
        JsonObject top = new JsonObject();
        top.addProperty("compre_score", average(all, "star"));
        for (String f : new String[]{"hygiene_feel", "position_feel", "desc_feel", "chat_feel", "performance"}) {
            top.addProperty(f, average(all, f));
        }
        top.addProperty("num", String.valueOf(all.size()));
        JsonObject body = new JsonObject();
        body.add("list", list);
        body.add("top_info", top);
        return Reply.host("获取成功", body);
    }

    private static JsonObject occupantRow(JsonObject o) {
        JsonObject out = new JsonObject();
        for (String f : new String[]{"id", "real_name", "phone", "id_card"}) out.addProperty(f, text(o, f));
        return out;
    }

    private Object reserve(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.hostFail(400, "请先登录");
        JsonObject house = r.store.find(HOUSES, "id", r.param("homeid"));
        if (house == null) return Reply.hostFail(400, "房源不存在");
        JsonObject body = new JsonObject();
        for (String f : new String[]{"id", "house_titile", "refunds_rule", "requirement", "allow_live",
                "lease_type", "must_leave"}) {
            body.addProperty(f, text(house, f));
        }
        List<String> images = list(house, "img_url");
        body.addProperty("img_url", images.isEmpty() ? "" : images.get(0));
        JsonObject me = new JsonObject();
        me.addProperty("user_name", userName(user));
        me.addProperty("mobile_phone", text(user, "phone"));
        JsonArray info = new JsonArray();
        info.add(me);
        body.add("info", info);
        JsonArray occupants = new JsonArray();
        for (JsonObject o : r.store.findAll(OCCUPANTS, "user_id", text(user, "id"))) occupants.add(occupantRow(o));
        body.add("occupant", occupants);
        return Reply.host("获取成功", body);
    }

    private JsonObject ownOccupant(Req r, JsonObject user) {
        JsonObject o = r.store.find(OCCUPANTS, "id", r.param("id"));
        return o != null && text(o, "user_id").equals(text(user, "id")) ? o : null;
    }

    /** Adds an occupant, or edits the user's occupant "id". */
    private Object saveOccupant(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.hostFail(400, "请先登录");
        String name = r.param("real_name", "").trim();
        String card = r.param("id_card", "").trim();
        String phone = r.param("phone", "").trim();
        if (name.isEmpty()) return Reply.hostFail(400, "请输入入住人姓名");
        if (!card.matches("\\d{17}[\\dXx]")) return Reply.hostFail(400, "请输入正确的身份证号");
        if (!phone.matches("1\\d{10}")) return Reply.hostFail(400, "请输入正确的手机号");
        JsonObject o;
        if (r.param("id", "").isEmpty()) {
            o = new JsonObject();
            o.addProperty("id", String.valueOf(r.store.nextId(OCCUPANTS, "id")));
            o.add("user_id", user.get("id"));
            r.store.table(OCCUPANTS).add(o);
        } else {
            o = ownOccupant(r, user);
            if (o == null) return Reply.hostFail(400, "入住人不存在");
        }
        o.addProperty("real_name", name);
        o.addProperty("id_card", card);
        o.addProperty("phone", phone);
        return Reply.host("保存成功", null);
    }

    /** type 1 gives the occupant's form data, type 2 deletes the occupant. */
    private Object occupant(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.hostFail(400, "请先登录");
        JsonObject o = ownOccupant(r, user);
        if (o == null) return Reply.hostFail(400, "入住人不存在");
        String type = r.param("type", "");
        if ("1".equals(type)) return Reply.host("获取成功", occupantRow(o));
        if ("2".equals(type)) {
            r.store.table(OCCUPANTS).remove(o);
            return Reply.host("删除成功", null);
        }
        return Reply.hostFail(400, "参数错误");
    }

    /** The house's whole stay for the chosen occupants (comma list of ids); the fee is price × nights. */
    private Object commitOrder(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.hostFail(400, "请先登录");
        JsonObject house = r.store.find(HOUSES, "id", r.param("homeid"));
        if (house == null) return Reply.hostFail(400, "房源不存在");
        JsonArray occupants = new JsonArray();
        for (String id : r.param("occupant", "").split(",")) {
            JsonObject o = r.store.find(OCCUPANTS, "id", id.trim());
            if (o != null && text(o, "user_id").equals(text(user, "id"))) occupants.add(occupantRow(o));
        }
        if (occupants.size() == 0) return Reply.hostFail(400, "请添加入住人");
        long id = r.store.nextId(ORDERS, "id");
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(id));
        order.addProperty("order_sn", "HS" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + id);
        order.add("user_id", user.get("id"));
        order.addProperty("house_id", text(house, "id"));
        order.addProperty("live_time", text(house, "allow_live"));
        order.addProperty("leave_time", text(house, "must_leave"));
        double fee = Double.parseDouble(text(house, "base_price")) * Math.max(1, nights(house));
        order.addProperty("total_fee", String.format("%.2f", fee));
        order.add("occupants", occupants);
        order.addProperty("paid", "0");
        order.addProperty("add_time", now());
        r.store.table(ORDERS).add(order);
        JsonObject body = new JsonObject();
        body.addProperty("order_sn", text(order, "order_sn"));
        body.addProperty("order_id", text(order, "id"));
        return Reply.host("下单成功", body);
    }

    private JsonObject ownOrder(Req r, JsonObject user) {
        JsonObject o = r.store.find(ORDERS, "id", r.param("order_id"));
        return o != null && text(o, "user_id").equals(text(user, "id")) ? o : null;
    }

    /** The payment string for an unpaid order of the user. */
    private Object toPay(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.hostFail(400, "请先登录");
        JsonObject order = ownOrder(r, user);
        if (order == null) return Reply.hostFail(400, "订单不存在");
        if ("1".equals(text(order, "paid"))) return Reply.hostFail(400, "订单已支付");
        JsonObject house = r.store.find(HOUSES, "id", text(order, "house_id"));
        return Reply.host("获取成功", "out_trade_no=" + text(order, "order_sn") + "&total_amount="
                + text(order, "total_fee") + "&subject=" + text(house, "house_titile"));
    }

    private static boolean finished(JsonObject order) {
        try {
            return LocalDate.parse(text(order, "leave_time"), DAY).isBefore(LocalDate.now());
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** type 1: the user's orders still in progress; type 2: those whose stay has ended. */
    private Object orders(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.hostFail(400, "请先登录");
        boolean done = "2".equals(r.param("type"));
        JsonArray body = new JsonArray();
        for (JsonObject o : newestFirst(r.store.findAll(ORDERS, "user_id", text(user, "id")))) {
            if (finished(o) != done) continue;
            JsonObject house = r.store.find(HOUSES, "id", text(o, "house_id"));
            JsonObject row = new JsonObject();
            row.addProperty("id", text(o, "id"));
            row.addProperty("total_fee", text(o, "total_fee"));
            row.addProperty("live_time", text(o, "live_time"));
            List<String> images = house == null ? new ArrayList<>() : list(house, "img_url");
            row.addProperty("img_url", images.isEmpty() ? "" : images.get(0));
            for (String f : new String[]{"house_titile", "room_address", "country_area"}) row.addProperty(f, text(house, f));
            body.add(row);
        }
        return Reply.host("获取成功", body);
    }

    private Object deleteOrder(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.hostFail(400, "请先登录");
        JsonObject order = ownOrder(r, user);
        if (order == null) return Reply.hostFail(400, "订单不存在");
        r.store.table(ORDERS).remove(order);
        return Reply.host("删除成功", null);
    }

    private Object orderDetail(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.hostFail(400, "请先登录");
        JsonObject order = ownOrder(r, user);
        if (order == null) return Reply.hostFail(400, "订单不存在");
        JsonObject house = r.store.find(HOUSES, "id", text(order, "house_id"));
        JsonObject body = new JsonObject();
        for (String f : new String[]{"id", "live_time", "leave_time", "house_id", "total_fee"}) {
            body.addProperty(f, text(order, f));
        }
        for (String f : new String[]{"house_titile", "country_area", "room_address"}) body.addProperty(f, text(house, f));
        List<String> images = house == null ? new ArrayList<>() : list(house, "img_url");
        body.addProperty("img_url", images.isEmpty() ? "" : images.get(0));
        body.addProperty("house_own", userName(owner(r.store, house == null ? new JsonObject() : house)));
        JsonObject reserve = new JsonObject();
        reserve.addProperty("user_name", userName(user));
        reserve.addProperty("mobile_phone", text(user, "phone"));
        body.add("reserve", reserve);
        body.add("live_id", order.has("occupants") ? order.get("occupants") : new JsonArray());
        return Reply.host("获取成功", body);
    }

    /** One review per finished order of the user; its star is the rounded mean of the five feels. */
    private Object evaluate(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.hostFail(400, "请先登录");
        JsonObject order = ownOrder(r, user);
        if (order == null) return Reply.hostFail(400, "订单不存在");
        if (!finished(order)) return Reply.hostFail(400, "入住结束后才能评价");
        if (r.store.find(COMMENTS, "order_id", text(order, "id")) != null) return Reply.hostFail(400, "该订单已评价");
        String contents = r.param("contents", "").trim();
        if (contents.isEmpty()) return Reply.hostFail(400, "请输入评价内容");
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(r.store.nextId(COMMENTS, "id")));
        c.add("user_id", user.get("id"));
        c.addProperty("house_id", text(order, "house_id"));
        c.addProperty("order_id", text(order, "id"));
        c.addProperty("add_time", now());
        c.addProperty("contents", contents);
        int sum = 0;
        for (String f : new String[]{"desc_feel", "chat_feel", "hygiene_feel", "position_feel", "performance"}) {
            int v = Math.max(0, Math.min(5, r.intParam(f, 0)));
            c.addProperty(f, String.valueOf(v));
            sum += v;
        }
        c.addProperty("star", String.valueOf(Math.round(sum / 5f)));
        c.add("img_url", array(list(paramRow(r, "img_url"), "img_url")));
        r.store.table(COMMENTS).add(c);
        return Reply.host("评价成功", null);
    }

    private static JsonObject paramRow(Req r, String field) {
        JsonObject o = new JsonObject();
        o.addProperty(field, r.param(field));
        return o;
    }

    private JsonObject experienceRow(Store store, JsonObject e) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "title", "address", "intro", "contents", "tips", "add_time"}) {
            o.addProperty(f, text(e, f));
        }
        List<String> images = list(e, "img_url");
        o.addProperty("img_url", images.isEmpty() ? "" : images.get(0));
        JsonObject u = owner(store, e);
        o.addProperty("user_name", userName(u));
        o.addProperty("header_pic", heading(u));
        return o;
    }

    private Object experiences(Req r) {
        JsonArray body = new JsonArray();
        for (JsonObject e : newestFirst(r.store.table(EXPERIENCES))) body.add(experienceRow(r.store, e));
        return Reply.host("获取成功", body);
    }

    private Object experience(Req r) {
        JsonObject e = r.store.find(EXPERIENCES, "id", r.param("id"));
        if (e == null) return Reply.hostFail(400, "体验不存在");
        return Reply.host("获取成功", experienceRow(r.store, e));
    }

    private Object publishExperience(Req r) {
        JsonObject user = r.user();
        if (user == null) return Reply.hostFail(400, "请先登录");
        JsonObject e = new JsonObject();
        for (String f : new String[]{"title", "address", "intro", "contents", "tips"}) {
            String v = r.param(f, "").trim();
            if (v.isEmpty()) return Reply.hostFail(400, "请填写完整的体验信息");
            e.addProperty(f, v);
        }
        List<String> images = list(paramRow(r, "img_url"), "img_url");
        if (images.isEmpty()) return Reply.hostFail(400, "请上传图片");
        e.addProperty("id", String.valueOf(r.store.nextId(EXPERIENCES, "id")));
        e.add("user_id", user.get("id"));
        e.add("img_url", array(images));
        e.addProperty("add_time", now());
        r.store.table(EXPERIENCES).add(e);
        return Reply.host("发布成功", null);
    }
}
