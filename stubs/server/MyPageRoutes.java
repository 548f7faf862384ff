// Part of the stand-in server: the shop "my" page's posters, announcements, team and videos.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables "posters" (shareitId, galleryPath), "announcements" (announcementId, status "0" shown /
 * "1" withdrawn, announcementTitle, announcementContent, createTime) and "videos" (videoId,
 * videoTitle, videoPath, videoCover). A user's team comes from the users' "inviterId": the id of
 * the user whose share link brought them in (set by the share page, outside the app).
 */
public final class MyPageRoutes implements Routes {

    @Override
    public void register(StandInServer s) {
        s.on("/api/Home/shareitList", r -> Reply.shop(r.store.table("posters")));
        s.on("/api/Home/announcementList", r ->
                Reply.shop(r.store.findAll("announcements", "status", r.param("status", "0"))));
        s.on("/api/Home/announcementById", this::announcement);
        s.on("/api/myTeam/teamAll", this::team);
        s.on("/api/Video/VideoList", r -> Reply.shop(r.store.table("videos")));
    }

    private Object announcement(Req r) {
        JsonObject a = r.store.find("announcements", "announcementId", r.param("announcementId"));
        if (a == null || !"0".equals(Store.str(a, "status"))) return Reply.shopFail("公告不存在");
        return Reply.shop(a);
    }

    private Object team(Req r) {
        JsonObject u = r.store.users().byId(r.param("appUserid"));
        if (u == null) u = r.store.users().byToken(r.token());
        if (u == null) return Reply.shopFail("请先登录");
        List<JsonObject> direct = r.store.findAll(Users.TABLE, "inviterId", Store.str(u, "id"));
        List<JsonObject> between = new ArrayList<>();
        for (JsonObject d : direct) {
            between.addAll(r.store.findAll(Users.TABLE, "inviterId", Store.str(d, "id")));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("directPushSize", String.valueOf(direct.size()));
        data.put("pushBetweenSize", String.valueOf(between.size()));
        data.put("directPush", members(direct));
        data.put("pushBetween", members(between));
        return Reply.shop(data);
    }

    private static List<Map<String, String>> members(List<JsonObject> users) {
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonObject m : users) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("nickName", Store.str(m, "nickname"));
            row.put("userAvatar", Store.str(m, "avatar"));
            row.put("phone", Store.str(m, "phone"));
            out.add(row);
        }
        return out;
    }
}
