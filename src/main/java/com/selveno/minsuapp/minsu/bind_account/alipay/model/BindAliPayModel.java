/*
 * Posts a user's Alipay name and account number to the user-edit endpoint. The request is tagged
 * with this model, so cancel can drop whatever this instance still has pending.
 */
package com.selveno.minsuapp.minsu.bind_account.alipay.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class BindAliPayModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void submit(String name, String number, ICallBack callBack) {
        String url = C.BASE_URL+"/api/interface/editAppUser";
        Map<String, String> params = new HashMap<>();
        params.put("alipayName", name);
        params.put("alipayAccountNumber", number);
        // The user id is read from Common when submit runs, not passed in by the caller.
        params.put("appUserid", Common.getUserId());
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }
}
