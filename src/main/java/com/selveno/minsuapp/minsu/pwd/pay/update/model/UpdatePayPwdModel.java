/*
 * Posts a payment password change to the editPayPassword endpoint, sending the current user id,
 * the verification code and the new password as form fields. cancel passes this model to
 * HttpUtils.cancel, the same object that submit gives as the tag of each request.
 */
package com.selveno.minsuapp.minsu.pwd.pay.update.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class UpdatePayPwdModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void submit(String code,String pwd, ICallBack callBack) {
        String url = C.BASE_URL+"/api/setup/editPayPassword";

        Map<String,String> params = new HashMap<>();
        params.put("appUserid",Common.getUserId());
        params.put("code", code);
        params.put("payPwd", pwd);

        HttpUtils.getInstance().doPost(url,params,this,callBack);
    }
}
