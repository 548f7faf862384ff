/*
 * Builds the request that fetches the activity goods list for one ID and sends it as a POST
 * through the shared HTTP helper.
 */
package com.selveno.minsuapp.minsu.goods.list.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class GoodsListModel implements IModel {

    @Override
    public void cancel() {
        // The model passes itself as the tag to doPost, so this call targets the requests started
        // by this instance.
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(String id, ICallBack iCallBack) {
        String url = C.BASE_URL + "/api/Home/HomeActivityList";

        Map<String, String> params = new HashMap<>();
        // The caller's id is sent under the key kingkongId without any check, so a null id is
        // passed on unchanged.
        params.put("kingkongId", id);

        HttpUtils.getInstance().doPost(url, params, this, iCallBack);
    }
}
