// Part of the stand-in server: finding houses (search, hot experiences, flash sales, details, favourite, visit).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Over HomestayRoutes' tables ("houses", "experiences", "limits", "collects") and its own:
 * "house_details" (house_id, describe, area, parking, bed_detail, beg_number, toilet_number,
 * owner {user_name, head_url, is_authentic}, fac_dict {...}), "house_comments" (house_id,
 * user_name, user_head_url, c_content, c_add_time) and "browse_history" (user_id, house_id,
 * add_time; the latest visit last).
 */
public final class HouseFindRoutes implements Routes {

    @Override
    public void register(StandInServer s) {
        s.on("house/select_house/", this::selectHouse);
        s.on("house/hot_exp/hot_exp_index/", this::hotExperiences);
        s.on("index/limit_more/", this::limitMore);
        s.on("house/get_house_info", this::houseInfo);
        s.on("house/collect/add_collect/", this::addCollect);
        s.on("house/my/add_browse_history/", this::addBrowse);
    }

    /** The houses of my_city (every city when none), order_by 1 = cheapest first, paged. */
    private Object selectHouse(Req r) {
        String city = r.param("my_city", "");
        List<JsonObject> list = new ArrayList<>(city.isEmpty() ? r.store.table("houses")
                : r.store.findAll("houses", "city", city));
        if ("1".equals(r.param("order_by"))) {
            list.sort(Comparator.comparingDouble(h -> Double.parseDouble(Store.str(h, "price"))));
        }
        int page = Math.max(1, r.intParam("page", 1));
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        data.add("house_list", Reply.tree(Store.page(list, page, HomestayRoutes.PAGE_SIZE)));
        return Reply.stay("ok", data);
    }

    private Object hotExperiences(Req r) {
        int page = Math.max(1, r.intParam("page", 1));
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        data.add("experience_list", Reply.tree(Store.page(r.store.table("experiences"), page, HomestayRoutes.PAGE_SIZE)));
        return Reply.stay("ok", data);
    }

    /** The flash-sale houses of my_city (every city when none), paged. */
    private Object limitMore(Req r) {
        String city = r.param("my_city", "");
        JsonObject u = r.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : r.store.table("limits")) {
            JsonObject h = r.store.find("houses", "house_id", Store.str(l, "house_id"));
            if (h == null || (!city.isEmpty() && !city.equals(Store.str(h, "city")))) continue;
            JsonObject o = h.deepCopy();
            o.add("sell_price", l.get("sell_price"));
            o.add("limit_price", l.get("limit_price"));
            o.addProperty("is_collect", collect(r, u, Store.str(h, "house_id")) == null ? 0 : 1);
            rows.add(o);
        }
        int page = Math.max(1, r.intParam("page", 1));
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        data.addProperty("total_page", (rows.size() + HomestayRoutes.PAGE_SIZE - 1) / HomestayRoutes.PAGE_SIZE);
        data.add("s_list", Reply.tree(Store.page(rows, page, HomestayRoutes.PAGE_SIZE)));
        return Reply.stay("ok", data);
    }

    private Object houseInfo(Req r) {
        JsonObject h = r.store.find("houses", "house_id", r.param("hid"));
        if (h == null) return Reply.stayFail("房源不存在");
        String hid = Store.str(h, "house_id");
        JsonObject d = r.store.find("house_details", "house_id", hid);
        if (d == null) d = new JsonObject();
        List<JsonObject> comments = r.store.findAll("house_comments", "house_id", hid);

        JsonObject basic = new JsonObject();
        basic.add("p_number", h.get("pnumber"));
        basic.add("room_number", h.get("roomnumber"));
        basic.add("beg_number", d.get("beg_number"));
        basic.add("toilet_number", d.get("toilet_number"));
        JsonObject more = new JsonObject();
        more.add("house_type", h.get("housetype"));
        more.add("area", d.get("area"));
        more.add("parking", d.get("parking"));
        more.add("p_number", h.get("pnumber"));
        more.add("bed_detail", d.get("bed_detail"));
        JsonObject owner = d.has("owner") ? d.getAsJsonObject("owner").deepCopy() : new JsonObject();
        owner.addProperty("count_comment", comments.size());
        owner.add("avg_star", h.get("avg_star"));
        JsonObject commentBlock = new JsonObject();
        commentBlock.addProperty("count", comments.size());
        commentBlock.add("comment_list", Reply.tree(comments));

        JsonObject data = basic.deepCopy();
        data.add("title", h.get("title"));
        data.add("index_img", h.get("indeximg"));
        data.add("describe", d.get("describe"));
        data.add("price", h.get("price"));
        data.add("address", h.get("address"));
        data.addProperty("is_collect", collect(r, r.user(), hid) == null ? 0 : 1);
        data.add("basic_info", basic);
        data.add("more_info", more);
        data.add("fac_dict", d.has("fac_dict") ? d.get("fac_dict") : new JsonObject());
        data.add("house_owner", owner);
        data.add("comments", commentBlock);
        return Reply.stay("ok", data);
    }

    private Object addCollect(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.stayFail("请先登录");
        JsonObject h = r.store.find("houses", "house_id", r.param("hid"));
        if (h == null) return Reply.stayFail("房源不存在");
        if (collect(r, u, Store.str(h, "house_id")) != null) return Reply.stayFail("已收藏");
        JsonObject c = new JsonObject();
        c.addProperty("c_id", r.store.nextId("collects", "c_id"));
        c.add("user_id", u.get("id"));
        c.add("house_id", h.get("house_id"));
        r.store.table("collects").add(c);
        return Reply.stay("收藏成功", "");
    }

    /** Records the visit; a house visited again moves to the end (the latest). */
    private Object addBrowse(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.stayFail("请先登录");
        JsonObject h = r.store.find("houses", "house_id", r.param("hid"));
        if (h == null) return Reply.stayFail("房源不存在");
        String uid = Store.str(u, "id");
        String hid = Store.str(h, "house_id");
        r.store.table("browse_history").removeIf(b -> uid.equals(Store.str(b, "user_id")) && hid.equals(Store.str(b, "house_id")));
        JsonObject b = new JsonObject();
        b.add("user_id", u.get("id"));
        b.add("house_id", h.get("house_id"));
        b.addProperty("add_time", System.currentTimeMillis());
        r.store.table("browse_history").add(b);
        return Reply.stay("ok", "");
    }

    private static JsonObject collect(Req r, JsonObject user, String hid) {
        if (user == null) return null;
        for (JsonObject c : r.store.findAll("collects", "user_id", Store.str(user, "id"))) {
            if (hid.equals(Store.str(c, "house_id"))) return c;
        }
        return null;
    }
}
