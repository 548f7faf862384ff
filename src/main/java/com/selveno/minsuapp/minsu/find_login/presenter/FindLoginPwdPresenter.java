/*
 * Drives the password-recovery screen by forwarding code and reset requests to two models and
 * reporting back through the attached view. Each JSON reply is parsed with Gson into
 * BaseBeanNoData. A 60-second CountDownTimer, created with the presenter, disables the get-code
 * button and shows the seconds left until it re-enables it. cancel() aborts both models' requests
 * and stops the timer, so it belongs in the view's teardown.
 */
package com.selveno.minsuapp.minsu.find_login.presenter;

import android.os.CountDownTimer;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.find_login.model.FindLoginPwdModel;
import com.selveno.minsuapp.minsu.find_login.ui.IFindLoginPwdView;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.register.model.GetCodeModel;
import com.google.gson.Gson;

public class FindLoginPwdPresenter extends BasePresenter<IFindLoginPwdView> {

    private FindLoginPwdModel model;
    private GetCodeModel getCodeModel;

    public FindLoginPwdPresenter() {
        model = new FindLoginPwdModel();
        getCodeModel = new GetCodeModel();
    }

    @Override
    public void cancel() {
        model.cancel();
        getCodeModel.cancel();
        if (null != timer) {
            timer.cancel();
        }
    }

    // 60-second countdown for the "get code" button
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The timer keeps running after the view detaches unless cancel() runs, so each tick
            // checks for a view before touching it.
            if (!isViewAttached()) {
                return;
            }
            String text = "重新获取(" + (millisUntilFinished / 1000) + ")秒";
            getView().setButtonTextAndEnabled(text, false);
        }

        @Override
        public void onFinish() {
            if (!isViewAttached()) {
                return;
            }
            getView().setButtonTextAndEnabled("重新获取", true);
        }
    };

    public void getCode(String phone) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        // Starting the countdown before the request is sent disables the button at once, even
        // while the reply is still pending.
        timer.start();
        getCodeModel.getCode(phone, new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                if (!isViewAttached()) {
                    return;
                }
                BaseBeanNoData bean = new Gson().fromJson(json, BaseBeanNoData.class);
                // A code of 0 means success; any other code shows the server's msg text instead.
                if (bean.getCode() == 0) {
                    getView().toast("获取验证码成功");
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    public void submit(String phone, String code, String password) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.submit(phone, code, password, new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                if (!isViewAttached()) {
                    return;
                }
                BaseBeanNoData bean = new Gson().fromJson(json, BaseBeanNoData.class);
                if (bean.getCode() == 0) {
                    getView().handleSuccess();
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

}
