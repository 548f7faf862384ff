// Part of the stand-in server: the homestay favourites, guide articles and "me" screens.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Uses HomestayRoutes' "houses", "strategies", "strategy_comments" and "collects", HouseFindRoutes'
 * "browse_history" (user_id, house_id; the latest visit last) and "house_comments" (a review with
 * the user's user_id is theirs: house_id, c_content, c_add_time), and its own tables
 * (data/homestay_me.json): "coupons" (user_id, or none for a coupon every user holds; cost, name,
 * limit, start_time, end_time, rule) and "advices" (user_id, type, content).
 * User fields: user_name, born, avatar, is_authentic, real_name, id_card.
 */
public final class HomestayMeRoutes implements Routes {

    @Override
    public void register(StandInServer s) {
        s.on("house/collect/delete_collect/", this::deleteCollect);
        s.on("house/strategy/strategy_info/", this::strategyInfo);
        s.on("house/strategy/comment_info/", this::comments);
        s.on("house/strategy/add_comment/", this::addComment);
        s.on("house/my/get_browse_history/", this::browseHistory);
        s.on("house/my/my_coupon/", this::coupons);
        s.on("house/my/my_evaluate/", this::evaluations);
        s.on("house/my/add_advice/", this::addAdvice);
        s.on("house/my/update_user_info/", this::updateUser);
        s.on("house/my/upload_profile/", this::uploadProfile);
        s.on("house/my/authentic_name/", this::authenticName);
        s.on("house/my_settings/cancel/", this::logOut);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private Object deleteCollect(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.stayFail("请先登录");
        JsonObject c = r.store.find("collects", "c_id", r.param("c_id"));
        if (c == null || !Store.str(u, "id").equals(Store.str(c, "user_id"))) return Reply.stayFail("收藏不存在");
        r.store.table("collects").remove(c);
        return Reply.stay("删除成功", "");
    }

    /** The article, counted as one more view. */
    private Object strategyInfo(Req r) {
        JsonObject s = r.store.find("strategies", "strategy_id", r.param("strategy_id"));
        if (s == null) return Reply.stayFail("攻略不存在");
        String seen = Store.str(s, "browse_num");
        s.addProperty("browse_num", (seen == null ? 0 : Integer.parseInt(seen)) + 1);
        JsonObject info = s.deepCopy();
        JsonArray images = new JsonArray();
        images.add(Store.str(s, "display_image"));
        info.add("display_image", images);
        info.add("browse_times", s.get("browse_num"));
        JsonObject data = new JsonObject();
        data.add("strategy_info", info);
        data.add("comment_list", comments(r, Store.str(s, "strategy_id")));
        return Reply.stay("ok", data);
    }

    /** Comments oldest first; user_id carries the commenter's name, as the screen shows it. */
    private static JsonArray comments(Req r, String strategyId) {
        JsonArray list = new JsonArray();
        for (JsonObject c : r.store.findAll("strategy_comments", "strategy_id", strategyId)) {
            JsonObject who = r.store.users().byId(Store.str(c, "user_id"));
            JsonObject o = c.deepCopy();
            o.addProperty("user_id", who == null ? Store.str(c, "user_id") : name(who));
            o.addProperty("head_url", who == null ? null : Store.str(who, "avatar"));
            list.add(o);
        }
        return list;
    }

    private static String name(JsonObject u) {
        String name = Store.str(u, "user_name");
        return name == null ? Store.str(u, "phone") : name;
    }

    private Object comments(Req r) {
        String id = r.param("strategy_id");
        if (r.store.find("strategies", "strategy_id", id) == null) return Reply.stayFail("攻略不存在");
        JsonArray list = comments(r, id);
        JsonObject data = new JsonObject();
        data.addProperty("comment_num", list.size());
        data.add("comment_list", list);
        return Reply.stay("ok", data);
    }

    private Object addComment(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.stayFail("请先登录");
        String id = r.param("strategy_id");
        if (r.store.find("strategies", "strategy_id", id) == null) return Reply.stayFail("攻略不存在");
        String content = r.param("comment_content", "").trim();
        if (content.isEmpty()) return Reply.stayFail("评论内容不能为空");
        JsonObject c = new JsonObject();
        c.addProperty("comment_id", r.store.nextId("strategy_comments", "comment_id"));
        c.addProperty("strategy_id", Long.parseLong(id));
        c.add("user_id", u.get("id"));
        c.addProperty("c_content", content);
        c.addProperty("add_time", now());
        r.store.table("strategy_comments").add(c);
        return Reply.stay("发送成功", "");
    }

    /** The houses the user looked at, latest first, each once. */
    private Object browseHistory(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.stayFail("请先登录");
        List<JsonObject> seen = r.store.findAll("browse_history", "user_id", Store.str(u, "id"));
        Collections.reverse(seen);
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject b : seen) ids.add(Store.str(b, "house_id"));
        List<JsonObject> houses = new ArrayList<>();
        for (String id : ids) {
            JsonObject h = r.store.find("houses", "house_id", id);
            if (h == null) continue;
            JsonObject o = h.deepCopy();
            o.addProperty("is_collect", isCollected(r, u, id) ? 1 : 0);
            houses.add(o);
        }
        int page = Math.max(1, r.intParam("page", 1));
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        data.add("s_list", Reply.tree(Store.page(houses, page, HomestayRoutes.PAGE_SIZE)));
        return Reply.stay("ok", data);
    }

    private static boolean isCollected(Req r, JsonObject u, String houseId) {
        for (JsonObject c : r.store.findAll("collects", "user_id", Store.str(u, "id"))) {
            if (houseId.equals(Store.str(c, "house_id"))) return true;
        }
        return false;
    }

    private Object coupons(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.stayFail("请先登录");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : r.store.table("coupons")) {
            String owner = Store.str(c, "user_id");
            if (owner == null || owner.equals(Store.str(u, "id"))) mine.add(c);
        }
        JsonObject data = new JsonObject();
        data.add("coupon_list", Reply.tree(mine));
        return Reply.stay("ok", data);
    }

    /** The user's reviews of houses, with the house and the reviewer's name and avatar. */
    private Object evaluations(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.stayFail("请先登录");
        JsonArray list = new JsonArray();
        for (JsonObject c : r.store.findAll("house_comments", "user_id", Store.str(u, "id"))) {
            JsonObject h = r.store.find("houses", "house_id", Store.str(c, "house_id"));
            JsonObject o = new JsonObject();
            o.add("content", c.get("c_content"));
            o.add("add_time", c.get("c_add_time"));
            o.addProperty("user_name", name(u));
            o.addProperty("pic_url", Store.str(u, "avatar"));
            o.addProperty("house_title", Store.str(h, "title"));
            o.addProperty("house_indeximg", Store.str(h, "indeximg"));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("eva_list", list);
        return Reply.stay("ok", data);
    }

    private Object addAdvice(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.stayFail("请先登录");
        String content = r.param("content", "").trim();
        int type = r.intParam("type", 0);
        if (content.isEmpty()) return Reply.stayFail("请输入问题描述");
        if (content.length() > 300) return Reply.stayFail("问题描述不能超过300字");
        if (type < 1 || type > 3) return Reply.stayFail("请选择反馈类型");
        JsonObject a = new JsonObject();
        a.addProperty("advice_id", r.store.nextId("advices", "advice_id"));
        a.add("user_id", u.get("id"));
        a.addProperty("type", type);
        a.addProperty("content", content);
        a.addProperty("add_time", now());
        r.store.table("advices").add(a);
        return Reply.stay("提交成功", "");
    }

    private Object updateUser(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.stayFail("请先登录");
        String name = r.param("user_name", "").trim();
        if (name.isEmpty()) return Reply.stayFail("请输入昵称");
        u.addProperty("user_name", name);
        if (r.param("born") != null) u.addProperty("born", r.param("born"));
        return Reply.stay("修改成功", null);
    }

    private Object uploadProfile(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.stayFail("请先登录");
        Upload pic = r.upload("pic_url");
        if (pic == null) pic = r.upload("profile");
        if (pic == null || pic.bytes.length == 0) return Reply.stayFail("请选择头像");
        String url = r.store.keep(pic);
        u.addProperty("avatar", url);
        return Reply.stay("修改成功", url);
    }

    private Object authenticName(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.stayFail("请先登录");
        String name = r.param("real_name", "").trim();
        String card = r.param("id_card", "").trim();
        if (name.isEmpty()) return Reply.stayFail("请输入真实姓名");
        if (!card.matches("\\d{17}[\\dXx]|\\d{15}")) return Reply.stayFail("请输入正确的身份证号");
        u.addProperty("real_name", name);
        u.addProperty("id_card", card);
        u.addProperty("is_authentic", "1");
        return Reply.stay("认证成功", "");
    }

    /** Logging out: the token stops working. */
    private Object logOut(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.stayFail("请先登录");
        u.remove("token");
        return Reply.stay("ok", null);
    }
}
