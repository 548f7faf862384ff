/*
 * Posts a password reset to the server and lets the owner abort it; submit and cancel meet through
 * the shared HttpUtils singleton.
 */
package com.selveno.minsuapp.minsu.find_login.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class FindLoginPwdModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void submit(String phone, String code, String password, ICallBack iCallBack) {
        String url = C.BASE_URL + "/api/interface/codeloginFindback";
        Map<String, String> params = new HashMap<>();
        params.put("appPhoneNumber", phone);
        params.put("code", code);
        params.put("appPassword", password);
        // Passing this as the tag is what lets cancel() find and abort this request later.
        HttpUtils.getInstance().doPost(url, params, this, iCallBack);
    }
}
