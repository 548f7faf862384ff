/*
 * Settings screen that turns taps on its rows into launches of other screens: profile, linked
 * accounts, Alipay binding, address list, pay password and login password. initViews registers
 * this activity as the single click listener for the back arrow and every row, and onClick
 * dispatches on the view id. The pay-password row chooses between a set screen and an update
 * screen from the PAY_PWD value in SPUtils, so a password saved on one of those screens changes
 * where the next tap leads.
 */
package com.selveno.minsuapp.minsu.settings;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.address.list.ui.AddressListActivity;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.bind_account.BindAccountActivity;
import com.selveno.minsuapp.minsu.bind_account.alipay.ui.BindAliPayActivity;
import com.selveno.minsuapp.minsu.personal_center.ui.PersonalCenterActivity;
import com.selveno.minsuapp.minsu.pwd.login.UpdateLoginPwdActivity;
import com.selveno.minsuapp.minsu.pwd.pay.set.ui.SetPayPwdActivty;
import com.selveno.minsuapp.minsu.pwd.pay.update.ui.UpdatePayPwdActivity;
import com.selveno.minsuapp.minsu.utils.SPUtils;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;

    @BindView(R.id.llPersonCenter)
    View llPersonCenter;
    @BindView(R.id.llBindAccount)
    View llBindAccount;
    @BindView(R.id.llAddress)
    View llAddress;
    @BindView(R.id.llPayPwd)
    View llPayPwd;
    @BindView(R.id.llLoginPwd)
    View llLoginPwd;
    @BindView(R.id.llBindAliPay)
    View llBindAliPay;

    /**
     * Cached copy of the stored pay password; onClick overwrites it right before the routing
     * check, so the value read in initViews never decides which screen opens.
     */
    private String payPwd;
    @Override
    protected void initViews() {
        title.setText("设置");
        back.setOnClickListener(this);
        llPersonCenter.setOnClickListener(this);
        llBindAccount.setOnClickListener(this);
        llAddress.setOnClickListener(this);
        llPayPwd.setOnClickListener(this);
        llLoginPwd.setOnClickListener(this);
        llBindAliPay.setOnClickListener(this);
        // Read when the views are set up and again on each pay-password tap. An empty or missing
        // value means no pay password has been set.
        payPwd = SPUtils.getInstance().getString("PAY_PWD","");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_settings;
    }

    /**
     * One listener serves all rows, and an id with no case does nothing. Each target screen is
     * started from an Intent built with APP rather than this activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;

            case R.id.llPersonCenter:
                startActivity(new Intent(APP, PersonalCenterActivity.class));
                break;

            case R.id.llBindAccount:
                startActivity(new Intent(APP, BindAccountActivity.class));
                break;
            case R.id.llBindAliPay:
                startActivity(new Intent(APP, BindAliPayActivity.class));
                break;
            case R.id.llAddress:
                startActivity(new Intent(APP, AddressListActivity.class));
                break;

            // Example: PAY_PWD missing or "" opens SetPayPwdActivty, while any non-empty value
            // opens UpdatePayPwdActivity.
            case R.id.llPayPwd:
                payPwd = SPUtils.getInstance().getString("PAY_PWD","");
                if (TextUtils.isEmpty(payPwd)){
                    startActivity(new Intent(APP, SetPayPwdActivty.class));
                }else {
                    startActivity(new Intent(APP, UpdatePayPwdActivity.class));
                }

                break;
            case R.id.llLoginPwd:
                startActivity(new Intent(APP, UpdateLoginPwdActivity.class));

                break;
        }
    }

    /**
     * No presenter is created; this screen only navigates and sends no requests.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
