/*
 * Screen where the user requests a verification code and sets a new login password, handing both
 * actions to FindLoginPwdPresenter and showing its results. The isLogin intent extra chooses where
 * the phone number comes from. When true, the user types it into etPhone; otherwise it is read
 * from SPUtils under APP_PHONE_NUMBER and shown through Common.mobileEncryption.
 */
package com.selveno.minsuapp.minsu.find_login.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.find_login.presenter.FindLoginPwdPresenter;
import com.selveno.minsuapp.minsu.main.main.ui.activity.MainActivity;
import com.selveno.minsuapp.minsu.utils.SPUtils;

public class FindLoginPwdActivity extends BaseActivity<IFindLoginPwdView, FindLoginPwdPresenter> implements IFindLoginPwdView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.tvSubmit)
    View tvSubmit;

    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etLoginPwd)
    EditText etLoginPwd;

    private Boolean flag;
    private String phone;
    @BindView(R.id.etPhone)
    EditText etPhone;
    private boolean isLogin;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_find_login_pwd;
    }

    @Override
    protected FindLoginPwdPresenter createPresenter() {
        return new FindLoginPwdPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("找回密码");
        back.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        Intent intent = getIntent();
        if (null != intent) {
            // Defaults to false when the extra is missing, so a plain launch uses the stored phone
            // number.
            isLogin = intent.getBooleanExtra("isLogin", false);
        }
        if (isLogin) {
            tvPhone.setVisibility(View.GONE);
            etPhone.setVisibility(View.VISIBLE);
        } else {
            phone = SPUtils.getInstance().getString("APP_PHONE_NUMBER", "");
        }
        // Runs in both modes, but tvPhone is hidden in the typed-number mode.
        tvPhone.setText(String.format("您当前使用手机号：%s", Common.mobileEncryption(phone)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvGetCode:
                if (isLogin) {
                    // In typed-number mode the phone is re-read on each code request, and this
                    // value is what submit() later sends.
                    phone = etPhone.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        toast("请输入手机号");
                        return;
                    }
                }
                presenter.getCode(phone);
                break;
            case R.id.tvSubmit:
                submit();
                break;
        }
    }

    /**
     * Checks in order for a non-empty code, a non-empty password, and a password of at least 6
     * characters after trimming. For example, " 12345 " trims to 5 characters and is rejected. The
     * first failed check shows a toast and stops.
     */
    private void submit() {
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        String pwd = etLoginPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入登录密码");
            return;
        }
        if (pwd.length() < 6) {
            toast("登录密码不能少于6位");
            return;
        }
        // Sends phone as last set: the stored number, or the text typed when a code was last
        // requested, not the current etPhone text.
        presenter.submit(phone, code, pwd);
    }

    @Override
    public void setButtonTextAndEnabled(String text, boolean enabled) {
        tvGetCode.setText(text);
        tvGetCode.setEnabled(enabled);
    }

    @Override
    public void handleSuccess() {
        // Reached only when the server replies with code 0.
        toast("修改成功");
        startActivity(new Intent(APP, MainActivity.class));
    }
}
