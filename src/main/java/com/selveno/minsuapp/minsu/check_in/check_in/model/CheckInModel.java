/*
 * Builds the two check-in HTTP requests, both POSTs carrying the stored user id, and hands each
 * reply to the caller's callback through the shared HttpUtils instance.
 */
package com.selveno.minsuapp.minsu.check_in.check_in.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class CheckInModel implements IModel {
    @Override
    public void cancel() {
        // Passes this model itself, the same object given as the third argument to each doPost
        // below.
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(ICallBack callBack) {
        String url = C.BASE_URL + "/api/integral/integralDetails";
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("appUserid", Common.getUserId());
        HttpUtils.getInstance().doPost(url, paramsMap, this, callBack);
    }

    public void checkIn(ICallBack callBack) {
        String url = C.BASE_URL + "/api/integral/addIntegral";
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("appUserid", Common.getUserId());
        // Check-in also sends the shop id, while the list request sends only the user id.
        paramsMap.put("merchantId", Common.getShopId());
        HttpUtils.getInstance().doPost(url, paramsMap, this, callBack);
    }
}
