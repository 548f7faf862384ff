/*
 * Settings screen that shows the app's cache size, measured by CleanDataUtils, and shows it again
 * after clearing. Logout blanks the stored token and login values in SpUtil, then opens
 * LoginActivity, finishes this screen and calls the application's exit(). The account-deletion
 * entry only opens LoginActivity and finishes; it does not touch the stored values.
 */
package com.selveno.minsuapp.minsu.myinfo.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.base.MyApplication;
import com.selveno.minsuapp.minsu.login.view.LoginActivity;
import com.selveno.minsuapp.minsu.utils.CleanDataUtils;
import com.selveno.minsuapp.minsu.utils.Constant;
import com.selveno.minsuapp.minsu.utils.SpUtil;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 设置
 */
@ContentView(R.layout.activity_seting)
public class SetingActivity extends BaseActivity {

    @ViewInject(R.id.huancun)
    TextView huancun;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
        initView();
    }

    private void initView() {
        try {
            // If measuring fails, the exception is printed and the label keeps its layout text.
            String totalCacheSize = CleanDataUtils.getTotalCacheSize(this);
            huancun.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 账户安全
     *
     * @param view
     */
    @Event(R.id.zhanghuanquan)
    private void zhanghuanquan(View view) {
        startActivity(new Intent(this, ZhanHuAnQuanActivity.class));
    }

    /**
     * 注销账户
     *
     * @param view
     */
    @Event(R.id.zhuxiaozhanghu)
    private void zhuxiaozhanghu(View view) {
        // Stored token and login values are left as they are here; only the next handler blanks
        // them.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * 清除缓存
     *
     * @param view
     */
    @Event(R.id.clearHuancun)
    private void clearHuancun(View view) {
        try {
            CleanDataUtils.clearAllCache(this);
            // The size is measured again after clearing, so the label shows what actually remains
            // rather than assuming zero.
            String size = CleanDataUtils.getTotalCacheSize(this);
            huancun.setText(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 退出当前登录
     *
     * @param view
     */
    @Event(R.id.next)
    private void next(View view) {
        // Each key is overwritten with an empty string rather than removed, so later reads get ""
        // instead of a missing value.
        SpUtil.getInstance().savaString("token", "");
        SpUtil.getInstance().savaString(Constant.LOGIN_NAME, "");
        SpUtil.getInstance().savaString(Constant.LOGIN_PSD, "");
        SpUtil.getInstance().savaString(Constant.openid, "");
        SpUtil.getInstance().savaString(Constant.iconurl, "");
        SpUtil.getInstance().savaString(Constant.gender, "");
        SpUtil.getInstance().savaString(Constant.screen_name, "");
        SpUtil.getInstance().savaString(Constant.login_type, "");
        // LoginActivity is started before this screen finishes and before the application's exit()
        // runs.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
        MyApplication.getApplication().exit();
    }
}
