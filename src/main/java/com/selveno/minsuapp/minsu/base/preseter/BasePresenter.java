package com.selveno.minsuapp.minsu.base.preseter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.selveno.minsuapp.minsu.base.app.BaseApp;
import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.common.Common;

/**
 * Holds the attached view; the screen attaches it after creating the presenter and detaches it
 * when it is destroyed.
 */
public abstract class BasePresenter<V extends IBaseView> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * True when there is no view to answer or no network to ask.
     */
    public boolean unViewAttachedOrNetworkDisconnected() {
        if (!isViewAttached()) return true;
        ConnectivityManager manager = (ConnectivityManager) BaseApp.APP.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            view.toast("网络连接中断");
            return true;
        }
        return false;
    }

    protected boolean isTokenNull() {
        return TextUtils.isEmpty(Common.getToken());
    }

    public abstract void cancel();
}
