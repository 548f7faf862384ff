/*
 * Builds the endpoint URLs for the collection screen and hands requests to the shared HttpUtils
 * instance, passing this model so cancel can abort them. collect_index is a GET carrying the
 * token, delete_collect posts a ready JSON string, and results go to the given ICallBack.
 */
package com.selveno.minsuapp.minsu.main.collection.modle;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class PageCollectionModle implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    /*查看近期收藏列表*/
    public void collect_index(String token, ICallBack callBack) {
        String url = C.BASE_URL + "house/collect/collect_index/";
        Map<String, String> params = new HashMap<>();
        HttpUtils.getInstance().doGet(url, token, this, callBack);
    }

    /*取消收藏*/
    public void delete_collect(String jsonStr, ICallBack callBack) {
        String url = C.BASE_URL + "house/collect/delete_collect/";
        HttpUtils.getInstance().doPostJson(url, jsonStr, this, callBack);
    }

}
