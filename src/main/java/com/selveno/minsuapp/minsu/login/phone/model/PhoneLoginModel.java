/*
 * Posts a phone number and verification code to the login endpoint through the shared HttpUtils
 * instance and reports the reply to the given callback.
 */
package com.selveno.minsuapp.minsu.login.phone.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class PhoneLoginModel implements IModel {
    @Override
    public void cancel() {
        // Each request passes this model to HttpUtils, so cancelling with the same object targets
        // this model's calls.
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * 登陆
     *
     * @param phone
     * @param code
     * @param callBack
     */
    public void doLogin(String phone, String code, ICallBack callBack) {
        String url = C.BASE_URL + "/api/interface/applogin";

        Map<String, String> params = new HashMap<>();
        params.put("appPhoneNumber", phone);
        params.put("code", code);

        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }
}
