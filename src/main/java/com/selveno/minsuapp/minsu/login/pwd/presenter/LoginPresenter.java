/*
 * Runs login by passing caller-built JSON strings to LoginModel and reacting to typed replies.
 * doLogin toasts the server message and hands the data part to the view. send_code starts a
 * sixty-second resend countdown, and getdoc passes the returned string to the view. Each request
 * is skipped when unViewAttachedOrNetworkDisconnected() returns true, and each reply is ignored
 * once no view is attached. cancel stops the requests and the timer.
 */
package com.selveno.minsuapp.minsu.login.pwd.presenter;

import android.os.CountDownTimer;
import android.util.Log;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack1;
import com.selveno.minsuapp.minsu.login.pwd.model.LoginModel;
import com.selveno.minsuapp.minsu.login.pwd.model.bean.LoginBean;
import com.selveno.minsuapp.minsu.login.pwd.ui.ILoginView;

public class LoginPresenter extends BasePresenter<ILoginView> {
    private LoginModel model;
    /**
     * 60 s countdown in 1 s steps: each tick disables the get-code button and shows the whole
     * seconds left, for example 42500 ms shows 42, and finishing enables it again.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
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

    public LoginPresenter() {
        this.model = new LoginModel();
    }

    @Override
    public void cancel() {
        //在这里面写取消订阅的代码
        model.cancel();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 登录
     *
     * @param data
     */
    public void doLogin(String data) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.doLogin(data, new JsonCallBack1<BaseBeanNoData<LoginBean.datasess>>() {
            @Override
            public void onSuccess(BaseBeanNoData<LoginBean.datasess> loginBeans) throws Exception {
                if (!isViewAttached()) return;
                // A reply counts as success only when its response field equals "ok"; only then is
                // the message toasted and the data delivered, and any other reply is silent.
                if (loginBeans.getResponse().equals("ok")) {
                    getView().toast(loginBeans.getMessage());
                    getView().handleLoginSuccess(loginBeans.getData());
                }
            }
        });
    }

    /**
     * 获取验证码
     *
     * @param data
     */
    public void send_code(String data) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        // Started before the request, so the countdown runs whatever the reply.
        timer.start();
        Log.i("phone", "====" + data);
        model.send_code(data, new JsonCallBack1<BaseBeanNoData<String>>() {
            @Override
            public void onSuccess(BaseBeanNoData<String> loginBeans) throws Exception {
                if (!isViewAttached()) return;
                Log.i("ok====", "" + loginBeans.getMessage());
                // Inverted from the other handlers: an ok reply returns silently, and any other
                // reply toasts the server message.
                if (loginBeans.getResponse().equals("ok")) {
                    return;
                }
                getView().toast(loginBeans.getMessage());
            }
        });
    }

    /**
     * 获取文档
     *
     */
    public void getdoc(String type) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.getdoc(type, new JsonCallBack1<BaseBeanNoData<String>>() {
            @Override
            public void onSuccess(BaseBeanNoData<String> loginBeans) throws Exception {
                if (!isViewAttached()) return;
                // Only an ok reply reaches getdocSuccess, which receives the returned string.
                if (loginBeans.getResponse().equals("ok")) {
                    getView().getdocSuccess(loginBeans.getData());
                }
            }
        });
    }
}
