/*
 * Phone-number login screen. Clicks on back, get-code and submit go through one onClick switch,
 * which either finishes the screen or calls the presenter. Get-code reads and stores the phone
 * number before requesting a code, and submit reuses that stored number with the entered code. On
 * success the screen opens MainActivity and saves the user id and phone number in SPUtils.
 */
package com.selveno.minsuapp.minsu.login.phone.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.login.phone.presenter.PhoneLoginPresenter;
import com.selveno.minsuapp.minsu.login.pwd.model.bean.LoginBean;
import com.selveno.minsuapp.minsu.main.main.ui.activity.MainActivity;
import com.selveno.minsuapp.minsu.utils.SPUtils;

public class PhoneLoginActivity extends BaseActivity<IPhoneLoginView, PhoneLoginPresenter> implements IPhoneLoginView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.tvSubmit)
    View tvSubmit;

    /**
     * Set only when a code is requested, so login sends the number used for the code, not the
     * field's text at submit time. It is null before the first get-code tap.
     */
    private String phone;

    @Override
    protected PhoneLoginPresenter createPresenter() {
        return new PhoneLoginPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void initViews() {
        title.setText("手机号登录");
        back.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvGetCode:
                getCode();
                break;
            case R.id.tvSubmit:
                doLogin();
                break;
        }
    }

    /**
     * 登录
     */
    private void doLogin() {
        // The code is trimmed, so input of only spaces counts as empty and is rejected with a
        // toast.
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        presenter.doLogin(phone, code);
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Assigned before the empty check, so an empty entry still overwrites an earlier number.
        phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        presenter.getCode(phone);
    }

    @Override
    public void setButtonTextAndEnabled(String text, boolean enabled) {
        tvGetCode.setText(text);
        tvGetCode.setEnabled(enabled);
    }

    @Override
    public void handleLoginSuccess(LoginBean.DataBean data) {
        toast("登录成功！");
        startActivity(new Intent(APP, MainActivity.class));

        // Stores the user id and number under fixed keys in SPUtils once the main screen has been
        // launched.
        SPUtils.getInstance().putString("APP_USER_ID", data.getAppUserid());
        SPUtils.getInstance().putString("APP_PHONE_NUMBER", data.getAppPhoneNumber());
    }
}
