/*
 * Screen for changing the login password that reads the old password and the new one typed twice,
 * checks them locally and passes old and new to UpdateLoginPwdPresenter. The presenter calls back
 * showToLoginPopup after a successful update, which shows LoginPopup over this window. A separate
 * link opens FindLoginPwdActivity with isLogin set to false.
 */
package com.selveno.minsuapp.minsu.pwd.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.find_login.ui.FindLoginPwdActivity;
import com.selveno.minsuapp.minsu.pwd.login.presenter.UpdateLoginPwdPresenter;
import com.selveno.minsuapp.minsu.pwd.login.ui.IUpdateLoginPwdView;
import com.selveno.minsuapp.minsu.pwd.login.ui.popup.LoginPopup;

public class UpdateLoginPwdActivity extends BaseActivity<IUpdateLoginPwdView, UpdateLoginPwdPresenter>
        implements IUpdateLoginPwdView, View.OnClickListener {


    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvFindPwd)
    View tvFindPwd;
    @BindView(R.id.etNewPwd)
    EditText etNewPwd;
    @BindView(R.id.etNewPwdAgain)
    EditText etNewPwdAgain;
    @BindView(R.id.etOldPwd)
    EditText etOldPwd;
    @BindView(R.id.tvSubmit)
    View tvSubmit;

    @Override
    protected UpdateLoginPwdPresenter createPresenter() {
        return new UpdateLoginPwdPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("修改登录密码");
        back.setOnClickListener(this);
        tvFindPwd.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvFindPwd:
                startActivity(new Intent(APP, FindLoginPwdActivity.class)
                        .putExtra("isLogin", false));
                break;
            case R.id.tvSubmit:
                submit();
                break;
        }
    }

    /**
     * Checks run in the order old, new, repeat, and the first empty field toasts its own prompt
     * and stops, so one tap shows at most one message. Values are trimmed, so "abc " and "abc"
     * count as equal.
     */
    private void submit() {
        String oldPwd = etOldPwd.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            toast("请输入原密码");
            return;
        }
        String newPwd = etNewPwd.getText().toString().trim();
        if (TextUtils.isEmpty(newPwd)) {
            toast("请输入新密码");
            return;
        }
        String newPwdAgain = etNewPwdAgain.getText().toString().trim();
        if (TextUtils.isEmpty(newPwdAgain)) {
            toast("请再次输入新密码");
            return;
        }
        // Only a matching pair reaches the presenter, and the old password is not compared with
        // the new one here.
        if (newPwd.equals(newPwdAgain)) {
            presenter.uploadPwd(oldPwd, newPwd);
        } else {
            toast("两次密码输入不相同，请重新输入");
        }
    }

    @Override
    public void showToLoginPopup() {
        new LoginPopup(this).show(getWindow().getDecorView());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_update_login_pwd;
    }
}
