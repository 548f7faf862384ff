/*
 * Drives the registration screen. Each action first returns early if no view is attached or the
 * network is down, then calls GetCodeModel and reports the server's answer through the view.
 * Requesting a code also starts a 60-second countdown that keeps the code button disabled and
 * relabelled each second, then re-enables it. cancel stops pending model requests and the
 * countdown.
 */
package com.selveno.minsuapp.minsu.register.presenter;

import android.os.CountDownTimer;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBean;
import com.selveno.minsuapp.minsu.http.callback.impl.StringCallBack;
import com.selveno.minsuapp.minsu.register.model.GetCodeModel;
import com.selveno.minsuapp.minsu.register.ui.IRegisterView;

public class RegisterPresenter extends BasePresenter<IRegisterView> {
    /**
     * 60000 ms in total, ticking every 1000 ms; one timer instance belongs to each presenter.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            // Integer division of the remaining milliseconds gives whole seconds, e.g. l = 59000
            // gives "重新获取(59)秒".
            String text = "重新获取(" + l / 1000 + ")秒";
            // The timer keeps running after the view detaches, so each callback checks for it
            // before touching the button.
            if (getView() == null) return;
            getView().setButtonTextAndEnabled(text, false);
        }

        @Override
        public void onFinish() {
            if (getView() == null) return;
            getView().setButtonTextAndEnabled("重新获取", true);
        }
    };
    private GetCodeModel model = new GetCodeModel();

    @Override
    public void cancel() {
        model.cancel();
        if (timer != null) timer.cancel();
    }

    public void getCode(String phone) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        // The countdown starts before the request answers, so the button stays disabled for 60
        // seconds even if the server rejects the request.
        timer.start();
        model.getCode(phone, new StringCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (!isViewAttached()) return;
                // A code of 0 means success; any other code shows the server's own message.
                if (baseBean.getCode() == 0) {
                    getView().toast("获取成功！");
                } else {
                    getView().toast(baseBean.getMsg());
                }
            }
        });
    }

    public void doRegister(String phone, String code, String pwd,String p, String c,String d) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.doRegister(phone, code, pwd,p,c,d, new StringCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (!isViewAttached()) return;
                if (baseBean.getCode() == 0) {
                    getView().toast("注册成功");
                    // Only a successful registration moves on to the login screen; failures leave
                    // the user on this form.
                    getView().toLogin();
                } else {
                    getView().toast(baseBean.getMsg());
                }
            }
        });
    }
}
