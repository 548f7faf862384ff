/*
 * Base callback that deserializes the reply with Gson into the subclass's type argument before
 * calling onSuccess.
 */
package com.selveno.minsuapp.minsu.http.callback.impl;

import android.util.Log;

import com.google.gson.Gson;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Parses the reply body with Gson into T, the type argument the caller's subclass gives.
 */
public abstract class JsonCallBack1<T> implements ICallBack {

    public abstract void onSuccess(T data) throws Exception;

    @Override
    public void onStart() {
    }

    @Override
    public void onResponse(String body) {
        try {
            // Reads the argument from the direct superclass: new JsonCallBack1<LoginResult>(){...}
            // gives LoginResult. A raw subclass fails the cast, and the catch below only logs it.
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            T data = new Gson().fromJson(body, type);
            onSuccess(data);
        } catch (Exception e) {
            Log.e("JsonCallBack1", "reply not handled: " + body, e);
        }
    }

    @Override
    public void onFailedIO(Exception e) {
        Log.e("JsonCallBack1", "request failed", e);
    }

    @Override
    public void onFinished() {
    }
}
