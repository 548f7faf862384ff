/*
 * Posts the current user's id to the exchange-list endpoint and hands the raw response to the
 * caller's callback. It passes itself both to doPost and to cancel, which is how a cancel is
 * matched to the requests this model started.
 */
package com.selveno.minsuapp.minsu.integral.record.list.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class ChangeRecordModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(ICallBack callBack){
        String url = C.BASE_URL + "/api/integral/exchangeList";
        Map<String, String> map = new HashMap<>();
        map.put("appUserid", Common.getUserId());
        HttpUtils.getInstance().doPost(url, map, this, callBack);
    }
}
