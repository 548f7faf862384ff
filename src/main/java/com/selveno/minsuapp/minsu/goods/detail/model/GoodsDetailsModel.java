/*
 * Issues the product-detail screen's server calls: product details, its specification and size
 * lists, a single specification, adding to the cart, and adding, removing or querying a collection
 * entry. Every method builds a form map and posts it to a path under C.BASE_URL through the
 * HttpUtils singleton, with this model as tag. The reply goes to the caller's ICallBack. cancel()
 * uses that tag to abort any requests from this model that are still pending.
 */
package com.selveno.minsuapp.minsu.goods.detail.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class GoodsDetailsModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * Takes the product id; the server field is commodityId, although the parameter is named
     * commodity.
     */
    public void getGoodsDetails(String commodity, ICallBack iCallBack) {
        String url = C.BASE_URL + "/api/ProductDetails/commodityById";

        Map<String, String> params = new HashMap<>();
        params.put("commodityId", commodity);

        HttpUtils.getInstance().doPost(url, params, this, iCallBack);
    }

    public void getGoodsParameter(String commodity, ICallBack iCallBack) {
        String url = C.BASE_URL + "/api/ProductDetails/specificationList";

        Map<String, String> params = new HashMap<>();
        params.put("commodityId", commodity);

        HttpUtils.getInstance().doPost(url, params, this, iCallBack);
    }

    /**
     * Unlike the list calls, this one is keyed by a specification id rather than a product id.
     */
    public void getDetails(String specificationId, ICallBack iCallBack) {
        String url = C.BASE_URL + "/api/ProductDetails/specificationById";

        Map<String, String> params = new HashMap<>();
        params.put("specificationId", specificationId);

        HttpUtils.getInstance().doPost(url, params, this, iCallBack);
    }

    public void getGoodsSecondParameter(String commodity, ICallBack iCallBack) {
        String url = C.BASE_URL + "/api/ProductDetails/SizeList";

        Map<String, String> params = new HashMap<>();
        params.put("commodityId", commodity);

        HttpUtils.getInstance().doPost(url, params, this, iCallBack);
    }

    /**
     * The quantity is sent as a string exactly as given, and the user id comes from
     * Common.getUserId() rather than from the caller.
     */
    public void addCart(String sizeId, String specificationId, String commodityId, String num, ICallBack iCallBack) {
        String url = C.BASE_URL + "/api/shoppingcart/shoppingcartAdd";

        Map<String, String> params = new HashMap<>();
        params.put("sizeId", sizeId);
        params.put("commodityId", commodityId);
        params.put("specificationId", specificationId);
        params.put("appUserid", Common.getUserId());
        params.put("commodityQuantity", num);

        HttpUtils.getInstance().doPost(url, params, this, iCallBack);
    }

    /**
     * The three collection calls send the same two fields, commodityId and appUserid, and differ
     * only by endpoint.
     */
    public void collection(String commodityId, ICallBack iCallBack) {
        String url = C.BASE_URL + "/api/collection/addSave";

        Map<String, String> params = new HashMap<>();
        params.put("commodityId", commodityId);
        params.put("appUserid", Common.getUserId());

        HttpUtils.getInstance().doPost(url, params, this, iCallBack);
    }

    public void deleteCollection(String commodityId, ICallBack iCallBack) {
        String url = C.BASE_URL + "/api/collection/deleteA";

        Map<String, String> params = new HashMap<>();
        params.put("commodityId", commodityId);
        params.put("appUserid", Common.getUserId());

        HttpUtils.getInstance().doPost(url, params, this, iCallBack);
    }

    /**
     * Sends the same pair as collection(), and the callback receives the server's answer for this
     * product and user.
     */
    public void getSelectCollection(String commodityId, ICallBack iCallBack) {
        String url = C.BASE_URL + "/api/collection/selectAppCollection";

        Map<String, String> params = new HashMap<>();
        params.put("commodityId", commodityId);
        params.put("appUserid", Common.getUserId());

        HttpUtils.getInstance().doPost(url, params, this, iCallBack);
    }
}
