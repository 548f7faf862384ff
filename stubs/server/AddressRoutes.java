// Part of the stand-in server: the shop's shipping addresses (/api/address/...).
package server;

import com.google.gson.JsonObject;

/**
 * Table "addresses": shippingAddressid, appUserid, shippingReceiver, shippingPhoneNumber,
 * shippingArea, shippingDetailed, shippingDefault ("1" default, "2" not; at most one "1" per user).
 */
public final class AddressRoutes implements Routes {
    static final String TABLE = "addresses";
    static final String ID = "shippingAddressid";

    @Override
    public void register(StandInServer s) {
        s.on("/api/address/addressList", this::list);
        s.on("/api/address/addressAdd", r -> save(r, false));
        s.on("/api/address/addressEdit", r -> save(r, true));
        s.on("/api/address/addressRemove", this::remove);
        s.on("/api/address/addressDefaultEdit", this::setDefault);
        s.on("/api/MyOrder/editOrderAddressSave", this::orderAddress);
    }

    /** The user named by appUserid, else the user of the token. */
    private static JsonObject user(Req r) {
        JsonObject u = r.store.users().byId(r.param("appUserid"));
        return u != null ? u : r.store.users().byToken(r.token());
    }

    /** The address with the request's shippingAddressid, if it belongs to the user. */
    private static JsonObject own(Req r, JsonObject user) {
        JsonObject a = r.store.find(TABLE, ID, r.param(ID));
        return a != null && Store.str(user, "id").equals(Store.str(a, "appUserid")) ? a : null;
    }

    private Object list(Req r) {
        JsonObject u = user(r);
        if (u == null) return Reply.shopFail("请先登录");
        return Reply.shop(r.store.findAll(TABLE, "appUserid", Store.str(u, "id")));
    }

    private Object save(Req r, boolean edit) {
        JsonObject u = user(r);
        if (u == null) return Reply.shopFail("请先登录");
        String receiver = r.param("shippingReceiver", "").trim();
        String phone = r.param("shippingPhoneNumber", "").trim();
        String area = r.param("shippingArea", "").trim();
        String detail = r.param("shippingDetailed", "").trim();
        String isDefault = r.param("shippingDefault", "2");
        if (receiver.isEmpty()) return Reply.shopFail("请填写收货人");
        if (phone.isEmpty()) return Reply.shopFail("请填写手机号");
        if (area.isEmpty()) return Reply.shopFail("请选择地区");
        if (detail.isEmpty()) return Reply.shopFail("请填写详细地址");
        if (!isDefault.equals("1") && !isDefault.equals("2")) return Reply.shopFail("参数错误");
        JsonObject a;
        if (edit) {
            a = own(r, u);
            if (a == null) return Reply.shopFail("地址不存在");
        } else {
            a = new JsonObject();
            a.addProperty(ID, r.store.nextId(TABLE, ID));
            a.add("appUserid", u.get("id"));
            r.store.table(TABLE).add(a);
        }
        a.addProperty("shippingReceiver", receiver);
        a.addProperty("shippingPhoneNumber", phone);
        a.addProperty("shippingArea", area);
        a.addProperty("shippingDetailed", detail);
        mark(r.store, u, a, isDefault);
        return Reply.shop(edit ? "修改成功" : "添加成功", null);
    }

    /** Sets the address's default flag; a new default clears the user's other one. */
    private static void mark(Store store, JsonObject user, JsonObject address, String isDefault) {
        if (isDefault.equals("1")) {
            for (JsonObject other : store.findAll(TABLE, "appUserid", Store.str(user, "id"))) {
                other.addProperty("shippingDefault", "2");
            }
        }
        address.addProperty("shippingDefault", isDefault);
    }

    private Object remove(Req r) {
        JsonObject u = user(r);
        if (u == null) return Reply.shopFail("请先登录");
        JsonObject a = own(r, u);
        if (a == null) return Reply.shopFail("地址不存在");
        r.store.table(TABLE).remove(a);
        return Reply.shop("删除成功", null);
    }

    private Object setDefault(Req r) {
        JsonObject u = user(r);
        if (u == null) return Reply.shopFail("请先登录");
        JsonObject a = own(r, u);
        if (a == null) return Reply.shopFail("地址不存在");
        String isDefault = r.param("shippingDefault", "");
        if (!isDefault.equals("1") && !isDefault.equals("2")) return Reply.shopFail("参数错误");
        mark(r.store, u, a, isDefault);
        return Reply.shop("设置成功", null);
    }

    /** Moves every line of the user's shop order (tradeId = its orderNumber) to the address. */
    private Object orderAddress(Req r) {
        JsonObject u = user(r);
        if (u == null) return Reply.shopFail("请先登录");
        JsonObject a = own(r, u);
        if (a == null) return Reply.shopFail("地址不存在");
        boolean found = false;
        for (JsonObject line : r.store.findAll("shop_orders", "orderNumber", r.param("tradeId"))) {
            if (!Store.str(u, "id").equals(Store.str(line, "appUserid"))) continue;
            for (String k : new String[]{ID, "shippingReceiver", "shippingPhoneNumber", "shippingArea", "shippingDetailed"}) {
                line.add(k, a.get(k));
            }
            found = true;
        }
        return found ? Reply.shop("修改成功", null) : Reply.shopFail("订单不存在");
    }
}
