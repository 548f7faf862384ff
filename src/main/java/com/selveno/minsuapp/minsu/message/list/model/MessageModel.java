/*
 * Requests the announcement list from the server and passes the raw reply to the caller's
 * callback. The request always carries a status parameter of "0", and it is tagged with this model
 * so that cancel can refer to it.
 */
package com.selveno.minsuapp.minsu.message.list.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class MessageModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(ICallBack callBack) {
        String url = C.BASE_URL + "/api/Home/announcementList";
        Map<String,String> params = new HashMap<>();
        params.put("status", "0");
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }
}
