/*
 * Posts the points-mall list request with an empty parameter map to a path appended to C.BASE_URL;
 * cancel passes HttpUtils the same model object that getShopList gives doPost.
 */
package com.selveno.minsuapp.minsu.integral.shop.list.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;

public class IntergralShopModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getShopList(ICallBack callBack) {
        String url = C.BASE_URL + "/api/PointsMall/PointsMallList";

        HashMap<String, String> params = new HashMap<>();

        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }
}
