/*
 * Screen for changing the payment password. It shows the stored phone number masked and sends a
 * verification code to it through the presenter. On submit it checks the code, the password and
 * its repeat, then hands code and password to UpdatePayPwdPresenter. The presenter drives the
 * get-code button's text and enabled state during the countdown, and a success report shows a
 * toast and closes the screen.
 */
package com.selveno.minsuapp.minsu.pwd.pay.update.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.pwd.pay.update.presenter.UpdatePayPwdPresenter;
import com.selveno.minsuapp.minsu.utils.SPUtils;

public class UpdatePayPwdActivity extends BaseActivity<IUpdatePayPwdView,UpdatePayPwdPresenter> implements IUpdatePayPwdView,View.OnClickListener {


    @BindView(R.id.tvTitle) TextView title;
    @BindView(R.id.ivLeft) View back;
    @BindView(R.id.tvSubmit) View tvSubmit;

	@BindView(R.id.tvPhone) TextView tvPhone;
	@BindView(R.id.tvGetCode) TextView tvGetCode;

    @BindView(R.id.etCode) EditText etCode;
    @BindView(R.id.etPwd) EditText etPwd;
    @BindView(R.id.etPwdAgain) EditText etPwdAgain;
	private String phone;


    @Override
    protected UpdatePayPwdPresenter createPresenter() {
        return new UpdatePayPwdPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("修改支付密码");
        back.setOnClickListener(this);
		tvGetCode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        Common.setClipViewCornerRadius(tvSubmit, 10);

		// The phone number comes from local preferences, defaulting to an empty string when none
		// is stored, and is reused for every code request.
		phone = SPUtils.getInstance().getString("APP_PHONE_NUMBER","");
		tvPhone.setText(String.format("您当前的手机号：%s",Common.mobileEncryption(phone)));
    }



    @Override
    public int getLayoutRes() {
        return R.layout.activity_update_pay_pwd;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSubmit:
                submit();
                break;
	        case R.id.tvGetCode:
		        presenter.getCode(phone);
		        break;
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    /**
     * Checks run in order: code, password, repeat, then equality. The first failure shows a toast
     * and stops. Values are trimmed, so a field of only spaces counts as empty.
     */
    private void submit() {
	    String code = etCode.getText().toString().trim();
		if (TextUtils.isEmpty(code))
	    {
		    toast("请输入验证码");
		    return;
	    }

        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd))
        {
            toast("请输入密码");
            return;
        }

        String pwdAgain = etPwdAgain.getText().toString().trim();
        if (TextUtils.isEmpty(pwdAgain))
        {
            toast("请输入确认密码");
            return;
        }

        if (!pwd.equals(pwdAgain)) {
            toast("两次密码输入不一致，请重新输入");
            return;
        }

        presenter.submit(code,pwd);
    }

	@Override
	public void handleButtonTextAndEnabled(String text, boolean enabled) {
		tvGetCode.setEnabled(enabled);
		tvGetCode.setText(text);
	}

	@Override
	public void handleSuccess() {
        toast("修改成功！");
        finish();
    }
}
