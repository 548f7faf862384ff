/*
 * Sits between the set-password screen and SetPayPwdModel. submit checks the view and network,
 * posts the password, and parses the JSON reply into a BaseBeanNoData. A code of 0 calls
 * handleSuccess on the view, and any other code shows the server's message as a toast. cancel
 * forwards to the model.
 */
package com.selveno.minsuapp.minsu.pwd.pay.set.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.pwd.pay.set.model.SetPayPwdModel;
import com.selveno.minsuapp.minsu.pwd.pay.set.ui.ISetPayPwdView;
import com.google.gson.Gson;

public class SetPayPwdPresenter extends BasePresenter<ISetPayPwdView> {
    private SetPayPwdModel model = new SetPayPwdModel();
    @Override
    public void cancel() {
        model.cancel();
    }

    public void submit(String pwd) {
        if (unViewAttachedOrNetworkDisconnected())
            return;

        model.submit(pwd, new JsonCallBack() {
            @Override
            public void onSuccess(String body) {
                // The reply can arrive after the screen is gone, so the view is checked again
                // before it is used.
                if (!isViewAttached()) return;
                BaseBeanNoData bean = new Gson().fromJson(body,BaseBeanNoData.class);
                if (bean.getCode() == 0) {
                    getView().handleSuccess();
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
