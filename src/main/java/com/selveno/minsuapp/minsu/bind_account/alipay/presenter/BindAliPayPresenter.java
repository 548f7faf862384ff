/*
 * Passes the Alipay details from the view to BindAliPayModel and turns the JSON reply into a view
 * callback. Code 0 calls handleSuccess, and any other code shows the server's message as a toast.
 * cancel forwards to the model, so requests tagged with it are dropped.
 */
package com.selveno.minsuapp.minsu.bind_account.alipay.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.bind_account.alipay.model.BindAliPayModel;
import com.selveno.minsuapp.minsu.bind_account.alipay.ui.IBindAliPayView;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.google.gson.Gson;

public class BindAliPayPresenter extends BasePresenter<IBindAliPayView> {

    private BindAliPayModel model = new BindAliPayModel();
    @Override
    public void cancel() {
        model.cancel();
    }

    public void submit(String name, String number) {
        // Returns before anything is sent when the base-class check fails.
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.submit(name, number, new JsonCallBack() {
            @Override
            public void onSuccess(String responseInfo) {
                // The view may have detached while the request was in flight, so the reply is
                // ignored then.
                if (!isViewAttached()) return;
                BaseBeanNoData bean = new Gson().fromJson(responseInfo, BaseBeanNoData.class);
                if (bean.getCode()==0) getView().handleSuccess();
                else getView().toast(bean.getMsg());
            }
        });
    }
}
