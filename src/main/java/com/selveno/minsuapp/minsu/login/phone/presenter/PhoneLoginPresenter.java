/*
 * Drives the phone login screen. getCode starts a sixty-second countdown and asks GetCodeModel to
 * send a code, while doLogin posts the number and code through PhoneLoginModel and hands the
 * parsed login data to the view. Each request is skipped when
 * unViewAttachedOrNetworkDisconnected() returns true, and each reply and tick is dropped once no
 * view is attached. cancel stops both models' requests and the countdown.
 */
package com.selveno.minsuapp.minsu.login.phone.presenter;

import android.os.CountDownTimer;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBean;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.login.phone.model.PhoneLoginModel;
import com.selveno.minsuapp.minsu.login.phone.ui.IPhoneLoginView;
import com.selveno.minsuapp.minsu.login.pwd.model.bean.LoginBean;
import com.selveno.minsuapp.minsu.register.model.GetCodeModel;
import com.google.gson.Gson;

public class PhoneLoginPresenter extends BasePresenter<IPhoneLoginView> {
    private PhoneLoginModel model;
    private GetCodeModel getCodeModel;
    /**
     * Counts down 60 s in 1 s steps, keeping the get-code button disabled with the seconds left
     * and enabling it again when the countdown finishes.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 42500 ms left shows 42.
            String text = "重新获取(" + millisUntilFinished / 1000 + ")秒";
            if (getView() == null) return;
            getView().setButtonTextAndEnabled(text, false);
        }

        @Override
        public void onFinish() {
            if (getView() == null) return;
            getView().setButtonTextAndEnabled("重新获取", true);
        }
    };

    public PhoneLoginPresenter() {
        this.model = new PhoneLoginModel();
        this.getCodeModel = new GetCodeModel();
    }

    @Override
    public void cancel() {
        //在这里面写取消订阅的代码
        model.cancel();
        getCodeModel.cancel();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 获取验证码
     *
     * @param phone
     */
    public void getCode(String phone) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        // The countdown starts before the request is sent, so the button locks whatever the reply
        // turns out to be.
        timer.start();
        getCodeModel.getCode(phone, new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                if (!isViewAttached()) return;
                Gson gson = new Gson();
                BaseBean base = gson.fromJson(json, BaseBean.class);
                // Only a code of 0 shows the success toast; any other code leaves the screen
                // unchanged.
                if (base.getCode() == 0) {
                    getView().toast("发送成功！");
                }
            }
        });
    }

    /**
     * 登陆
     *
     * @param phone
     * @param code
     */
    public void doLogin(String phone, String code) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.doLogin(phone, code, new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                if (!isViewAttached()) return;
                Gson gson = new Gson();
                LoginBean loginBean = gson.fromJson(json, LoginBean.class);
                // A code of 0 passes the data part to the view; any other code shows nothing.
                if (loginBean.getCode() == 0) getView().handleLoginSuccess(loginBean.getData());
            }
        });
    }
}
