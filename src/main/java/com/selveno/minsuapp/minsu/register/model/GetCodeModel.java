/*
 * Sends the two registration requests as POST parameter maps through the shared HttpUtils
 * instance, passing this model with each request so cancel can refer to them. getCode asks the
 * server for a verification code for a phone number, and doRegister submits the phone, code,
 * password and the three address parts.
 */
package com.selveno.minsuapp.minsu.register.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class GetCodeModel implements IModel {
    @Override
    public void cancel() {
        // Passes the same object that both methods below give as the third doPost argument.
        HttpUtils.getInstance().cancel(this);
    }

    public void getCode(String phone, ICallBack callBack) {
        String url = C.BASE_URL + "/api/code/register";
        Map<String, String> map = new HashMap<>();
        map.put("appPhoneNumber", phone);
        HttpUtils.getInstance().doPost(url, map, this, callBack);
    }

    /**
     * 执行注册
     */
    public void doRegister(String phone, String code, String pwd,String p,
                           String c,String d,  ICallBack callBack) {
        String url = C.BASE_URL + "/api/interface/registered";
        Map<String, String> map = new HashMap<>();
        map.put("appPhoneNumber", phone);
        map.put("code", code);
        map.put("appPassword", pwd);
        // The presenter's p, c and d arguments are sent under the province, city and area keys.
        map.put("province", p);
        map.put("city", c);
        map.put("area", d);
        HttpUtils.getInstance().doPost(url, map, this, callBack);
    }
}
