/*
 * Base for ApiCaller's result handlers: subclasses must handle the raw reply string, and the
 * default failure handler only logs.
 */
package com.selveno.minsuapp.minsu.net;

import com.selveno.minsuapp.minsu.utils.LogUtil;

/**
 * 公共接口返回的回调
 */

public  abstract class ApiCallback<T> {
    protected abstract void onSuccess(String msg);
    protected  void onFailure(Throwable ex, String s){
        LogUtil.info("","",3);
    };
}
