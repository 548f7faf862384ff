/*
 * Requests the current user's points-detail list by posting appUserid to the integralDetails
 * endpoint. Each request is tagged with this model, so cancel can abort any it still has in
 * flight.
 */
package com.selveno.minsuapp.minsu.check_in.record.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class CheckRecordModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(ICallBack callBack) {
        String url = C.BASE_URL + "/api/integral/integralDetails";
        Map<String, String> params = new HashMap<>();
        params.put("appUserid", Common.getUserId());
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }

}
