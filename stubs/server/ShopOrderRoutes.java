// Part of the stand-in server: the shop's orders after purchase (details, pay, remind, receive,
// logistics, reviews, returns) and the image upload they use.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Table "shop_orders": one row per goods line, with the fields of the app's order details
 * (orderNumber, status "0" unpaid, "1" paid, "2" shipped, "3" received, "5" return applied,
 * shipping*, commodity*, specification*, size*, orderMoney, freightPrice, receiptStatus, the times,
 * logisticsNumber) plus appUserid; the lines of one order share its orderNumber, which the app also
 * sends as tradeId. A deleted or cancelled order keeps its rows with deleteFlag "1".
 * Table "shop_logistics": LogisticCode, carrier, Traces. Table "shop_order_reminds": orderNumber,
 * appUserid, time. Reviews go to the goods' review table "comments" (GoodsRoutes), with the
 * order. Table "shop_returns": one row per returned line.
 */
public final class ShopOrderRoutes implements Routes {
    static final String ORDERS = "shop_orders";
    static final String REVIEWS = "comments";
    static final String RETURNS = "shop_returns";

    @Override
    public void register(StandInServer s) {
        s.on("/api/MyOrder/MyOrderDetails", r -> details(r, r.param("orderNumber")));
        s.on("/api/MyOrder/editOrderAddressDeleteFlag", this::delete);
        s.on("/api/apiSecurity/toBePaid", this::pay);
        s.on("/api/MyOrder/Remind", this::remind);
        s.on("/api/apiSecurity/ConfirmReceipt", this::receive);
        s.on("/api/MyOrder/getOrderTracesByJson", this::traces);
        s.on("/api/interface/api/GeneralFile", this::upload);
        s.on("/api/comment/addCommentSave", this::review);
        s.on("/api/MyOrder/ReturnAdd", this::returnAdd);
        s.on("/api/MyOrder/ReturnDetails", this::returnDetails);
        // The refund list asks the house order list for state 5 and reads the goods-order shape;
        // the other states are the house orders.
        s.on("house/order/all_order/", r -> r.intParam("order_status", -1) == 5 ? returns(r) : HouseOrderRoutes.allOrders(r));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The lines of the user's order that is not deleted; empty when there is none. */
    private static List<JsonObject> lines(Req r, JsonObject user, String orderNumber) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : r.store.findAll(ORDERS, "orderNumber", orderNumber)) {
            if (Store.str(user, "id").equals(Store.str(row, "appUserid")) && !"1".equals(Store.str(row, "deleteFlag"))) {
                out.add(row);
            }
        }
        return out;
    }

    private static void set(List<JsonObject> lines, String field, String value) {
        for (JsonObject row : lines) row.addProperty(field, value);
    }

    private Object details(Req r, String orderNumber) {
        JsonObject u = r.user();
        if (u == null) return Reply.shopFail("请先登录");
        List<JsonObject> lines = lines(r, u, orderNumber);
        if (lines.isEmpty()) return Reply.shopFail("订单不存在");
        return Reply.shop(lines);
    }

    private Object delete(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.shopFail("请先登录");
        List<JsonObject> lines = lines(r, u, r.param("tradeId"));
        if (lines.isEmpty()) return Reply.shopFail("订单不存在");
        set(lines, "deleteFlag", "1");
        return Reply.shop("删除成功", null);
    }

    /** An unpaid order's payment string; paying happens in the pay service, not here. */
    private Object pay(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.shopFail("请先登录");
        List<JsonObject> lines = lines(r, u, r.param("tradeId"));
        if (lines.isEmpty()) return Reply.shopFail("订单不存在");
        JsonObject first = lines.get(0);
        if (!"0".equals(Store.str(first, "status"))) return Reply.shopFail("订单已支付");
        return Reply.shop("out_trade_no=" + Store.str(first, "orderNumber")
                + "&total_amount=" + Store.str(first, "orderMoney"), null);
    }

    private Object remind(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.shopFail("请先登录");
        List<JsonObject> lines = lines(r, u, r.param("orderNumber"));
        if (lines.isEmpty()) return Reply.shopFail("订单不存在");
        if (!"1".equals(Store.str(lines.get(0), "status"))) return Reply.shopFail("订单不是待发货状态");
        JsonObject remind = new JsonObject();
        remind.addProperty("orderNumber", r.param("orderNumber"));
        remind.add("appUserid", u.get("id"));
        remind.addProperty("time", now());
        r.store.table("shop_order_reminds").add(remind);
        return Reply.shop("提醒成功", null);
    }

    private Object receive(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.shopFail("请先登录");
        List<JsonObject> lines = lines(r, u, r.param("tradeId"));
        if (lines.isEmpty()) return Reply.shopFail("订单不存在");
        if (!"2".equals(Store.str(lines.get(0), "status"))) return Reply.shopFail("订单不是待收货状态");
        set(lines, "status", "3");
        set(lines, "takeTime", now());
        return Reply.shop("收货成功", null);
    }

    private Object traces(Req r) {
        JsonObject parcel = r.store.find("shop_logistics", "LogisticCode", r.param("expressnum"));
        if (parcel == null) return Reply.logisticsFail("暂无物流信息");
        JsonObject data = new JsonObject();
        data.add("LogisticCode", parcel.get("LogisticCode"));
        data.add("Traces", parcel.get("Traces"));
        return Reply.logistics("查询成功", Store.str(parcel, "carrier"), data);
    }

    /** Keeps every file sent under "file"; the reply's url names them all, joined by ",". */
    private Object upload(Req r) {
        StringBuilder urls = new StringBuilder();
        for (Upload f : r.uploads) {
            if (!f.field.equals("file")) continue;
            if (urls.length() > 0) urls.append(",");
            urls.append(r.store.keep(f));
        }
        if (urls.length() == 0) return Reply.shopFail("请选择图片");
        JsonObject o = Reply.shop("上传成功", null);
        o.addProperty("url", urls.toString());
        return o;
    }

    private static int rating(Req r, String name) {
        int v = r.intParam(name, 0);
        return v >= 1 && v <= 5 ? v : 0;
    }

    /** A review of one line of the user's received order; it shows in the goods' review list. */
    private Object review(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.shopFail("请先登录");
        JsonObject line = null;
        for (JsonObject row : lines(r, u, r.param("tradeId"))) {
            if (Objects.equals(r.param("commodityId"), Store.str(row, "commodityId"))) line = row;
        }
        if (line == null) return Reply.shopFail("订单不存在");
        if (!"3".equals(Store.str(line, "status"))) return Reply.shopFail("确认收货后才能评价");
        int store = rating(r, "commentStoreRating");
        int service = rating(r, "commentServiceRating");
        int express = rating(r, "commentExpressRating");
        if (store == 0 || service == 0 || express == 0) return Reply.shopFail("评分须为1到5星");
        String grade = r.param("commentRating", "1");
        if (!grade.equals("1") && !grade.equals("2") && !grade.equals("3")) return Reply.shopFail("参数错误");
        JsonObject c = new JsonObject();
        c.addProperty("commentId", r.store.nextId(REVIEWS, "commentId"));
        c.add("commodityId", line.get("commodityId"));
        c.add("specificationId", line.get("specificationId"));
        c.add("sizeId", line.get("sizeId"));
        c.add("specificationName", line.get("specificationName"));
        c.add("sizeSize", line.get("sizeSize"));
        c.add("orderNumber", line.get("orderNumber"));
        c.add("appUserid", u.get("id"));
        c.add("name", u.get("nickname"));
        c.add("avatar", u.get("avatar"));
        c.addProperty("commentRating", grade);
        c.addProperty("commentContent", r.param("commentContent", ""));
        c.addProperty("commentImage", r.param("commentImage", ""));
        c.addProperty("commentStoreRating", store);
        c.addProperty("commentServiceRating", service);
        c.addProperty("commentExpressRating", express);
        c.addProperty("createTime", now());
        r.store.table(REVIEWS).add(c);
        return Reply.shop("评价成功", null);
    }

    /** A return of one line of the user's paid order; the order then shows as "5" (return applied). */
    private Object returnAdd(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.shopFail("请先登录");
        List<JsonObject> lines = lines(r, u, r.param("orderNumber"));
        JsonObject line = null;
        for (JsonObject row : lines) {
            if (Objects.equals(r.param("commodityId"), Store.str(row, "commodityId"))
                    && Objects.equals(r.param("specificationId"), Store.str(row, "specificationId"))) {
                line = row;
            }
        }
        if (line == null) return Reply.shopFail("订单不存在");
        if ("0".equals(Store.str(line, "status"))) return Reply.shopFail("订单未支付");
        for (JsonObject ret : r.store.findAll(RETURNS, "orderNumber", Store.str(line, "orderNumber"))) {
            if (Objects.equals(Store.str(ret, "commodityId"), Store.str(line, "commodityId"))) {
                return Reply.shopFail("该商品已申请退货");
            }
        }
        String reason = r.param("returnTheReason", "");
        if (reason.isEmpty()) return Reply.shopFail("请选择退货原因");
        JsonObject ret = new JsonObject();
        ret.addProperty("returnorderId", r.store.nextId(RETURNS, "returnorderId"));
        ret.add("orderNumber", line.get("orderNumber"));
        ret.add("commodityId", line.get("commodityId"));
        ret.add("specificationId", line.get("specificationId"));
        ret.add("sizeId", line.get("sizeId"));
        ret.add("appUserid", u.get("id"));
        ret.addProperty("returnTheReason", reason);
        ret.addProperty("certificateImg", r.param("certificateImg", ""));
        ret.addProperty("returnStatus", "0");
        ret.addProperty("refundStatus", "0");
        ret.addProperty("createTime", now());
        r.store.table(RETURNS).add(ret);
        set(lines, "status", "5");
        return Reply.shop("申请成功", null);
    }

    private static JsonObject lineOf(Store store, JsonObject ret) {
        for (JsonObject row : store.findAll(ORDERS, "orderNumber", Store.str(ret, "orderNumber"))) {
            if (Objects.equals(Store.str(ret, "commodityId"), Store.str(row, "commodityId"))) return row;
        }
        return null;
    }

    /** The user's returns, one entry per order that is not deleted, as the goods-order list. */
    private Object returns(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.shopFail("请先登录");
        Map<String, JsonObject> byOrder = new LinkedHashMap<>();
        for (JsonObject ret : r.store.findAll(RETURNS, "appUserid", Store.str(u, "id"))) {
            JsonObject line = lineOf(r.store, ret);
            if (line == null || "1".equals(Store.str(line, "deleteFlag"))) continue;
            String number = Store.str(ret, "orderNumber");
            JsonObject entry = byOrder.get(number);
            if (entry == null) {
                JsonObject order = new JsonObject();
                order.add("tradeId", line.get("orderNumber"));
                order.add("appUserid", line.get("appUserid"));
                order.add("orderMoney", line.get("orderMoney"));
                order.addProperty("status", 5);
                order.add("createTime", ret.get("createTime"));
                order.add("logisticsNumber", line.get("logisticsNumber"));
                entry = new JsonObject();
                entry.add("myOrder", order);
                entry.add("myOrders", new JsonArray());
                byOrder.put(number, entry);
            }
            entry.getAsJsonArray("myOrders").add(line);
        }
        return Reply.shop(new ArrayList<>(byOrder.values()));
    }

    private Object returnDetails(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.shopFail("请先登录");
        for (JsonObject ret : r.store.findAll(RETURNS, "orderNumber", r.param("orderNumber"))) {
            JsonObject line = lineOf(r.store, ret);
            if (line == null || !Store.str(u, "id").equals(Store.str(ret, "appUserid"))) continue;
            JsonObject d = new JsonObject();
            for (Map.Entry<String, JsonElement> e : line.entrySet()) d.add(e.getKey(), e.getValue());
            for (Map.Entry<String, JsonElement> e : ret.entrySet()) d.add(e.getKey(), e.getValue());
            d.addProperty("orderMoney", Store.str(line, "orderMoney"));
            d.addProperty("specificationMoeny", Store.str(line, "commodityMoeny"));
            return Reply.shop(d);
        }
        return Reply.shopFail("退货申请不存在");
    }
}
