/*
 * Builds order requests on C.BASE_URL and hands them to the shared HttpUtils instance, passing
 * this model as the tag that cancel() later gives back to HttpUtils.cancel. getOrderList sends a
 * token-bearing GET with order_status, cancelOrder posts tradeId as a form field, and delete_order
 * posts the order id as a JSON body.
 */
package com.selveno.minsuapp.minsu.order.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class OrderModel implements IModel{


    @Override
    public void cancel() {

        HttpUtils.getInstance().cancel(this);

    }
    public void getOrderList(int orderStatus, ICallBack callBack) {
        String url = C.BASE_URL + "house/order/all_order/";
        Map<String,String> map = new HashMap<>();
        // The int status is sent as its decimal string, e.g. 2 becomes "2".
        map.put("order_status",String.valueOf(orderStatus));
        HttpUtils.getInstance().doGettoken(url, map, this, callBack);
    }

    public void cancelOrder(String tradeId,ICallBack callBack){

        String url = C.BASE_URL +"/api/MyOrder/editOrderAddressDeleteFlag";

        Map<String,String> map = new HashMap<>();
        map.put("tradeId",tradeId);
        HttpUtils.getInstance().doPost(url,map,this,callBack);
    }
    public void delete_order(String orderId, ICallBack callBack) {
        String url = C.BASE_URL + "house/order/delete_order/";
        Map<String,String> map = new HashMap<>();

        // The order id string itself is passed as the JSON body argument.
        HttpUtils.getInstance().doPostJson(url,orderId, this, callBack);
    }
}
