/*
 * Drives the change-password screen. getCode asks GetCodeModel to send a verification code and
 * starts a 60 second countdown that relabels and disables the get-code button. submit sends the
 * code and new password through UpdatePayPwdModel. Both replies are parsed as BaseBeanNoData,
 * where code 0 means success and anything else is shown as a toast. cancel stops both models and
 * the timer.
 */
package com.selveno.minsuapp.minsu.pwd.pay.update.presenter;

import android.os.CountDownTimer;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.pwd.pay.update.model.UpdatePayPwdModel;
import com.selveno.minsuapp.minsu.pwd.pay.update.ui.IUpdatePayPwdView;
import com.selveno.minsuapp.minsu.register.model.GetCodeModel;
import com.google.gson.Gson;

public class UpdatePayPwdPresenter extends BasePresenter<IUpdatePayPwdView> {
	private CountDownTimer timer = new CountDownTimer(60000,1000) {
		@Override
		public void onTick(long millisUntilFinished) {
			if (!isViewAttached()) return;
			// Integer division floors the seconds, so 59500 ms left shows 59.
			String buttonText = "重新获取(" + millisUntilFinished/1000+")秒";
			getView().handleButtonTextAndEnabled(buttonText,false);
		}

		@Override
		public void onFinish() {
			getView().handleButtonTextAndEnabled("重新获取",true);
		}
	};
	private UpdatePayPwdModel model = new UpdatePayPwdModel();
	private GetCodeModel getCodeModel = new GetCodeModel();
    @Override
    public void cancel() {
		model.cancel();
		getCodeModel.cancel();

		if (timer != null) {
			timer.cancel();
		}
    }

	public void getCode(String phone){
		if (unViewAttachedOrNetworkDisconnected())
			return;

		// The countdown starts as soon as the request is sent, before any reply, so the button
		// stays disabled even if sending the code fails.
		timer.start();
		getCodeModel.getCode(phone, new JsonCallBack() {
			@Override
			public void onSuccess(String body) {
				if (!isViewAttached()) return;
				BaseBeanNoData bean = new Gson().fromJson(body,BaseBeanNoData.class);
				if (bean.getCode() == 0) {
					getView().toast("验证码发送成功");
				} else {
					getView().toast(bean.getMsg());
				}
			}
		});
	}

    public void submit(String phone, String pwd) {
        if (unViewAttachedOrNetworkDisconnected())
            return;

        // phone here holds the verification code from the screen and is passed to the model as
        // code.
        model.submit(phone,pwd,new JsonCallBack() {
            @Override
            public void onSuccess(String body) {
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
