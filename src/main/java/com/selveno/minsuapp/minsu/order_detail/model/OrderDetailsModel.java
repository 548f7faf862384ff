/*
 * Sends order-detail requests to the backend: each method joins C.BASE_URL with an endpoint path,
 * puts one identifier into a form map and posts it through the shared HttpUtils instance. Results
 * reach the caller only through the supplied ICallBack, never as a return value. Every request is
 * tagged with this model object, and cancel() hands that same tag to HttpUtils.cancel, so pending
 * calls are addressed per model instance.
 */
package com.selveno.minsuapp.minsu.order_detail.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailsModel implements IModel {
    /**
     * Details and reminders are keyed by orderNumber, while delete, pay and confirm-receipt send
     * tradeId, so callers must pass the identifier each endpoint expects.
     */
    public void getOrderDetails(String orderNumber, ICallBack callBack) {
        String url = C.BASE_URL + "/api/MyOrder/MyOrderDetails";
        Map<String, String> map = new HashMap<>();
        map.put("orderNumber", orderNumber);
        HttpUtils.getInstance().doPost(url, map, this, callBack);
    }


    /**
     * 删除订单（标记）
     *
     * @param tradeId
     * @param callBack
     */
    public void deleteOrder(String tradeId, ICallBack callBack) {
        String url = C.BASE_URL + "/api/MyOrder/editOrderAddressDeleteFlag";
        Map<String, String> map = new HashMap<>();
        map.put("tradeId", tradeId);
        // The form key must match the server's parameter name exactly; the map holds only this one
        // entry.
        HttpUtils.getInstance().doPost(url, map, this, callBack);
    }

    /**
     * 订单支付申请
     *
     * @param tradeId
     * @param callBack
     */
    public void payOrder(String tradeId, ICallBack callBack) {
        String url = C.BASE_URL + "/api/apiSecurity/toBePaid";
        Map<String, String> map = new HashMap<>();
        map.put("tradeId", tradeId);
        HttpUtils.getInstance().doPost(url, map, this, callBack);
    }

    /**
     * 订单提醒
     *
     * @param orderNumber
     * @param callBack
     */
    public void remind(String orderNumber, ICallBack callBack) {
        String url = C.BASE_URL + "/api/MyOrder/Remind";
        Map<String, String> map = new HashMap<>();
        map.put("orderNumber", orderNumber);
        HttpUtils.getInstance().doPost(url, map, this, callBack);
    }

    /**
     * Like payOrder, this posts to the apiSecurity path rather than MyOrder, with tradeId as its
     * only parameter.
     */
    public void confirmReceive(String tradeId, ICallBack callBack) {
        String url = C.BASE_URL + "/api/apiSecurity/ConfirmReceipt";
        Map<String, String> map = new HashMap<>();
        map.put("tradeId", tradeId);
        HttpUtils.getInstance().doPost(url, map, this, callBack);
    }

    /**
     * Passes this instance as the tag, matching the tag every request above was posted with.
     */
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }
}
