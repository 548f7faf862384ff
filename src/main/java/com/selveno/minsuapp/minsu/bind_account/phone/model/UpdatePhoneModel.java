/*
 * Posts the current user id, a new phone number and a verification code to the endpoint that edits
 * the user's number. The request is tagged with this model, so cancel can drop it.
 */
package com.selveno.minsuapp.minsu.bind_account.phone.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class UpdatePhoneModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void submit(String newPhone, String code, ICallBack callBack) {
        String url = C.BASE_URL+"/api/setup/editAppUserNumber";
        Map<String, String> params = new HashMap<>();
        // The user id comes from Common. newPhone and code are sent as given, with no local checks
        // here.
        params.put("appUserid", Common.getUserId());
        params.put("appPhoneNumber", newPhone);
        params.put("code", code);
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }
}
