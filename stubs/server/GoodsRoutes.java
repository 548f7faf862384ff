// Part of the stand-in server: the shop's goods, reviews, carts, favourites and orders (/api/...).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Tables (seeded from data/goods.json):
 * <ul>
 * <li>"goods": commodityId, classificationId, commodityName, commodityImg (addresses joined with
 * ","), commodityDetails, commodityMoeny, commodityStatus ("1" free shipping), freeShipping,
 * freightPrice, commoditySales, commodityCount (stock, the sum of its specifications' stock)...</li>
 * <li>"specifications" (level 1): specificationId, commodityId, specificationName,
 * specificationMoeny, commodityStocks, specificationImg.</li>
 * <li>"sizes" (level 2, may be none): sizeId, commodityId, sizeSize.</li>
 * <li>"comments": commodityId, commentRating ("1" good, "2" middle, "3" bad), commentContent,
 * commentStoreRating, avatar, name, specificationName, sizeSize, commentImage.</li>
 * <li>"carts": app_shoppingcartid, appUserid, commodityId, specificationId, sizeId,
 * commodityQuantity.</li>
 * <li>"favourites": collectionId, appUserid, commodityId.</li>
 * <li>"shop_orders": one row per goods line of an order, with the order's fields repeated on each
 * line (what the order screens read): orderManagementId, orderNumber (= tradeId), appUserid,
 * status ("0" unpaid, "1" to ship, "2" shipped, "3" done), receiptStatus (1 Alipay, 2 WeChat),
 * commodityId/Name/Img, commodityMoeny (unit price), purchaseQuantity, specificationId/Name,
 * sizeId, sizeSize, freightPrice and orderMoney (the order's freight and total), the shipping
 * address, remarks and the times.</li>
 * </ul>
 */
public final class GoodsRoutes implements Routes {

    @Override
    public void register(StandInServer s) {
        s.on("/api/Home/HomeActivityList", r -> Reply.shop(byClassification(r, "kingkongId")));
        s.on("/api/Home/HomeCategoryList", r -> Reply.shop(byClassification(r, "classificationId")));
        s.on("/api/Home/HomeSearchfor", this::search);
        s.on("/api/ProductDetails/commodityById", this::details);
        s.on("/api/ProductDetails/specificationList", r -> Reply.shop(r.store.findAll("specifications", "commodityId", r.param("commodityId"))));
        s.on("/api/ProductDetails/SizeList", r -> Reply.shop(r.store.findAll("sizes", "commodityId", r.param("commodityId"))));
        s.on("/api/ProductDetails/specificationById", this::specification);
        s.on("/api/comment/commentList", this::comments);
        s.on("/api/shoppingcart/shoppingcartAdd", this::addCart);
        s.on("/api/shoppingcart/shoppingcartList", this::cart);
        s.on("/api/shoppingcart/shoppingcartRemove", this::removeCart);
        s.on("/api/collection/selectAppCollection", this::isFavourite);
        s.on("/api/collection/addSave", this::addFavourite);
        s.on("/api/collection/deleteA", this::removeFavourite);
        s.on("/api/collection/collectionAll", this::favourites);
        s.on("/api/collection/delete", this::deleteFavourites);
        s.on("/api/apiSecurity/itemInformation", this::submitOrder);
    }

    private static List<JsonObject> byClassification(Req r, String param) {
        return r.store.findAll("goods", "classificationId", r.param(param));
    }

    private Object search(Req r) {
        String term = r.param("commodityName", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        if (term.isEmpty()) return Reply.shop(out);
        for (JsonObject g : r.store.table("goods")) {
            if (Store.str(g, "commodityName").toLowerCase(Locale.ROOT).contains(term)) out.add(g);
        }
        return Reply.shop(out);
    }

    private Object details(Req r) {
        JsonObject g = r.store.find("goods", "commodityId", r.param("commodityId"));
        return g == null ? Reply.shopFail("商品不存在") : Reply.shop(g);
    }

    /** A specification with its price as a two-decimal string, as the popups read it. */
    private Object specification(Req r) {
        JsonObject spec = r.store.find("specifications", "specificationId", r.param("specificationId"));
        if (spec == null) return Reply.shopFail("规格不存在");
        JsonObject out = spec.deepCopy();
        out.addProperty("specificationMoeny", money(spec.get("specificationMoeny").getAsDouble()));
        out.add("merchantId", r.store.find("goods", "commodityId", Store.str(spec, "commodityId")).get("merchantId"));
        return Reply.shop(out);
    }

    private Object comments(Req r) {
        String rating = r.param("commentRating", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.store.findAll("comments", "commodityId", r.param("commodityId"))) {
            if (rating.isEmpty() || rating.equals(Store.str(c, "commentRating"))) out.add(c);
        }
        return Reply.shop(out);
    }

    /**
     * Checks a goods line (goods, level-1 choice of that goods, level-2 choice when the goods has
     * any, quantity of at least 1 within the stock) and returns the failure, or null when it is
     * good.
     */
    private static Object checkLine(Store store, String goodsId, String specId, String sizeId, int quantity) {
        JsonObject g = store.find("goods", "commodityId", goodsId);
        if (g == null) return Reply.shopFail("商品不存在");
        JsonObject spec = store.find("specifications", "specificationId", specId);
        if (spec == null || !goodsId.equals(Store.str(spec, "commodityId"))) return Reply.shopFail("请选择商品规格");
        List<JsonObject> sizes = store.findAll("sizes", "commodityId", goodsId);
        JsonObject size = store.find("sizes", "sizeId", sizeId);
        if (!sizes.isEmpty() && (size == null || !sizes.contains(size))) return Reply.shopFail("请选择商品规格");
        if (quantity < 1) return Reply.shopFail("数量不正确");
        if (quantity > spec.get("commodityStocks").getAsInt()) return Reply.shopFail("库存不足");
        return null;
    }

    /** Adds the line to the user's cart; the same goods and choices add to the quantity there. */
    private Object addCart(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.shopFail("请先登录");
        String goodsId = r.param("commodityId", "");
        String specId = r.param("specificationId", "");
        String sizeId = r.param("sizeId", "");
        int quantity = r.intParam("commodityQuantity", 0);
        JsonObject row = null;
        for (JsonObject c : r.store.findAll("carts", "appUserid", Store.str(u, "id"))) {
            if (goodsId.equals(Store.str(c, "commodityId")) && specId.equals(Store.str(c, "specificationId"))
                    && sizeId.equals(Store.str(c, "sizeId"))) row = c;
        }
        int total = quantity + (row == null ? 0 : row.get("commodityQuantity").getAsInt());
        Object failure = checkLine(r.store, goodsId, specId, sizeId, quantity < 1 ? quantity : total);
        if (failure != null) return failure;
        if (row == null) {
            row = new JsonObject();
            row.addProperty("app_shoppingcartid", r.store.nextId("carts", "app_shoppingcartid"));
            row.add("appUserid", u.get("id"));
            row.addProperty("commodityId", goodsId);
            row.addProperty("specificationId", specId);
            row.addProperty("sizeId", sizeId);
            r.store.table("carts").add(row);
        }
        row.addProperty("commodityQuantity", total);
        return Reply.shop("添加成功", null);
    }

    /** "spec" or "spec,size". */
    private static String choiceName(JsonObject spec, JsonObject size) {
        String name = Store.str(spec, "specificationName");
        return size == null ? name : name + "," + Store.str(size, "sizeSize");
    }

    private Object cart(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.shopFail("请先登录");
        JsonArray out = new JsonArray();
        for (JsonObject c : r.store.findAll("carts", "appUserid", Store.str(u, "id"))) {
            JsonObject g = r.store.find("goods", "commodityId", Store.str(c, "commodityId"));
            JsonObject spec = r.store.find("specifications", "specificationId", Store.str(c, "specificationId"));
            JsonObject row = c.deepCopy();
            row.add("commodityName", g.get("commodityName"));
            row.add("commodityImg", g.get("commodityImg"));
            row.add("commodityMoeny", spec.get("specificationMoeny"));
            row.addProperty("specificationName", choiceName(spec, r.store.find("sizes", "sizeId", Store.str(c, "sizeId"))));
            out.add(row);
        }
        return Reply.shop(out);
    }

    private static Set<String> ids(String joined) {
        return new HashSet<>(Arrays.asList(joined == null ? new String[0] : joined.split(",")));
    }

    private Object removeCart(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.shopFail("请先登录");
        Set<String> ids = ids(r.param("ids"));
        boolean removed = r.store.table("carts").removeIf(c -> Store.str(u, "id").equals(Store.str(c, "appUserid"))
                && ids.contains(Store.str(c, "app_shoppingcartid")));
        return removed ? Reply.shop("删除成功", null) : Reply.shopFail("请选择要删除的商品");
    }

    private static JsonObject favourite(Req r, JsonObject u) {
        for (JsonObject f : r.store.findAll("favourites", "appUserid", Store.str(u, "id"))) {
            if (Store.str(f, "commodityId").equals(r.param("commodityId"))) return f;
        }
        return null;
    }

    private Object isFavourite(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.shopFail("请先登录");
        return Reply.shop(favourite(r, u) == null ? 0 : 1);
    }

    private Object addFavourite(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.shopFail("请先登录");
        if (r.store.find("goods", "commodityId", r.param("commodityId")) == null) return Reply.shopFail("商品不存在");
        if (favourite(r, u) != null) return Reply.shopFail("已收藏");
        JsonObject f = new JsonObject();
        f.addProperty("collectionId", r.store.nextId("favourites", "collectionId"));
        f.add("appUserid", u.get("id"));
        f.addProperty("commodityId", r.param("commodityId"));
        r.store.table("favourites").add(f);
        return Reply.shop("收藏成功", null);
    }

    private Object removeFavourite(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.shopFail("请先登录");
        JsonObject f = favourite(r, u);
        if (f == null) return Reply.shopFail("未收藏");
        r.store.table("favourites").remove(f);
        return Reply.shop("取消收藏成功", null);
    }

    /** type "0": every favourite; "1": those the user has bought (a paid order line). */
    private Object favourites(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.shopFail("请先登录");
        boolean bought = "1".equals(r.param("type"));
        Set<String> paid = new HashSet<>();
        for (JsonObject o : r.store.findAll("shop_orders", "appUserid", Store.str(u, "id"))) {
            if (!"0".equals(Store.str(o, "status"))) paid.add(Store.str(o, "commodityId"));
        }
        JsonArray out = new JsonArray();
        for (JsonObject f : r.store.findAll("favourites", "appUserid", Store.str(u, "id"))) {
            if (bought && !paid.contains(Store.str(f, "commodityId"))) continue;
            JsonObject g = r.store.find("goods", "commodityId", Store.str(f, "commodityId"));
            JsonObject row = f.deepCopy();
            for (String k : new String[]{"commodityName", "commodityImg", "commodityMoeny"}) row.add(k, g.get(k));
            out.add(row);
        }
        return Reply.shop(out);
    }

    private Object deleteFavourites(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.shopFail("请先登录");
        Set<String> ids = ids(r.param("collectionId"));
        boolean removed = r.store.table("favourites").removeIf(f -> Store.str(u, "id").equals(Store.str(f, "appUserid"))
                && ids.contains(Store.str(f, "collectionId")));
        return removed ? Reply.shop("删除成功", null) : Reply.shopFail("请选择要删除的收藏");
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /**
     * Creates an unpaid order from the goods lines ("commodity": JSON objects joined with "/"),
     * priced from the catalogue, takes the stock, empties the cart rows it came from and answers
     * the payment order string in msg.
     */
    private Object submitOrder(Req r) {
        JsonObject u = r.user();
        if (u == null) return Reply.shopFail("请先登录");
        String userId = Store.str(u, "id");
        JsonObject address = r.store.find("addresses", "shippingAddressid", r.param("addressId"));
        if (address == null || !userId.equals(Store.str(address, "appUserid"))) return Reply.shopFail("请先选择地址");
        String payWay = r.param("orderPayWay", "");
        if (!payWay.equals("1") && !payWay.equals("2")) return Reply.shopFail("请选择支付方式");
        List<JsonObject> lines = new ArrayList<>();
        for (String part : r.param("commodity", "").split("/")) {
            if (part.trim().isEmpty()) continue;
            JsonElement e = JsonParser.parseString(part);
            JsonObject l = e.getAsJsonObject();
            String goodsId = Store.str(l, "commodity_id"), specId = Store.str(l, "specification_id");
            String sizeId = Store.text(l, "size_id");
            int quantity;
            try {
                quantity = Integer.parseInt(Store.str(l, "purchase_quantity"));
            } catch (RuntimeException ex) {
                return Reply.shopFail("数量不正确");
            }
            Object failure = checkLine(r.store, goodsId == null ? "" : goodsId, specId, sizeId, quantity);
            if (failure != null) return failure;
            lines.add(l);
        }
        if (lines.isEmpty()) return Reply.shopFail("请选择商品");

        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        long first = r.store.nextId("shop_orders", "orderManagementId");
        String orderNumber = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + String.format(Locale.ROOT, "%06d", first);
        double goodsMoney = 0, freight = 0;
        Set<String> freightPaid = new HashSet<>();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : lines) {
            JsonObject g = r.store.find("goods", "commodityId", Store.str(l, "commodity_id"));
            JsonObject spec = r.store.find("specifications", "specificationId", Store.str(l, "specification_id"));
            JsonObject size = r.store.find("sizes", "sizeId", Store.str(l, "size_id"));
            int quantity = Integer.parseInt(Store.str(l, "purchase_quantity"));
            double price = spec.get("specificationMoeny").getAsDouble();
            goodsMoney += price * quantity;
            if (!"1".equals(Store.str(g, "commodityStatus")) && freightPaid.add(Store.str(g, "commodityId"))) {
                freight += g.get("freightPrice").getAsDouble();
            }
            spec.addProperty("commodityStocks", spec.get("commodityStocks").getAsInt() - quantity);
            g.addProperty("commodityCount", g.get("commodityCount").getAsInt() - quantity);

            JsonObject o = new JsonObject();
            o.addProperty("orderManagementId", rows.isEmpty() ? first : r.store.nextId("shop_orders", "orderManagementId"));
            o.addProperty("orderNumber", orderNumber);
            o.addProperty("tradeId", orderNumber);
            o.add("appUserid", u.get("id"));
            o.addProperty("status", "0");
            o.addProperty("receiptStatus", Integer.parseInt(payWay));
            o.add("commodityId", g.get("commodityId"));
            o.add("commodityName", g.get("commodityName"));
            o.add("commodityImg", g.get("commodityImg"));
            o.addProperty("commodityMoeny", price);
            o.addProperty("purchaseQuantity", String.valueOf(quantity));
            o.add("specificationId", spec.get("specificationId"));
            o.addProperty("specificationName", Store.str(spec, "specificationName"));
            o.addProperty("sizeId", size == null ? "" : Store.str(size, "sizeId"));
            o.addProperty("sizeSize", size == null ? "" : Store.str(size, "sizeSize"));
            for (String k : new String[]{"shippingAddressid", "shippingReceiver", "shippingPhoneNumber", "shippingArea", "shippingDetailed"}) {
                o.add(k, address.get(k));
            }
            o.addProperty("remarks", r.param("remarks", ""));
            o.addProperty("createTime", now);
            o.addProperty("paymentTime", "");
            o.addProperty("consignmentTime", "");
            o.addProperty("takeTime", "");
            o.addProperty("logisticsNumber", "");
            o.addProperty("content", "");
            o.add("imgList", new JsonArray());
            rows.add(o);
            String cartId = Store.str(l, "app_shoppingcartid");
            if (cartId != null) {
                r.store.table("carts").removeIf(c -> cartId.equals(Store.str(c, "app_shoppingcartid"))
                        && userId.equals(Store.str(c, "appUserid")));
            }
        }
        for (JsonObject o : rows) {
            o.addProperty("freightPrice", freight);
            o.addProperty("orderMoney", Double.parseDouble(money(goodsMoney + freight)));
        }
        r.store.table("shop_orders").addAll(rows);
        String pay = "out_trade_no=" + orderNumber + "&total_amount=" + money(goodsMoney + freight)
                + "&pay_way=" + ("1".equals(payWay) ? "alipay" : "wxpay") + "&subject=" + Store.str(rows.get(0), "commodityName");
        JsonObject data = new JsonObject();
        data.addProperty("orderNumber", orderNumber);
        return Reply.shop(pay, data);
    }
}
