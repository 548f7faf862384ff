/*
 * Lets the user set an email address. Tapping add_email_btn posts the typed address together with
 * the stored token to the set_email endpoint. A reply with code 200 closes the screen; any other
 * code shows the server's result text as a toast.
 */
package com.selveno.minsuapp.minsu.myinfo.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.myinfo.data.MyInfoBean;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.utils.LogUtil;
import com.selveno.minsuapp.minsu.utils.SpUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Function:添加邮箱
 */
@ContentView(R.layout.activity_addemail)
public class AddEmailActivity extends BaseActivity {
    @ViewInject(R.id.email)
    EditText email;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
    }

    @Event(R.id.add_email_btn)
    private void add_email_btn(View view) {
        // The address is sent exactly as typed, including empty text and any surrounding spaces.
        String emailText = email.getText().toString();
        Map<String, String> param = new HashMap<>();
        // The session token saved in SpUtil identifies the user to the server.
        param.put("token", SpUtil.getInstance().getString("token"));
        param.put("email", emailText);
        ApiCaller caller = new ApiCaller();
        caller.call(this, UrlPoints.set_email, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("fangwutishi==", msg, 3);
                // Only code and result are read from the reply, so MyInfoBean needs no body.
                MyInfoBean myInfoBean = new Gson().fromJson(msg, MyInfoBean.class);
                if (myInfoBean.code == 200) {
                    finish();
                } else {
                    Tos(myInfoBean.result);
                }
            }

            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                Tos("哎呀，服务器开小差了，请稍后重试");
            }
        });
    }
}
