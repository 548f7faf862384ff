// Part of the stand-in server: the host app's account endpoints (Mobile/User/...).
package server;

import com.google.gson.JsonObject;

/** Form posts from the host app; the user is known by the "token" parameter. */
public final class HostAccountRoutes implements Routes {

    @Override
    public void register(StandInServer s) {
        s.on("Mobile/User/set_email", this::setEmail);
    }

    private Object setEmail(Req r) {
        JsonObject u = r.store.users().byToken(r.token());
        if (u == null) return Reply.hostFail(400, "请先登录");
        String email = r.param("email", "").trim();
        if (email.isEmpty()) return Reply.hostFail(400, "请输入邮箱");
        u.addProperty("email", email);
        return Reply.host("设置成功", null);
    }
}
