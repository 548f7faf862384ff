/*
 * Requests the signed-in user's coupon list with a GET that carries the value of
 * Common.getToken(), and hands the response to the given ICallBack. The model passes itself with
 * the request, and cancel() gives HttpUtils that same object.
 */
package com.selveno.minsuapp.minsu.main.my.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

public class CouponModle implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void my_coupon(ICallBack back){
        String url = C.BASE_URL+"house/my/my_coupon/";
        HttpUtils.getInstance().doGet(url, Common.getToken(),this,back);
    }
}
