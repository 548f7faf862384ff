/*
 * Sends the shopping cart's list and remove requests as POSTs through the shared HttpUtils
 * instance and hands each reply to the caller's ICallBack. The model passes itself with every
 * request and to cancel(), so one cancel() call targets the requests this instance started.
 */
package com.selveno.minsuapp.minsu.main.shopping.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class ShoppingModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(ICallBack callBack) {
        String url = C.BASE_URL + "/api/shoppingcart/shoppingcartList";
        Map<String, String> map = new HashMap<>();
        // The cart is listed for the current user id taken from Common at call time.
        map.put("appUserid", Common.getUserId());
        HttpUtils.getInstance().doPost(url, map, this, callBack);
    }

    public void delete(String ids, ICallBack callBack) {
        String url = C.BASE_URL + "/api/shoppingcart/shoppingcartRemove";
        Map<String, String> map = new HashMap<>();
        // ids is passed through exactly as the caller formats it.
        map.put("ids", ids);
        HttpUtils.getInstance().doPost(url, map, this, callBack);
    }
}
