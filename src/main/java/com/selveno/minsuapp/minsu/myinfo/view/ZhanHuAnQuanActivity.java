/*
 * Account security screen. It shows the phone number stored by SpUtil under "phone" and, through
 * xUtils @Event click bindings, opens screens to change the password, the phone number, the email
 * or the personal info. Each handler only starts its activity and leaves this one on the back
 * stack.
 */
package com.selveno.minsuapp.minsu.myinfo.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.utils.SpUtil;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 账户安全
 */
@ContentView(R.layout.activity_zhanghuanquan)
public class ZhanHuAnQuanActivity extends BaseActivity {

    @ViewInject(R.id.denglu_phone)
    TextView denglu_phone;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
        // The phone text is read once, in onCreate, so a number changed on ChangePhoneActivity
        // appears only when this screen is created again.
        denglu_phone.setText(SpUtil.getInstance().getString("phone"));
    }

    /**
     * 修改密码
     * @param view
     */
    @Event(R.id.denglumima)
    private void denglumima(View view){
        startActivity(new Intent(ZhanHuAnQuanActivity.this,XiuGaiMiMaActivity.class));
    }

    /**
     * 更改手机号
     * @param view
     */
    @Event(R.id.changphone)
    private void changphone(View view){
        startActivity(new Intent(ZhanHuAnQuanActivity.this,ChangePhoneActivity.class));
    }

    /**
     * 设置邮箱
     * @param view
     */
    @Event(R.id.email)
    private void email(View view){
        startActivity(new Intent(ZhanHuAnQuanActivity.this,AddEmailActivity.class));
    }

    /**
     * 编辑个人信息
     * @param view
     */
    @Event(R.id.userinfo)
    private void userinfo(View view){
        startActivity(new Intent(ZhanHuAnQuanActivity.this,UserInfoActivity.class));
    }


}
