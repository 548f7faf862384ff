/*
 * Network access for the share list: getShareList posts an empty parameter map to the shareitList
 * path under C.BASE_URL, tagging the request with this model so cancel can drop it through
 * HttpUtils.
 */
package com.selveno.minsuapp.minsu.share.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;

public class ShareModel implements IModel {


    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getShareList(ICallBack callBack) {
        String url = C.BASE_URL + "/api/Home/shareitList";
        HashMap<String, String> map = new HashMap<>();

        HttpUtils.getInstance().doPost(url, map, this, callBack);

    }

}
