/*
 * Builds and posts the points-exchange order request for the current user. Each request is tagged
 * with this model instance, so cancel() can drop any request still in flight.
 */
package com.selveno.minsuapp.minsu.integral.submit.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class IntegralSubmitModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * 提交订单
     */
    public void submitOrder(String goodId, String addressId, ICallBack callBack) {
        String path = C.BASE_URL + "/api/integral/exchange";
        Map<String, String> par = new HashMap<>();
        par.put("appUserid", Common.getUserId());
        par.put("integralCommodityId", goodId);
        par.put("shippingAddressid", addressId);
        // Quantity is fixed at one, so the order screen can show the unit price as the total.
        par.put("purchaseQuantity", "1");
        HttpUtils.getInstance().doPost(path, par, this, callBack);
    }

}
