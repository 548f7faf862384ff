// Part of the stand-in server: the homestay tabs' first loads (home, guides, favourites, "me").
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables: "houses" (house_id, city, title, indeximg, price, roomnumber, pnumber, housetype,
 * hire_type, address, avg_star), "experiences", "limits" (house_id, sell_price, limit_price,
 * person_limit), "strategies", "strategy_comments" (strategy_id, ...), "collects" (c_id, user_id,
 * house_id). A user's publishing step is the user field "release_position".
 */
public final class HomestayRoutes implements Routes {
    static final int PAGE_SIZE = 10;

    @Override
    public void register(StandInServer s) {
        s.on("index/", this::index);
        s.on("index/local_house/", this::localHouse);
        s.on("house/strategy/strategy_index/", this::strategies);
        s.on("house/collect/collect_index/", this::collects);
        s.on("house/my/my_index/", this::myIndex);
        s.on("house/release_house/", this::releaseHouse);
    }

    /** Houses, hot experiences and the flash-sale houses. */
    private Object index(Req r) {
        JsonArray limits = new JsonArray();
        for (JsonObject l : r.store.table("limits")) {
            JsonObject h = r.store.find("houses", "house_id", Store.str(l, "house_id"));
            if (h == null) continue;
            JsonObject o = l.deepCopy();
            o.add("house_title", h.get("title"));
            o.add("house_image", h.get("indeximg"));
            o.add("house_type", h.get("housetype"));
            limits.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("house_list", Reply.tree(r.store.table("houses")));
        data.add("experience_list", Reply.tree(r.store.table("experiences")));
        data.add("limit_list", limits);
        return Reply.stay("ok", data);
    }

    /** The houses of my_city; every house when no city is given. */
    private Object localHouse(Req r) {
        String city = r.param("my_city", "");
        List<JsonObject> list = city.isEmpty() ? r.store.table("houses") : r.store.findAll("houses", "city", city);
        JsonObject data = new JsonObject();
        data.add("s_list", Reply.tree(list));
        return Reply.stay("ok", data);
    }

    private Object strategies(Req r) {
        int page = Math.max(1, r.intParam("page", 1));
        JsonArray list = new JsonArray();
        for (JsonObject s : Store.page(r.store.table("strategies"), page, PAGE_SIZE)) {
            JsonObject o = s.deepCopy();
            o.addProperty("comment_num",
                    r.store.findAll("strategy_comments", "strategy_id", Store.str(s, "strategy_id")).size());
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        data.add("strategy_list", list);
        return Reply.stay("ok", data);
    }

    /** The user's favourite houses, grouped by city. */
    private Object collects(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.stayFail("请先登录");
        Map<String, JsonArray> byCity = new LinkedHashMap<>();
        for (JsonObject c : r.store.findAll("collects", "user_id", Store.str(u, "id"))) {
            JsonObject h = r.store.find("houses", "house_id", Store.str(c, "house_id"));
            if (h == null) continue;
            JsonObject o = h.deepCopy();
            o.add("c_id", c.get("c_id"));
            o.add("p_number", h.get("pnumber"));
            o.addProperty("specific", Store.str(h, "address"));
            byCity.computeIfAbsent(Store.str(h, "city"), k -> new JsonArray()).add(o);
        }
        List<JsonObject> groups = new ArrayList<>();
        for (Map.Entry<String, JsonArray> e : byCity.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("city", e.getKey());
            g.add("collect_list", e.getValue());
            groups.add(g);
        }
        JsonObject data = new JsonObject();
        data.add("c_list", Reply.tree(groups));
        return Reply.stay("ok", data);
    }

    private Object myIndex(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.stayFail("请先登录");
        JsonObject data = new JsonObject();
        String name = Store.str(u, "user_name");
        data.addProperty("user_name", name == null ? Store.str(u, "phone") : name);
        data.addProperty("pic_url", Store.str(u, "avatar"));
        data.addProperty("is_authentic", "1".equals(Store.str(u, "is_authentic")) ? 1 : 0);
        data.addProperty("born", Store.str(u, "born"));
        return Reply.stay("ok", data);
    }

    private Object releaseHouse(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.stayFail("请先登录");
        String step = Store.str(u, "release_position");
        JsonObject data = new JsonObject();
        data.addProperty("position", step == null ? 0 : Integer.parseInt(step));
        return Reply.stay("ok", data);
    }
}
