// Part of the stand-in server: the host app's house publishing steps (Mobile/Publishome/...) and its file upload.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Table "host_houses": one row per house the host publishes, created as a draft by home_style and
 * filled step by step under its id (the app's homeid). Fields are named as the host app reads a
 * house: id, user_id, lease_type, country_area, room_address, home_num, address, lng, lat, facids,
 * facilities [{id,name}], allow_live, must_leave, reception_start, reception_end, clean_time,
 * sheets_change, requirement, tips, base_price, pay_type, refunds_rule, min_stay, is_deposit,
 * deposit_type, is_discount, discount_id, house_type, room_type, acreage, is_kitchen, bed_id,
 * bed_num, person_num, is_cohabit, room_num, house_titile, house_merit, ower_description,
 * img_url [urls], video_url ("a,b"). A chosen option is kept as its label, which the readers show.
 * The options come from the seed tables host_leases, host_facility_groups, host_join_options,
 * host_rule_options and host_home_options ("kind" = the type the app asks for).
 */
public final class HostPublishRoutes implements Routes {
    static final String HOUSES = "host_houses";

    @Override
    public void register(StandInServer s) {
        s.on("Mobile/Publishome/leases", r -> withUser(r, u -> Reply.host("获取成功", r.store.table("host_leases"))));
        s.on("Mobile/Publishome/home_style", this::homeStyle);
        s.on("Mobile/Publishome/location", r -> step(r, this::location));
        s.on("Mobile/Publishome/facilities",
                r -> withUser(r, u -> Reply.host("获取成功", r.store.table("host_facility_groups"))));
        s.on("Mobile/Publishome/facility", r -> step(r, this::facility));
        s.on("Mobile/Publishome/hygiene_sheet_reception", r -> options(r, "host_join_options"));
        s.on("Mobile/Publishome/join_rule", r -> step(r, this::joinRule));
        s.on("Mobile/Publishome/rule_option", r -> options(r, "host_rule_options"));
        s.on("Mobile/Publishome/fee_rule", r -> step(r, this::feeRule));
        s.on("Mobile/Publishome/home_option", r -> options(r, "host_home_options"));
        s.on("Mobile/Publishome/home_detail", r -> step(r, this::homeDetail));
        s.on("Mobile/Publishome/home_intro", r -> step(r, this::homeIntro));
        s.on("Mobile/Publishome/img_video", r -> step(r, this::imgVideo));
        s.on("Mobile/Upload/uploadFile", this::uploadFile);
    }

    private interface UserHandler {
        Object handle(JsonObject user);
    }

    private interface StepHandler {
        Object handle(Req r, JsonObject house);
    }

    private static Object withUser(Req r, UserHandler h) {
        JsonObject u = r.store.users().byToken(r.token());
        return u == null ? Reply.hostFail(400, "请先登录") : h.handle(u);
    }

    /** Runs a step on the user's own draft named by homeid. */
    private static Object step(Req r, StepHandler h) {
        return withUser(r, u -> {
            JsonObject house = r.store.find(HOUSES, "id", r.param("homeid"));
            if (house == null || !Store.str(u, "id").equals(Store.str(house, "user_id"))) {
                return Reply.hostFail(400, "房源不存在，请返回上一步进行房型选择");
            }
            return h.handle(r, house);
        });
    }

    /** The options of one kind ("type") from an option table. */
    private static Object options(Req r, String table) {
        return withUser(r, u -> Reply.host("获取成功", r.store.findAll(table, "kind", r.param("type"))));
    }

    /** The label of option id of the kind, or null when the id is no such option. */
    private static String label(Store store, String table, int kind, String id, String labelField) {
        for (JsonObject o : store.findAll(table, "kind", String.valueOf(kind))) {
            if (o.get("id").getAsString().equals(id)) return Store.str(o, labelField);
        }
        return null;
    }

    private Object homeStyle(Req r) {
        return withUser(r, u -> {
            JsonObject lease = r.store.find("host_leases", "id", r.param("id"));
            if (lease == null) return Reply.hostFail(400, "请选择出租类型");
            JsonObject house = new JsonObject();
            house.addProperty("id", String.valueOf(r.store.nextId(HOUSES, "id")));
            house.add("user_id", u.get("id"));
            house.addProperty("lease_type", Store.str(lease, "leases_name"));
            r.store.table(HOUSES).add(house);
            JsonObject body = new JsonObject();
            body.add("homeid", house.get("id"));
            return Reply.host("保存成功", body);
        });
    }

    private Object location(Req r, JsonObject house) {
        String area = r.param("country_area", "").trim();
        String address = r.param("room_address", "").trim();
        String num = r.param("home_num", "").trim();
        if (area.isEmpty() || address.isEmpty() || num.isEmpty()) return Reply.hostFail(400, "请填写完整的房源位置");
        house.addProperty("country_area", area);
        house.addProperty("room_address", address);
        house.addProperty("home_num", num);
        house.addProperty("address", area + address + num);
        house.addProperty("lng", r.param("lng", "0.0"));
        house.addProperty("lat", r.param("lat", "0.0"));
        return Reply.host("保存成功", null);
    }

    private Object facility(Req r, JsonObject house) {
        JsonArray chosen = new JsonArray();
        for (String id : r.param("facids", "").split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject fac = null;
            for (JsonObject group : r.store.table("host_facility_groups")) {
                for (JsonElement e : group.getAsJsonArray("sub_fac")) {
                    if (id.trim().equals(Store.str(e.getAsJsonObject(), "id"))) fac = e.getAsJsonObject();
                }
            }
            if (fac == null) return Reply.hostFail(400, "配套设施不存在");
            chosen.add(fac.deepCopy());
        }
        if (chosen.size() == 0) return Reply.hostFail(400, "请选择配套设施");
        house.addProperty("facids", r.param("facids"));
        house.add("facilities", chosen);
        return Reply.host("保存成功", null);
    }

    private Object joinRule(Req r, JsonObject house) {
        String clean = label(r.store, "host_join_options", 1, r.param("clean_time"), "name");
        String sheets = label(r.store, "host_join_options", 2, r.param("sheets_change"), "name");
        String requirement = label(r.store, "host_join_options", 3, r.param("requirement"), "name");
        if (clean == null || sheets == null || requirement == null) return Reply.hostFail(400, "请选择入住规则");
        for (String f : new String[]{"allow_live", "must_leave", "reception_start", "reception_end", "tips"}) {
            house.addProperty(f, r.param(f, ""));
        }
        house.addProperty("clean_time", clean);
        house.addProperty("sheets_change", sheets);
        house.addProperty("requirement", requirement);
        return Reply.host("保存成功", null);
    }

    private Object feeRule(Req r, JsonObject house) {
        String pay = label(r.store, "host_rule_options", 1, r.param("pay_type"), "desc");
        String refund = label(r.store, "host_rule_options", 2, r.param("refunds_rule"), "desc");
        if (pay == null || refund == null) return Reply.hostFail(400, "请选择付款方式和退款规则");
        for (String f : new String[]{"base_price", "min_stay", "is_deposit", "deposit_type", "is_discount", "discount_id"}) {
            house.addProperty(f, r.param(f, ""));
        }
        house.addProperty("pay_type", pay);
        house.addProperty("refunds_rule", refund);
        return Reply.host("保存成功", null);
    }

    private Object homeDetail(Req r, JsonObject house) {
        String houseType = label(r.store, "host_home_options", 1, r.param("house_type"), "desc");
        String roomType = label(r.store, "host_home_options", 2, r.param("room_type"), "desc");
        String bed = label(r.store, "host_home_options", 3, r.param("bed_id"), "type");
        if (houseType == null || roomType == null || bed == null) return Reply.hostFail(400, "请选择房屋类型、户型和床型");
        for (String f : new String[]{"acreage", "is_kitchen", "bed_num", "person_num", "is_cohabit", "room_num"}) {
            house.addProperty(f, r.param(f, ""));
        }
        house.addProperty("house_type", houseType);
        house.addProperty("room_type", roomType);
        house.addProperty("bed_id", bed);
        return Reply.host("保存成功", null);
    }

    private Object homeIntro(Req r, JsonObject house) {
        for (String f : new String[]{"house_titile", "house_merit", "ower_description"}) {
            if (r.param(f, "").trim().isEmpty()) return Reply.hostFail(400, "请填写房源介绍");
        }
        for (String f : new String[]{"house_titile", "house_merit", "ower_description"}) {
            house.addProperty(f, r.param(f).trim());
        }
        return Reply.host("保存成功", null);
    }

    /** type 1: the house's photos (img_url, a list); type 2: its videos (video_url, "a,b"). */
    private Object imgVideo(Req r, JsonObject house) {
        List<String> urls = new ArrayList<>();
        for (String u : r.param("url", "").split(",")) {
            if (!u.trim().isEmpty()) urls.add(u.trim());
        }
        String type = r.param("type", "");
        if (type.equals("1")) {
            if (urls.isEmpty()) return Reply.hostFail(400, "请上传图片");
            JsonArray images = new JsonArray();
            for (String u : urls) images.add(u);
            house.add("img_url", images);
            return Reply.host("保存成功", null);
        }
        if (type.equals("2")) {
            if (urls.isEmpty()) return Reply.hostFail(400, "请上传视频");
            house.addProperty("video_url", String.join(",", urls));
            return Reply.host("房源发布成功", null);
        }
        return Reply.hostFail(400, "参数错误");
    }

    /** Keeps the "file" part (type 1 image, 2 video) and answers the address it is served at. */
    private Object uploadFile(Req r) {
        Upload file = r.upload("file");
        if (file == null || file.bytes.length == 0) return Reply.hostFail(400, "请选择文件");
        JsonObject body = new JsonObject();
        body.addProperty("file", r.store.keep(file));
        return Reply.host("上传成功", body);
    }
}
