// Part of the stand-in server: the shop's account (SMS log-in, register, passwords, bindings, profile).
package server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Users of {@link Users}; this family adds to their rows {@code payPwd}, {@code alipayName},
 * {@code alipayAccountNumber}, {@code name}, {@code sex} ("0" male, "1" female), {@code avatar} and
 * {@code province}/{@code city}/{@code area}. SMS codes come from {@link Codes} and are used up
 * when checked. A log-in with a code registers a phone that is not known yet.
 */
public final class ShopAccountRoutes implements Routes {

    @Override
    public void register(StandInServer s) {
        s.on("user/send_code/", this::sendSms);
        s.on("user/auth_login/", this::smsLogin);
        s.on("/api/code/register", this::sendCode);
        s.on("/api/interface/registered", this::register);
        s.on("/api/interface/applogin", this::appLogin);
        s.on("/api/interface/codeloginFindback", this::findPassword);
        s.on("/api/setup/editAppUser", this::changePassword);
        s.on("/api/setup/AddPayPassword", this::setPayPassword);
        s.on("/api/setup/editPayPassword", this::changePayPassword);
        s.on("/api/interface/editAppUser", this::editUser);
        s.on("/api/interface/appUserById", this::profile);
        s.on("/api/setup/verification", this::verify);
        s.on("/api/setup/editAppUserNumber", this::changePhone);
    }

    /** The user named by appUserid, else the user of the token. */
    private static JsonObject user(Req r) {
        JsonObject u = r.store.users().byId(r.param("appUserid"));
        return u != null ? u : r.store.users().byToken(r.token());
    }

    /** The user with the phone, registered first when the phone is new. */
    private static JsonObject userOrNew(Req r, String phone) {
        JsonObject u = r.store.users().byPhone(phone);
        return u != null ? u : r.store.users().register(phone, null, null);
    }

    private Object sendSms(Req r) {
        String phone = r.param("phone", "").trim();
        if (phone.isEmpty()) return Reply.stayFail("请输入手机号");
        r.store.codes().send(phone);
        return Reply.stay("验证码已发送", null);
    }

    private Object smsLogin(Req r) {
        String phone = r.param("phone", "");
        if (!r.store.codes().check(phone, r.param("sms_code"))) return Reply.stayFail("验证码错误");
        JsonObject data = new JsonObject();
        data.addProperty("sessionid", r.store.users().login(userOrNew(r, phone)));
        return Reply.stay("欢迎", data);
    }

    private Object sendCode(Req r) {
        String phone = r.param("appPhoneNumber", "").trim();
        if (phone.isEmpty()) return Reply.shopFail("请输入手机号");
        r.store.codes().send(phone);
        return Reply.shop("发送成功", null);
    }

    private Object register(Req r) {
        String phone = r.param("appPhoneNumber", "");
        if (r.store.users().byPhone(phone) != null) return Reply.shopFail("该手机号已注册");
        if (!r.store.codes().check(phone, r.param("code"))) return Reply.shopFail("验证码错误");
        Map<String, String> place = new HashMap<>();
        for (String k : new String[]{"province", "city", "area"}) place.put(k, r.param(k, ""));
        r.store.users().register(phone, r.param("appPassword"), place);
        return Reply.shop("注册成功", null);
    }

    private Object appLogin(Req r) {
        String phone = r.param("appPhoneNumber", "");
        if (!r.store.codes().check(phone, r.param("code"))) return Reply.shopFail("验证码错误");
        return Reply.shop("登录成功", profileOf(userOrNew(r, phone)));
    }

    private Object findPassword(Req r) {
        String phone = r.param("appPhoneNumber", "");
        JsonObject u = r.store.users().byPhone(phone);
        if (u == null) return Reply.shopFail("该手机号未注册");
        if (!r.store.codes().check(phone, r.param("code"))) return Reply.shopFail("验证码错误");
        u.addProperty("password", r.param("appPassword"));
        return Reply.shop("修改成功", null);
    }

    private Object changePassword(Req r) {
        JsonObject u = user(r);
        if (u == null) return Reply.shopFail("请先登录");
        if (!r.store.users().checkPassword(u, r.param("appPassword"))) return Reply.shopFail("原密码错误");
        String pwd = r.param("NewPassword", "");
        if (pwd.isEmpty()) return Reply.shopFail("请输入新密码");
        u.addProperty("password", pwd);
        return Reply.shop("修改成功", null);
    }

    private Object setPayPassword(Req r) {
        JsonObject u = user(r);
        if (u == null) return Reply.shopFail("请先登录");
        String pwd = r.param("payPwd", "");
        if (pwd.isEmpty()) return Reply.shopFail("请输入密码");
        u.addProperty("payPwd", pwd);
        return Reply.shop("设置成功", null);
    }

    private Object changePayPassword(Req r) {
        JsonObject u = user(r);
        if (u == null) return Reply.shopFail("请先登录");
        if (!r.store.codes().check(Store.str(u, "phone"), r.param("code"))) return Reply.shopFail("验证码错误");
        String pwd = r.param("payPwd", "");
        if (pwd.isEmpty()) return Reply.shopFail("请输入密码");
        u.addProperty("payPwd", pwd);
        return Reply.shop("修改成功", null);
    }

    /** Alipay binding and profile share this path; only the fields sent non-empty change. */
    private Object editUser(Req r) {
        JsonObject u = user(r);
        if (u == null) return Reply.shopFail("请先登录");
        String[][] fields = {{"alipayName", "alipayName"}, {"alipayAccountNumber", "alipayAccountNumber"},
                {"name", "name"}, {"sex", "sex"}, {"fileName", "avatar"}};
        for (String[] f : fields) {
            String v = r.param(f[0], "");
            if (!v.isEmpty()) u.addProperty(f[1], v);
        }
        return Reply.shop("修改成功", null);
    }

    private Object profile(Req r) {
        JsonObject u = user(r);
        if (u == null) return Reply.shopFail("请先登录");
        return Reply.shop(profileOf(u));
    }

    private static JsonObject profileOf(JsonObject u) {
        JsonObject d = new JsonObject();
        d.addProperty("appUserid", Store.str(u, "id"));
        d.addProperty("appPhoneNumber", Store.str(u, "phone"));
        d.addProperty("name", Store.str(u, "name"));
        d.addProperty("sex", "1".equals(Store.str(u, "sex")) ? 1 : 0);
        d.addProperty("avatar", Store.str(u, "avatar"));
        return d;
    }

    /** The reply carries the file's address at the top level, beside code and msg. */
    private Object verify(Req r) {
        if (!r.store.codes().check(r.param("appPhoneNumber", ""), r.param("code"))) {
            return Reply.shopFail("验证码错误");
        }
        return Reply.shop("验证成功", null);
    }

    private Object changePhone(Req r) {
        JsonObject u = user(r);
        if (u == null) return Reply.shopFail("请先登录");
        String phone = r.param("appPhoneNumber", "");
        JsonObject other = r.store.users().byPhone(phone);
        if (other != null && other != u) return Reply.shopFail("该手机号已被使用");
        if (!r.store.codes().check(phone, r.param("code"))) return Reply.shopFail("验证码错误");
        u.addProperty("phone", phone);
        return Reply.shop("修改成功", null);
    }
}
