/*
 * Posts an order number as a form field to the return-details endpoint and passes the raw response
 * to the caller's callback. The same instance is given as the owner in doPost and in
 * HttpUtils.cancel, so both calls refer to the same requests.
 */
package com.selveno.minsuapp.minsu.refund.detail.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class RefundDetailsModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getData(String orderNumber, ICallBack callBack) {
        String url = C.BASE_URL + "/api/MyOrder/ReturnDetails";
        Map<String, String> map = new HashMap<>();
        map.put("orderNumber", orderNumber);
        HttpUtils.getInstance().doPost(url, map, this, callBack);
    }
}
