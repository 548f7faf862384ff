/*
 * Issues login-related requests. doLogin and send_code post a prepared JSON string to paths
 * appended to C.BASE_URL, and getdoc sends a token GET with a single type parameter. Each call
 * passes this model to HttpUtils, the same object given to cancel.
 */
package com.selveno.minsuapp.minsu.login.pwd.model;

import android.util.Log;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class LoginModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * data is sent unchanged as the JSON body; the caller builds it.
     */
    public void doLogin(String data, ICallBack callBack) {
        String url = C.BASE_URL + "user/auth_login/";
        HttpUtils.getInstance().doPostJson(url, data,this, callBack);
    }

    public void send_code(String data, ICallBack callBack) {
        String url = C.BASE_URL + "user/send_code/";
        HttpUtils.getInstance().doPostJson(url, data, this,callBack);
    }

    public void getdoc(String type, ICallBack callBack) {
        Log.i("phone", "====" + type);
        String url = C.BASE_URL + "user/get_doc/";
        // The type value is the only query parameter.
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        HttpUtils.getInstance().doGettoken(url, params, this, callBack);
    }
}
