/*
 * Screen where the user enters an Alipay name and enters the account number twice. It prefills the
 * fields from SPUtils, checks the input locally and hands it to BindAliPayPresenter. On success it
 * writes the values back under the same keys and closes. The name and number fields are set in
 * submit and read in handleSuccess, so they hold what was sent until the reply arrives.
 */
package com.selveno.minsuapp.minsu.bind_account.alipay.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.bind_account.alipay.presenter.BindAliPayPresenter;
import com.selveno.minsuapp.minsu.utils.SPUtils;

public class BindAliPayActivity extends BaseActivity<IBindAliPayView,BindAliPayPresenter>
    implements IBindAliPayView, View.OnClickListener{

    @BindView(R.id.ivLeft) View back;
    @BindView(R.id.tvTitle) TextView title;
    @BindView(R.id.etName) EditText etName;//姓名
    @BindView(R.id.etNumber) EditText etNumber;//帐号
    @BindView(R.id.etNumberAgain) EditText etNumberAgain;//确认帐号
    @BindView(R.id.tvSubmit) View tvSubmit; //提交
    private String number;//帐号
    private String name;//姓名
    private SPUtils sp;

    @Override protected BindAliPayPresenter createPresenter() {
        return new BindAliPayPresenter();
    }

    @Override protected void initViews() {
        title.setText("绑定支付宝");
        back.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        // Shows values saved by an earlier successful bind, and an empty default leaves the fields
        // blank. Both account fields get the same number, so the match check passes if they are
        // left unchanged.
        sp = SPUtils.getInstance();
        String lastName = sp.getString("USER_ALIPAY_NAME","");
        String lastNumber = sp.getString("USER_ALIPAY_NUMBER","");
        etName.setText(lastName);
        etNumber.setText(lastNumber);
        etNumberAgain.setText(lastNumber);
    }

    @Override public void onClick(View view) {
        switch (view.getId()) {
            case  R.id.ivLeft: finish();break;
            case R.id.tvSubmit: submit();break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: empty name, empty number, empty
     * confirmation, then mismatch. For example, "abc" against "abd" passes the first three checks
     * and stops at the mismatch toast. Text is trimmed first, so input of only spaces counts as
     * empty.
     */
    private void submit() {
        name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请输入支付宝姓名");
            return;
        }
        number = etNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            toast("请输入支付宝账号");
            return;
        }
        String numberAgain = etNumberAgain.getText().toString().trim();
        if (TextUtils.isEmpty(numberAgain)) {
            toast("请确认支付宝账号");
            return;
        }
        // Compared after trimming, so "abc " and "abc" match.
        if (!number.equals(numberAgain)) {
            toast("两次账号输入不一致，请重新输入");
            return;
        }
        presenter.submit(name, number);
    }

    /**
     * Saves the values captured in submit, not the current field text, so edits made while the
     * request was pending are not stored.
     */
    @Override public void handleSuccess() {
        sp.putString("USER_ALIPAY_NUMBER", number);
        sp.putString("USER_ALIPAY_NAME", name);
        toast("绑定成功");
        finish();
    }

    @Override public int getLayoutRes() {
        return R.layout.activity_bind_alipay;
    }
}
