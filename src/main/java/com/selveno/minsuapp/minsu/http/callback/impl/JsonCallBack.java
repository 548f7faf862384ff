/*
 * Base callback that passes the raw reply text to onSuccess and leaves onStart and onFinished
 * empty for subclasses to override.
 */
package com.selveno.minsuapp.minsu.http.callback.impl;

import android.util.Log;

import com.selveno.minsuapp.minsu.http.callback.ICallBack;

/**
 * Hands the raw reply body to onSuccess; the caller parses it.
 */
public abstract class JsonCallBack implements ICallBack {

    public abstract void onSuccess(String json) throws Exception;

    @Override
    public void onStart() {
    }

    @Override
    public void onResponse(String body) {
        try {
            onSuccess(body);
        } catch (Exception e) {
            Log.e("JsonCallBack", "reply not handled: " + body, e);
        }
    }

    @Override
    public void onFailedIO(Exception e) {
        Log.e("JsonCallBack", "request failed", e);
    }

    @Override
    public void onFinished() {
    }
}
