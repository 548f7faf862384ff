/*
 * Runs the app update check as a POST with an empty parameter map to the appUpdateList path under
 * C.BASE_URL. It passes this model to both doPost and cancel of the shared HttpUtils instance,
 * which ties the request to the model.
 */
package com.selveno.minsuapp.minsu.main.main.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;

public class MainModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }
    // 检测更新
    public void checkVersion(ICallBack callback) {
        String url = C.BASE_URL + "/api/interface/appUpdateList";
        HashMap<String,String> params = new HashMap<>();
        HttpUtils.getInstance().doPost(url,params,this,callback);
    }
}
