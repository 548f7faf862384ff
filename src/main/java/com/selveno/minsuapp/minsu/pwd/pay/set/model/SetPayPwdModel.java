/*
 * Sends a new payment password to the server as a POST to the AddPayPassword endpoint, tagged with
 * the current user id. cancel hands HttpUtils.cancel the same model object that submit passes as
 * the tag of each request.
 */
package com.selveno.minsuapp.minsu.pwd.pay.set.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class SetPayPwdModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void submit(String pwd, ICallBack callBack) {
        String url = C.BASE_URL+"/api/setup/AddPayPassword";

        Map<String,String> params = new HashMap<>();
        params.put("payPwd",pwd);
        params.put("appUserid",Common.getUserId());
        HttpUtils.getInstance().doPost(url,params,this,callBack);
    }
}
