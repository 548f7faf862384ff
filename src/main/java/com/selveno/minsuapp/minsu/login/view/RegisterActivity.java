/*
 * Collects a phone number and a password typed twice, checks them on the device, and sends them to
 * the register endpoint. A tap on the register button runs checkData, which reads the trimmed text
 * of the three fields into the instance fields and calls register only when every check passes. A
 * server code of 200 opens UserRegisterActivity with the phone and the token from the response
 * body, then closes this screen. Any other code shows the server's message. Two labels each toggle
 * one password field between hidden and plain text, and each label keeps its own boolean flag.
 */
package com.selveno.minsuapp.minsu.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.login.data.RegisterResult;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.utils.LogUtil;
import com.selveno.minsuapp.minsu.utils.StringUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 注册
 */
@ContentView(R.layout.activity_register)
public class RegisterActivity extends BaseActivity {
    @ViewInject(R.id.findpsd_key)
    EditText findpsd_key;//手机
    @ViewInject(R.id.findpsd_psd)
    EditText findpsd_psd;//密码
    @ViewInject(R.id.findpsd_psdt)
    EditText findpsd_psdt;//重复密码
    @ViewInject(R.id.show1)
    TextView show1;
    @ViewInject(R.id.show2)
    TextView show2;
    /**
     * Visibility flags for the password and repeat fields. Each is flipped before it is applied,
     * so true means the field has just been set to show plain text.
     */
    private boolean psdb1 = false;
    private boolean psdb2 = false;
    private String key;//手机号
    private String psd;
    private String psdd;
    private String code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("注册");
        setTitleHigh();
    }

    @Event(R.id.register_btn)
    private void register_btn(View view) {
        checkData();//判断跳转
    }

    @Event(R.id.show1)
    private void show1(View view) {
        // The flag flips first. It starts false, so the first tap shows the password and later
        // taps alternate.
        psdb1 = !psdb1;
        passwordby(psdb1);
    }

    /**
     * Same toggle as show1, but for the repeat-password field, using the separate flag psdb2 so
     * the two fields switch independently.
     */
    @Event(R.id.show2)
    private void show2(View view) {
        psdb2 = !psdb2;
        passwordbyt(psdb2);
    }

    /**
     * Only the input type and the label change, and the typed text stays. The label names the next
     * action, so it reads 不显示 while the password is visible.
     */
    private void passwordby(boolean psdb) {//是否显示密码
        if (psdb) {
            //显示密码
            findpsd_psd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            show1.setText("不显示");
        } else {
            //关闭密码
            findpsd_psd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            show1.setText("显示");
        }
    }

    private void passwordbyt(boolean psdb) {//是否显示密码
        if (psdb) {
            //显示密码
            findpsd_psdt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            show2.setText("不显示");
        } else {
            //关闭密码
            findpsd_psdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            show2.setText("显示");
        }
    }

    /**
     * Checks run in order and stop at the first failure, so at most one toast appears per tap.
     * Trimming makes an all-space entry count as empty and lets "abc " match "abc".
     */
    private void checkData() {//判断参数
        key = findpsd_key.getText().toString().trim();
        psd = findpsd_psd.getText().toString().trim();
        psdd = findpsd_psdt.getText().toString().trim();
        if (StringUtil.isEmpty(key)) {
            Tos("请输入您的手机号");
        } else if (StringUtil.isEmpty(psd)) {
            Tos("请输入您的密码");
        } else if (StringUtil.isEmpty(psdd)) {
            Tos("请输入您的密码");
        } else if (!psd.equals(psdd)) {
            Tos("您两次输入的密码不一致,请重新输入");
        } else {
            // At this point psdd equals psd, so the repassword sent always matches the password.
            register(key, psd, psdd);//注册
        }
    }

    /**
     * phone is final because the anonymous callback reads it after this method returns, when it
     * forwards the phone to the next screen.
     */
    private void register(final String phone, String psd, String repsd) {
        Map<String, String> param = new HashMap<>();
        param.put("user_phone", phone);//手机
        param.put("password", psd);//密码
        param.put("repassword", repsd);//重复密码
        ApiCaller caller = new ApiCaller();
        UrlPoints up = new UrlPoints();
        {//实现
            caller.call(RegisterActivity.this, UrlPoints.register, param, new ApiCallback() {
                @Override
                protected void onSuccess(String result) {
                    LogUtil.info("register==", result, Log.DEBUG);
                    Gson gson = new Gson();
                    RegisterResult registerResult = gson.fromJson(result, RegisterResult.class);
                    // Only code 200 counts as success. Any other code shows the server's result
                    // text and leaves the user on the form to retry.
                    if (registerResult.getCode() == 200) {
                        Toast.makeText(RegisterActivity.this, registerResult.getResult(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(RegisterActivity.this, UserRegisterActivity.class);
                        intent.putExtra("phone", phone);
                        // The token comes from the parsed response body and is handed to
                        // UserRegisterActivity together with the phone.
                        intent.putExtra("token", registerResult.getBody().token);
                        startActivity(intent);
                        finish();
                    } else {
                        Tos(registerResult.getResult());
                    }
                }

                @Override
                protected void onFailure(Throwable ex, String errMsg) {
                    Toast.makeText(RegisterActivity.this, "哎呀，服务器开小差了，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
