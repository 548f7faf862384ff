/*
 * Activity whose createPresenter returns null, whose initViews does nothing, and whose
 * getLayoutRes returns 0.
 */
package com.selveno.minsuapp.minsu.main.my.activity;

import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;

public class ToevaluateActivity extends BaseActivity{
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public int getLayoutRes() {
        return 0;
    }
}
