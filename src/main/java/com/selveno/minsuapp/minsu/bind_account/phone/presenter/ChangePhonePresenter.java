/*
 * Handles a phone-change step. It requests a code for a phone through GetCodeModel, sends the
 * entered code through ChangePhoneModel, and runs a 60-second countdown that the view shows on its
 * resend button. Replies with code 0 give a success toast or call handleSuccess, and other codes
 * toast the server message. getCode does not start the countdown; the view must call startTimer.
 * cancel drops both models' requests and stops the timer.
 */
package com.selveno.minsuapp.minsu.bind_account.phone.presenter;

import android.os.CountDownTimer;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.bind_account.phone.model.ChangePhoneModel;
import com.selveno.minsuapp.minsu.bind_account.phone.ui.IChangePhoneView;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.register.model.GetCodeModel;
import com.google.gson.Gson;

public class ChangePhonePresenter extends BasePresenter<IChangePhoneView> {

    private ChangePhoneModel model = new ChangePhoneModel();
    private GetCodeModel getCodeModel = new GetCodeModel();
    /**
     * 60000 ms in total with 1000 ms ticks. Each tick disables the button and shows the whole
     * seconds left, found by integer division: 45500 ms left shows 重新获取(45)秒. onFinish re-enables
     * the button with the plain label.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks keep firing after the view detaches, so each callback checks the view first.
            if (!isViewAttached()) return;
            String btnText = "重新获取(" + millisUntilFinished / 1000 + ")秒";
            getView().handleBtnTextAndEnabled(btnText,false);
        }

        @Override
        public void onFinish() {
            if (!isViewAttached()) return;
            getView().handleBtnTextAndEnabled("重新获取",true);
        }
    };
    @Override
    public void cancel() {
        getCodeModel.cancel();
        model.cancel();
        if (timer != null) timer.cancel();
    }

    public void getCode(String phone) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        getCodeModel.getCode(phone,new JsonCallBack() {
            @Override
            public void onSuccess(String responseInfo) {
                // The reply may arrive after the view has gone; it is ignored then.
                if (!isViewAttached()) return;
                BaseBeanNoData bean = new Gson().fromJson(responseInfo, BaseBeanNoData.class);
                if (bean.getCode()==0) getView().toast("验证码发送成功");
                else getView().toast(bean.getMsg());
            }
        });
    }


    public void submit(String code) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.submit(code,new JsonCallBack() {
            @Override
            public void onSuccess(String responseInfo) {
                if (!isViewAttached()) return;
                BaseBeanNoData bean = new Gson().fromJson(responseInfo, BaseBeanNoData.class);
                // Only code 0 counts as a successful verification; any other code leaves the
                // screen open with the server's message.
                if (bean.getCode()==0) getView().handleSuccess();
                else  getView().toast(bean.getMsg());
            }
        });
    }

    /**
     * This is the only place the countdown starts in this presenter.
     */
    public void startTimer() {
        timer.start();
    }
}
