/*
 * Posts an exchange record id to the exchange details endpoint and passes the raw reply to the
 * caller's callback. cancel drops requests tagged with this model instance.
 */
package com.selveno.minsuapp.minsu.integral.record.details.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class IntegralChangeDetailsModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getDetails(String id, ICallBack callback){
        String url = C.BASE_URL+ "/api/integral/exchangeDetails";
        Map<String,String> map = new HashMap<>();
        map.put("exchangeRecordingId", id);
        // The model itself is the request tag, which is what lets cancel find this request.
        HttpUtils.getInstance().doPost(url,map,this,callback);
    }
}
