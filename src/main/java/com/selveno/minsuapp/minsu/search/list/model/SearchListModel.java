/*
 * Sends the keyword search as a POST with a single commodityName parameter and hands the raw reply
 * to the caller's callback. The model passes itself both to the request and to HttpUtils.cancel,
 * so cancellation is keyed on this instance.
 */
package com.selveno.minsuapp.minsu.search.list.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class SearchListModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void doSearch(String content, ICallBack callback) {
        String url = C.BASE_URL + "/api/Home/HomeSearchfor";
        Map<String, String> params = new HashMap<>();
        params.put("commodityName", content);
        HttpUtils.getInstance()
                .doPost(url, params, this, callback);
    }

}
