package com.selveno.minsuapp.minsu.main.my.activity;

import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.order.ui.fragment.AllOrdersFragment;

/**
 * Orders in one state, opened from the "me" tab with the int extra "staus" (1 待入住, 2 待评价).
 * The list is the house-order list of the orders screen, for that state.
 */
public class PendingPaymentActivity extends BaseActivity {

    @Override
    public int getLayoutRes() {
        return R.layout.act_title_frame;
    }

    @Override
    protected void initViews() {
        int staus = getIntent().getIntExtra("staus", 0);
        ((TextView) findViewById(R.id.tvTitle)).setText(staus == 1 ? R.string.tvsend : R.string.tvevaluate3);
        findViewById(R.id.ivLeft).setOnClickListener(v -> finish());
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flContent, AllOrdersFragment.newInstance(staus))
                .commit();
    }
}
