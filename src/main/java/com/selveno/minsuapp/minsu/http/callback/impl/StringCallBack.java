package com.selveno.minsuapp.minsu.http.callback.impl;

/**
 * Parses the reply body into T, as JsonCallBack1 does.
 */
public abstract class StringCallBack<T> extends JsonCallBack1<T> {
}
