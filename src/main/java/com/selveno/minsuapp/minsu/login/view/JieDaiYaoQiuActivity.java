/*
 * Shows the reception-requirements layout with a raised title and goes on to RuZHuTiShiActivity
 * when the bound view is tapped.
 */
package com.selveno.minsuapp.minsu.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;

//接待要求
@ContentView(R.layout.activity_jiedaiyaoqiu)
public class JieDaiYaoQiuActivity extends BaseActivity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
    }

    /**
     * The click is bound through a literal resource id rather than an R constant.
     */
    @Event(2131689653)
    private void next(View view) {
        startActivity(new Intent(this,RuZHuTiShiActivity.class));
    }
}
