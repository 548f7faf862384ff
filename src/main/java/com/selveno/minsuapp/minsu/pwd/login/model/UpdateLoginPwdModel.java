/*
 * Sends the password change as a POST with the current user id, the old password and the new
 * password. cancel() asks HttpUtils to cancel the requests this model started.
 */
package com.selveno.minsuapp.minsu.pwd.login.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class UpdateLoginPwdModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void updatePwd(String oldPwd, String newPwd, ICallBack back) {
        String url = C.BASE_URL + "/api/setup/editAppUser";
        Map<String, String> map = new HashMap<>();
        map.put("appUserid", Common.getUserId());
        map.put("appPassword", oldPwd);
        map.put("NewPassword", newPwd);
        // The model passes itself to doPost, the same object that cancel() hands to
        // HttpUtils.cancel, and the callback receives the response.
        HttpUtils.getInstance().doPost(url, map, this, back);
    }
}
