/*
 * Shows the check-in tips layout with the tall title style and has no other behaviour.
 */
package com.selveno.minsuapp.minsu.login.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;

import org.xutils.view.annotation.ContentView;

/**
 * 入住提示
 */
@ContentView(R.layout.activity_ruzhutishi)
public class RuZHuTiShiActivity extends BaseActivity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
    }
}
