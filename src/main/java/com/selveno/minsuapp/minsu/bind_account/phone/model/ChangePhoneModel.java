/*
 * Posts a verification code together with the current user's stored phone number to the
 * verification endpoint. The request is tagged with this model, so cancel can drop it.
 */
package com.selveno.minsuapp.minsu.bind_account.phone.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class ChangePhoneModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void submit(String code, ICallBack callBack) {
        String url = C.BASE_URL+"/api/setup/verification";
        Map<String, String> params = new HashMap<>();
        // The phone number comes from Common, not from the caller, so only the code is supplied by
        // the screen.
        params.put("appPhoneNumber", Common.getUserPhone());
        params.put("code", code);
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }
}
