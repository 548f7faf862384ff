/*
 * Screen where the user types a payment password twice. On submit it checks that both fields are
 * non-empty after trimming and equal, then hands the password to SetPayPwdPresenter. When the
 * presenter reports success, the screen shows a toast, stores a flag under PAY_PWD in SPUtils, and
 * closes. The back icon also closes it.
 */
package com.selveno.minsuapp.minsu.pwd.pay.set.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.pwd.pay.set.presenter.SetPayPwdPresenter;
import com.selveno.minsuapp.minsu.utils.SPUtils;

public class SetPayPwdActivty extends BaseActivity<ISetPayPwdView,SetPayPwdPresenter> implements ISetPayPwdView,View.OnClickListener {


    @BindView(R.id.tvTitle) TextView title;
    @BindView(R.id.ivLeft) View back;
    @BindView(R.id.tvSubmit) View tvSubmit;

    @BindView(R.id.etPwd) EditText etPwd;
    @BindView(R.id.etPwdAgain) EditText etPwdAgain;

    @Override
    protected SetPayPwdPresenter createPresenter() {
        return new SetPayPwdPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("设置支付密码");
        back.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        Common.setClipViewCornerRadius(tvSubmit, 10);
    }



    @Override
    public int getLayoutRes() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSubmit:
                submit();
                break;
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    /**
     * The trimmed password is held in phone. Both fields are trimmed before comparing, so '  1234
     * ' and '1234' count as equal, and only the trimmed value is sent.
     */
    private void submit() {
        String phone = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone))
        {
            toast("请输入密码");
            return;
        }

        String pwdAgain = etPwdAgain.getText().toString().trim();
        if (TextUtils.isEmpty(pwdAgain))
        {
            toast("请再次输入密码");
            return;
        }

        if (!phone.equals(pwdAgain)) {
            toast("两次密码输入不一致，请重新输入");
            return;
        }

        presenter.submit(phone);
    }

    @Override
    public void handleSuccess() {
        toast("设置成功！");
        // Records locally that a payment password now exists, as the string 1 under PAY_PWD.
        SPUtils.getInstance().putString("PAY_PWD","1");
        finish();
    }
}
