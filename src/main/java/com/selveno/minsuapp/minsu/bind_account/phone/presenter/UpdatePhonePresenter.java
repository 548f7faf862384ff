/*
 * Handles entering a new phone number. getCode starts a 60-second resend countdown and requests a
 * code for the given number, and submit sends the number and code through UpdatePhoneModel.
 * Replies with code 0 give a success toast or call handleSuccess, and other codes toast the server
 * message. cancel drops requests from both models and stops the timer.
 */
package com.selveno.minsuapp.minsu.bind_account.phone.presenter;

import android.os.CountDownTimer;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.bind_account.phone.model.UpdatePhoneModel;
import com.selveno.minsuapp.minsu.bind_account.phone.ui.IUpdatePhoneView;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.register.model.GetCodeModel;
import com.google.gson.Gson;

public class UpdatePhonePresenter extends BasePresenter<IUpdatePhoneView> {

    private UpdatePhoneModel model = new UpdatePhoneModel();
    private GetCodeModel getCodeModel = new GetCodeModel();
    /**
     * Same countdown as the change screen: 60 one-second ticks. A tick at 30000 ms disables the
     * button and shows 重新获取(30)秒, and onFinish re-enables it.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The timer keeps running after the view detaches, so each callback checks the view
            // first.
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
        model.cancel();
        getCodeModel.cancel();
        if (timer != null) timer.cancel();
    }


    public void getCode(String phone) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        // The countdown starts before the request is sent, so the button stays disabled for the
        // full 60 seconds even if the code request fails.
        timer.start();
        getCodeModel.getCode(phone,new JsonCallBack() {
            @Override public void onSuccess(String responseInfo) {
                if (!isViewAttached()) return;
                BaseBeanNoData bean = new Gson().fromJson(responseInfo, BaseBeanNoData.class);
                if (bean.getCode()==0) getView().toast("获取验证码成功！");
                else getView().toast(bean.getMsg());
            }
        });
    }

    public void submit(String phone, String code) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.submit(phone, code, new JsonCallBack() {
            @Override public void onSuccess(String responseInfo) {
                // A reply that arrives after the view has gone is ignored.
                if (!isViewAttached()) return;
                BaseBeanNoData bean = new Gson().fromJson(responseInfo, BaseBeanNoData.class);
                if (bean.getCode() == 0) getView().handleSuccess();
                else getView().toast(bean.getMsg());
            }
        });
    }
}
