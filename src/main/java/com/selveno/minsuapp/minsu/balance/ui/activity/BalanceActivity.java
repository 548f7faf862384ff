/*
 * Shows the balance handed in through the Intent and offers two actions: the back arrow finishes
 * the screen, and the withdraw button opens WithdrawActivity.
 */
package com.selveno.minsuapp.minsu.balance.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.withdraw.WithdrawActivity;

/**
 * The balance MyFragment passes as the String extra "balance" (none shows 0.00), and the way to
 * withdraw it.
 */
public class BalanceActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_balance;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tvTitle)).setText("余额");
        findViewById(R.id.ivLeft).setOnClickListener(this);
        findViewById(R.id.tvWithdraw).setOnClickListener(this);
        // The value is shown exactly as given, with no number formatting; a missing extra and an
        // empty string both fall back to 0.00.
        String balance = getIntent().getStringExtra("balance");
        ((TextView) findViewById(R.id.tvBalance)).setText(TextUtils.isEmpty(balance) ? "0.00" : balance);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvWithdraw:
                // Nothing is put into this Intent, so WithdrawActivity gets no balance from this
                // screen.
                startActivity(new Intent(APP, WithdrawActivity.class));
                break;
        }
    }
}
