/*
 * Withdrawal screen with a title bar, a payout-method selector, an amount field and a submit
 * button; the back arrow, selector and submit button are routed through the single onClick
 * handler. On start it reads stored preferences and asks the user to bind an Alipay account, or,
 * once an account is stored, to set a payment password. Each prompt's positive button opens the
 * matching setup screen. Submitting a non-empty amount opens a payment-password dialog, and the
 * password entered there is kept in pwd. createPresenter returns null, so the screen has no
 * presenter.
 */
package com.selveno.minsuapp.minsu.withdraw;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.support.v7.app.AlertDialog;

import butterknife.BindColor;
import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.base.dialog.PayPasswordDialog;
import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.bind_account.alipay.ui.BindAliPayActivity;
import com.selveno.minsuapp.minsu.pwd.pay.set.ui.SetPayPwdActivty;
import com.selveno.minsuapp.minsu.utils.SPUtils;
import com.selveno.minsuapp.minsu.withdraw.popup.SelectPayPopup;

public class WithdrawActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.ivLeft)
    View back;

    @BindView(R.id.tvTitle)
    TextView title;

    @BindView(R.id.tvRight)
    TextView right;

    @BindView(R.id.llSelectPay)
    View llSelectPay;

    @BindView(R.id.tvSubmit)
    View tvSubmit;

    @BindView(R.id.etMoney)
    EditText etMoney;

    /**
     * Set only by the password dialog's onCompleted callback in withdraw.
     */
    private String pwd;

    /**
     * Filled in from color resources by WithdrawActivity_ViewBinding. Used to tint the prompt
     * dialogs' buttons.
     */
    @BindColor(R.color.blue)
    int blue;

    @BindColor(R.color.font_black_9)
    int font_black_9;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initViews() {
        title.setText("提现");
        back.setOnClickListener(this);
        llSelectPay.setOnClickListener(this);
        right.setVisibility(View.VISIBLE);
        right.setText("提现规则");
        tvSubmit.setOnClickListener(this);

        // At most one prompt appears per start. A missing Alipay account takes priority, and the
        // password prompt is checked only when an account number is stored.
        SPUtils instance = SPUtils.getInstance();
        if (TextUtils.isEmpty(instance.getString("USER_ALIPAY_NUMBER", ""))) {
            showBindAliPayDialog();
        } else if (TextUtils.isEmpty(instance.getString("PAY_PWD", ""))) {
            showSetPayPwdDialog();
        }

    }

    private void showSetPayPwdDialog() {
        AlertDialog null_bind_pay_pwd = new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("您还未设置")
                .setPositiveButton("去绑定", (dialog, which) ->startActivity(new Intent(APP, SetPayPwdActivty.class))).setNegativeButton("取消",null).create();
        // Dialog buttons are reliably available only after show(), so the text colors are applied
        // afterwards; getButton called earlier can return null.
        null_bind_pay_pwd.show();

        null_bind_pay_pwd.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(blue);
        null_bind_pay_pwd.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(font_black_9);
    }

    private void showBindAliPayDialog() {
        AlertDialog null_bind_alipay = new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("您还未绑定支付宝")
                .setPositiveButton("去绑定", (dialog, which) -> startActivity(new Intent(APP, BindAliPayActivity.class))).setNegativeButton("取消",  null).create();
        // Same ordering as the password prompt: show first, then tint the buttons.
        null_bind_alipay.show();

        null_bind_alipay.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(blue);
        null_bind_alipay.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(font_black_9);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvSubmit:
                withdraw();
                break;
            case R.id.llSelectPay:
                showSelectPopup();
                break;
        }
    }

    private void withdraw() {
        // Only emptiness is checked, after trimming. The text is not parsed, so input " 12.5 "
        // appears as "￥ 12.5" in the dialog, and non-numeric text passes as well.
        if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
            toast("请输入提现金额");
        } else {
            new PayPasswordDialog
                    .Builder(this)
                    .setTitle("请输入支付密码")
                    .setSubTitle("余额支付")
                    .setMoney("￥ " + etMoney.getText().toString().trim())
                    .setListener(new PayPasswordDialog.OnListener() {
                        @Override
                        public void onCompleted(Dialog dialog, String password) {
                            // The entered password is stored in pwd and nothing more happens in
                            // this callback.
                            pwd = password;
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            toast("取消");
                        }
                    })
                    .show();
        }
    }

    private void showSelectPopup() {
        // A new popup is built on each tap and anchored to the window's decor view.
        SelectPayPopup selectPayPopup = new SelectPayPopup(this);
        selectPayPopup.show(getWindow().getDecorView());
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
