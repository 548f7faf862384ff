/*
 * Posts the current user id and shop id to the integral income-details endpoint and hands the raw
 * response to the caller's callback. The same model instance is given to both doPost and cancel.
 */
package com.selveno.minsuapp.minsu.integral.detail.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class IntergralDetailModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }


    public void getDetailList(ICallBack callBack) {
        String url = C.BASE_URL + "/api/integral/incomeDetails";
        Map<String,String> params = new HashMap<>();
        // Both ids are read from Common at call time, so each request uses the values current at
        // that moment.
        params.put("appUserid", Common.getUserId());
        params.put("merchantId", Common.getShopId());
        HttpUtils.getInstance().doPost(url,params,this,callBack);

    }
}
