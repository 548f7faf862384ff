/*
 * Runs two presenters against one form. The base class creates and attaches ChangePhonePresenter,
 * while updatePresenter is created with the activity, attached by hand in initViews and released
 * in onDestroy. newPhoneStep decides which presenter the get-code and submit buttons reach.
 * handleSuccess serves both view interfaces: it flips the flag after the first success, and after
 * the second it saves the new number and closes the screen.
 */
package com.selveno.minsuapp.minsu.bind_account.phone.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.bind_account.phone.presenter.ChangePhonePresenter;
import com.selveno.minsuapp.minsu.bind_account.phone.presenter.UpdatePhonePresenter;
import com.selveno.minsuapp.minsu.bind_account.phone.ui.IChangePhoneView;
import com.selveno.minsuapp.minsu.bind_account.phone.ui.IUpdatePhoneView;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.utils.SPUtils;

/**
 * Changes the bound phone in two steps: a code sent to the current phone verifies the user
 * (ChangePhonePresenter), then a code sent to the new phone binds it (UpdatePhonePresenter).
 */
public class BindPhoneActivity extends BaseActivity<IChangePhoneView, ChangePhonePresenter>
        implements IChangePhoneView, IUpdatePhoneView, View.OnClickListener {

    private TextView title;
    private TextView tvPhone;
    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private TextView tvSubmit;

    /**
     * Not created through createPresenter, so BaseActivity never cancels or detaches it; onDestroy
     * here does both.
     */
    private final UpdatePhonePresenter updatePresenter = new UpdatePhonePresenter();
    /** False while the current phone is verified, true once the new phone is asked for. */
    private boolean newPhoneStep;
    /**
     * Captured when the new phone's code is requested and sent later with the code, so editing the
     * field afterwards does not change what is submitted.
     */
    private String newPhone;

    @Override
    protected ChangePhonePresenter createPresenter() {
        return new ChangePhonePresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initViews() {
        title = findViewById(R.id.tvTitle);
        tvPhone = findViewById(R.id.tvPhone);
        etPhone = findViewById(R.id.etPhone);
        etCode = findViewById(R.id.etCode);
        tvGetCode = findViewById(R.id.tvGetCode);
        tvSubmit = findViewById(R.id.tvSubmit);
        findViewById(R.id.ivLeft).setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        // Both presenters now hold this activity as their view, so either one can call
        // handleBtnTextAndEnabled or handleSuccess.
        updatePresenter.attachView(this);

        title.setText("更换手机号");
        tvPhone.setText(String.format("您当前的手机号：%s", Common.mobileEncryption(Common.getUserPhone())));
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
                submit();
                break;
        }
    }

    private void getCode() {
        // In the first step the code goes to the stored current phone, and the first presenter's
        // countdown starts at once. In the second step only getCode is called on updatePresenter;
        // no startTimer is called here.
        if (!newPhoneStep) {
            presenter.getCode(Common.getUserPhone());
            presenter.startTimer();
            return;
        }
        newPhone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(newPhone)) {
            toast("请输入手机号");
            return;
        }
        updatePresenter.getCode(newPhone);
    }

    private void submit() {
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        // In step two, newPhone is set only by pressing get-code, so a code submitted before a
        // code was requested for the new number is refused.
        if (!newPhoneStep) {
            presenter.submit(code);
        } else if (TextUtils.isEmpty(newPhone)) {
            toast("请输入手机号");
        } else {
            updatePresenter.submit(newPhone, code);
        }
    }

    @Override
    public void handleBtnTextAndEnabled(String text, boolean enabled) {
        tvGetCode.setText(text);
        tvGetCode.setEnabled(enabled);
    }

    @Override
    public void handleSuccess() {
        // One callback ends both steps, so newPhoneStep tells which step just succeeded.
        if (!newPhoneStep) {
            // The first step's countdown stops; the new phone gets its own.
            presenter.cancel();
            newPhoneStep = true;
            title.setText("绑定新手机号");
            tvPhone.setVisibility(View.GONE);
            etPhone.setVisibility(View.VISIBLE);
            // The first step's code is cleared and the button is reset, so the new number starts
            // with an empty code field and an enabled get-code button.
            etCode.setText("");
            tvSubmit.setText(R.string.tvsubmit12);
            handleBtnTextAndEnabled(getString(R.string.tvgetcode), true);
            return;
        }
        // The new number is stored under APP_PHONE_NUMBER only after the second step reports
        // success.
        SPUtils.getInstance().putString("APP_PHONE_NUMBER", newPhone);
        toast("修改成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        // updatePresenter is released before super.onDestroy(), which then releases the base
        // presenter.
        updatePresenter.cancel();
        updatePresenter.detachView();
        super.onDestroy();
    }
}
