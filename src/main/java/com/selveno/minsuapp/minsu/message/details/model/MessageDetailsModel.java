/*
 * Fetches one announcement by id from the server through the shared HTTP helper. It posts the id
 * as a form parameter and hands the raw reply to the caller's callback.
 */
package com.selveno.minsuapp.minsu.message.details.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class MessageDetailsModel implements IModel {
    @Override
    public void cancel() {
        // This model is the same object passed as the tag in getDetails, so this cancel call
        // refers to the same tag as its requests.
        HttpUtils.getInstance().cancel(this);
    }

    public void getDetails(String announcementId, ICallBack callBack) {
        String url = C.BASE_URL + "/api/Home/announcementById";
        Map<String,String> params = new HashMap<>();
        params.put("announcementId", announcementId);
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }
}
