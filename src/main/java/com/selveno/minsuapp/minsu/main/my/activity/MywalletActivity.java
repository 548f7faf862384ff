package com.selveno.minsuapp.minsu.main.my.activity;

import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;

/**
 * The wallet, opened from the "me" tab. Nothing in the app sends or reads wallet data, so the
 * screen is its title and a way back.
 */
public class MywalletActivity extends BaseActivity {

    @Override
    public int getLayoutRes() {
        return R.layout.act_title_frame;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tvTitle)).setText("我的钱包");
        findViewById(R.id.ivLeft).setOnClickListener(v -> finish());
    }
}
