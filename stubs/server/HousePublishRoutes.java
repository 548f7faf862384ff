// Part of the stand-in server: publishing a house in four steps (place, details, facilities, photos and platform info).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Table "house_drafts": one row per house being published (draft_id, user_id, the fields of each
 * step, pic_list of kept image URLs, published). The user field "release_position" counts the
 * steps done (0 to 4); house/release_house/ (HomestayRoutes) returns it. A step is taken only
 * after the one before it; step 1 after a published house starts a new draft.
 */
public final class HousePublishRoutes implements Routes {
    private static final String[] PLACE = {"province", "city", "county", "specific", "doornumber", "address"};
    private static final String[] DETAIL = {"hire_type", "house_type", "area", "house_leixing", "style_type",
            "bed_num", "bed_detail", "p_num", "toilet_type"};
    private static final String[] FAC = {"building_fac", "cooking_fac", "fun_fac", "live_fac", "shower_fac"};
    private static final String[] PLATFORM = {"title", "price", "describe"};

    @Override
    public void register(StandInServer s) {
        s.on("house/add_house_palce/", r -> step(r, 1, PLACE, new String[]{"specific", "doornumber", "address"}));
        s.on("house/add_house_detail/", r -> step(r, 2, DETAIL, DETAIL));
        s.on("house/add_house_fac/", r -> step(r, 3, FAC, FAC));
        s.on("house/upload_house_pic/", this::uploadPictures);
        s.on("house/add_house_platform_info/", r -> step(r, 4, PLATFORM, PLATFORM));
    }

    private static int position(JsonObject user) {
        String p = Store.str(user, "release_position");
        return p == null ? 0 : Integer.parseInt(p);
    }

    /** The user's unpublished draft, or null. */
    private static JsonObject draft(Req r, JsonObject user) {
        for (JsonObject d : r.store.findAll("house_drafts", "user_id", Store.str(user, "id"))) {
            if (!d.get("published").getAsBoolean()) return d;
        }
        return null;
    }

    /** Saves the fields of step {@code n} into the draft and counts the step as done. */
    private Object step(Req r, int n, String[] fields, String[] required) {
        JsonObject u = r.user();
        if (u == null) return Reply.stayFail("请先登录");
        if (r.json == null || !r.json.isJsonObject()) return Reply.stayFail("参数错误");
        JsonObject body = r.json.getAsJsonObject();
        for (String f : required) {
            JsonElement v = body.get(f);
            if (v == null || v.isJsonNull() || (v.isJsonPrimitive() && v.getAsString().trim().isEmpty())
                    || (v.isJsonArray() && v.getAsJsonArray().size() == 0)) {
                return Reply.stayFail("请填写完整信息");
            }
        }
        int done = position(u) % 4;
        JsonObject d = draft(r, u);
        if (n == 1) {
            if (d == null) {
                d = new JsonObject();
                d.addProperty("draft_id", r.store.nextId("house_drafts", "draft_id"));
                d.add("user_id", u.get("id"));
                d.addProperty("published", false);
                d.add("pic_list", new JsonArray());
                r.store.table("house_drafts").add(d);
            }
        } else if (d == null || done < n - 1) {
            return Reply.stayFail("请先完成上一步");
        } else if (n == 4 && d.getAsJsonArray("pic_list").size() == 0) {
            return Reply.stayFail("请先上传房源照片");
        }
        for (String f : fields) {
            if (body.has(f)) d.add(f, body.get(f));
        }
        if (n == 4) d.addProperty("published", true);
        u.addProperty("release_position", n);
        return Reply.stay("保存成功", null);
    }

    /** Keeps the files sent as pic_list in the draft; the reply's data names their URLs, joined by ",". */
    private Object uploadPictures(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.stayFail("请先登录");
        JsonObject d = draft(r, u);
        if (d == null || position(u) < 3) return Reply.stayFail("请先完成上一步");
        JsonArray kept = new JsonArray();
        for (Upload f : r.uploads) {
            if (f.field.equals("pic_list")) kept.add(r.store.keep(f));
        }
        if (kept.size() == 0) return Reply.stayFail("请选择图片");
        d.add("pic_list", kept);
        StringBuilder urls = new StringBuilder();
        for (JsonElement e : kept) urls.append(urls.length() == 0 ? "" : ",").append(e.getAsString());
        return Reply.stay("上传成功", urls.toString());
    }
}
