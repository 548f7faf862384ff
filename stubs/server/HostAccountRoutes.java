// Part of the stand-in server: the host app's account endpoints (Mobile/Register, Login, User).
package server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Form posts from the host app; the user is known by the "token" parameter. Host users are the
 * shared users with these fields added: user_name, headerimg, sex, birthday, email, id_card,
 * real_name, is_authentication (1 verified, 2 not), is_homeowner (1 host, 2 guest), openid,
 * emob_username and emob_password (the chat account, made on first use).
 */
public final class HostAccountRoutes implements Routes {

    @Override
    public void register(StandInServer s) {
        s.on("Mobile/Register/user_add", this::register);
        s.on("Mobile/Login/login", this::login);
        s.on("Mobile/Register/sms", this::sms);
        s.on("Mobile/Register/setnewpassword", this::setNewPassword);
        s.on("Mobile/User/personal_data", this::personalData);
        s.on("Mobile/User/edit_password", this::editPassword);
        s.on("Mobile/User/edit_phone", this::editPhone);
        s.on("Mobile/User/set_email", this::setEmail);
    }

    private Object register(Req r) {
        String phone = r.param("user_phone", "").trim();
        String password = r.param("password", "");
        if (phone.isEmpty()) return Reply.hostFail(400, "请输入您的手机号");
        if (password.isEmpty()) return Reply.hostFail(400, "请输入您的密码");
        if (!password.equals(r.param("repassword", ""))) return Reply.hostFail(400, "两次输入的密码不一致");
        if (r.store.users().byPhone(phone) != null) return Reply.hostFail(400, "该手机号已注册");
        JsonObject u = r.store.users().register(phone, password, null);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("token", r.store.users().login(u));
        return Reply.host("注册成功", body);
    }

    /** login_type "2": WeChat by openid (a new openid makes a new user); else phone and password. */
    private Object login(Req r) {
        JsonObject u;
        if ("2".equals(r.param("login_type"))) {
            String openid = r.param("openid", "");
            if (openid.isEmpty()) return Reply.hostFail(400, "授权失败");
            u = r.store.find(Users.TABLE, "openid", openid);
            if (u == null) {
                Map<String, String> extra = new LinkedHashMap<>();
                extra.put("openid", openid);
                extra.put("user_name", r.param("nickname", ""));
                extra.put("headerimg", r.param("header_pic", ""));
                extra.put("sex", "男".equals(r.param("sex")) ? "1" : "女".equals(r.param("sex")) ? "2" : "0");
                extra.put("login_type", "2");
                u = r.store.users().register("wx_" + openid, UUID.randomUUID().toString(), extra);
            }
        } else {
            String phone = r.param("user_phone", "").trim();
            if (phone.isEmpty()) return Reply.hostFail(400, "请输入您的账号");
            u = r.store.users().byPhone(phone);
            if (u == null) return Reply.hostFail(400, "该账号未注册");
            if (!r.store.users().checkPassword(u, r.param("password"))) return Reply.hostFail(400, "密码错误");
        }
        r.store.users().login(u);
        return Reply.host("登录成功", body(r.store, u));
    }

    /** The login reply's body for the user; makes the chat account on first use. */
    static Map<String, Object> body(Store store, JsonObject u) {
        if (Store.str(u, "emob_username") == null) {
            u.addProperty("emob_username", "host" + Store.str(u, "id"));
            u.addProperty("emob_password", UUID.randomUUID().toString().substring(0, 8));
        }
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("token", Store.str(u, "token"));
        b.put("mobile_phone", Store.str(u, "phone"));
        b.put("user_name", Store.text(u, "user_name"));
        b.put("headerimg", Store.text(u, "headerimg"));
        b.put("sex", Store.text(u, "sex"));
        b.put("login_type", Store.text(u, "login_type"));
        for (String f : new String[]{"birthday", "email", "id_card", "real_name"}) b.put(f, Store.text(u, f));
        b.put("is_authentication", "1".equals(Store.str(u, "is_authentication")) ? 1 : 2);
        b.put("is_homeowner", "1".equals(Store.str(u, "is_homeowner")) ? 1 : 2);
        b.put("emob_username", Store.str(u, "emob_username"));
        b.put("emob_password", Store.str(u, "emob_password"));
        return b;
    }

    /** send_type 1 resets a password (the phone must be registered), 2 changes the phone (it must be free), 3 withdraws. */
    private Object sms(Req r) {
        String phone = r.param("user_phone", "").trim();
        String type = r.param("send_type", "");
        if (phone.isEmpty()) return Reply.hostFail(400, "请输入手机号");
        boolean registered = r.store.users().byPhone(phone) != null;
        if (type.equals("1") && !registered) return Reply.hostFail(400, "该手机号未注册");
        if (type.equals("2") && registered) return Reply.hostFail(400, "该手机号已注册");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", r.store.codes().send(phone));
        return Reply.host("验证码已发送", body);
    }

    private Object setNewPassword(Req r) {
        JsonObject u = r.store.users().byPhone(r.param("user_phone", "").trim());
        if (u == null) return Reply.hostFail(400, "该手机号未注册");
        String password = r.param("password", "");
        if (password.isEmpty()) return Reply.hostFail(400, "请输入您的密码");
        if (!password.equals(r.param("repassword", ""))) return Reply.hostFail(400, "两次输入的密码不一致");
        if (!r.store.codes().check(Store.str(u, "phone"), r.param("code"))) return Reply.hostFail(400, "验证码错误");
        u.addProperty("password", password);
        return Reply.host("密码修改成功", null);
    }

    /** The real-name profile; accepting it verifies the user. is_supplier "1" makes a host. */
    private Object personalData(Req r) {
        JsonObject u = r.store.users().byToken(r.token());
        if (u == null) return Reply.hostFail(400, "请先登录");
        String idCard = r.param("id_card", "").trim();
        String realName = r.param("real_name", "").trim();
        String phone = r.param("mobile_phone", "").trim();
        if (idCard.isEmpty()) return Reply.hostFail(400, "请输入身份证号");
        if (realName.isEmpty()) return Reply.hostFail(400, "请输入真实姓名");
        JsonObject other = r.store.users().byPhone(phone);
        if (!phone.isEmpty() && other != null && other != u) return Reply.hostFail(400, "该手机号已注册");
        if (!phone.isEmpty()) u.addProperty("phone", phone);
        u.addProperty("headerimg", r.param("heading", ""));
        for (String f : new String[]{"birthday", "sex", "email"}) u.addProperty(f, r.param(f, ""));
        u.addProperty("id_card", idCard);
        u.addProperty("real_name", realName);
        if (Store.str(u, "user_name") == null || Store.str(u, "user_name").isEmpty()) u.addProperty("user_name", realName);
        u.addProperty("is_homeowner", "1".equals(r.param("is_supplier")) ? "1" : "2");
        u.addProperty("is_authentication", "1");
        return Reply.host("保存成功", null);
    }

    private Object editPassword(Req r) {
        JsonObject u = r.store.users().byToken(r.token());
        if (u == null) return Reply.hostFail(400, "请先登录");
        String now = r.param("now_pwd", "");
        String password = r.param("new_pwd", "");
        if (!r.store.users().checkPassword(u, now)) return Reply.hostFail(400, "原密码错误");
        if (password.isEmpty()) return Reply.hostFail(400, "请输入新密码");
        if (!password.equals(r.param("renew_pwd", ""))) return Reply.hostFail(400, "新密码和确认密码不一致");
        u.addProperty("password", password);
        return Reply.host("修改成功", null);
    }

    private Object editPhone(Req r) {
        JsonObject u = r.store.users().byToken(r.token());
        if (u == null) return Reply.hostFail(400, "请先登录");
        String phone = r.param("mobile_phone", "").trim();
        if (phone.isEmpty()) return Reply.hostFail(400, "请输入手机号");
        if (r.store.users().byPhone(phone) != null) return Reply.hostFail(400, "该手机号已注册");
        if (!r.store.codes().check(phone, r.param("code"))) return Reply.hostFail(400, "验证码错误");
        u.addProperty("phone", phone);
        return Reply.host("修改成功", null);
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
