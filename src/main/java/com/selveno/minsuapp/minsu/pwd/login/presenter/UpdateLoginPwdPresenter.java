/*
 * Connects the password screen to UpdateLoginPwdModel. uploadPwd sends the request, and its
 * callback uses the parsed response code to decide whether to show the login popup or a toast.
 * cancel() forwards to the model.
 */
package com.selveno.minsuapp.minsu.pwd.login.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.pwd.login.model.UpdateLoginPwdModel;
import com.selveno.minsuapp.minsu.pwd.login.ui.IUpdateLoginPwdView;
import com.google.gson.Gson;

public class UpdateLoginPwdPresenter extends BasePresenter<IUpdateLoginPwdView> {

    private UpdateLoginPwdModel model = new UpdateLoginPwdModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void uploadPwd(String oldPwd, String newPwd) {
        // No request is made when this check is true, so the view gets no callback at all.
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.updatePwd(oldPwd, newPwd, new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                // The view may be detached by the time the response arrives, and in that case the
                // result is dropped.
                if (!isViewAttached()) return;
                BaseBeanNoData baseBeanNoData =
                        new Gson().fromJson(json, BaseBeanNoData.class);
                // Code 0 counts as success here, and any other code shows the response's msg text
                // instead.
                if (baseBeanNoData.getCode() == 0) {
                    getView().showToLoginPopup();
                } else {
                    getView().toast(baseBeanNoData.getMsg());
                }
            }
        });
    }
}
