/*
 * Shows the account-binding screen: it sets the title, wires the back and row views to one click
 * handler, and opens other activities based on the clicked view's id. The views are filled by the
 * matching ButterKnife binding class, so onClick relies on them being bound before initViews runs.
 */
package com.selveno.minsuapp.minsu.bind_account;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.bind_account.phone.ui.activity.BindPhoneActivity;
import com.selveno.minsuapp.minsu.pwd.pay.set.ui.SetPayPwdActivty;

public class BindAccountActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.llPhone)
    View llPhone;
    @BindView(R.id.llWechat)
    View llWechat;

    @Override
    protected void initViews() {
        // The title is set in code rather than in the layout.
        title.setText("账号绑定");

        // The activity itself is the single listener, so each click is routed through onClick by
        // view id.
        back.setOnClickListener(this);
        llPhone.setOnClickListener(this);
        llWechat.setOnClickListener(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this screen runs without a presenter.
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_bind_account;
    }

    @Override
    public void onClick(View view) {
        // Ids with no matching case are ignored.
        switch (view.getId()) {
            case R.id.ivLeft:
                // Back closes this screen and returns to the previous one.
                finish();
                break;
            case R.id.llPhone:
                startActivity(new Intent(APP, BindPhoneActivity.class));
                break;
            case R.id.llPayPwd:
                startActivity(new Intent(APP, SetPayPwdActivty.class));
                break;
        }
    }
}
