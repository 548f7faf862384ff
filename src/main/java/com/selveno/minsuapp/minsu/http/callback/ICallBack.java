package com.selveno.minsuapp.minsu.http.callback;

/**
 * What HttpUtils reports of one request, always on the main thread: onStart before it is sent,
 * then the reply body or the failure, then onFinished.
 */
public interface ICallBack {

    void onStart();

    void onResponse(String body);

    void onFailedIO(Exception e);

    void onFinished();
}
