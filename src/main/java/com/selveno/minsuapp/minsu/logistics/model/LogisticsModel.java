/*
 * Posts an express tracking number to the order-traces endpoint through the shared HttpUtils
 * client and lets callers cancel those requests.
 */
package com.selveno.minsuapp.minsu.logistics.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class LogisticsModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getData(String expressnum, ICallBack callBack) {
        String url = C.BASE_URL + "/api/MyOrder/getOrderTracesByJson";
        Map<String, String> param = new HashMap<>();
        param.put("expressnum", expressnum);
        // The model hands itself both here and to cancel(), so cancel() targets requests made with
        // this instance; results reach only callBack.
        HttpUtils.getInstance().doPost(url, param, this, callBack);
    }
}
