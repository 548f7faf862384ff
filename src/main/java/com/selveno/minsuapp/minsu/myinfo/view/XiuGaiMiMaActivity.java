/*
 * Changes the login password. The button handler reads three text fields and requires the new
 * password to equal the value typed in phone_num. It then posts the current, new and repeated
 * password with the stored token to UrlPoints.edit_password through ApiCaller. The reply is parsed
 * as MyInfoBean: code 200 opens LoginActivity and closes this screen, any other code shows the
 * server's result text, and a request failure shows a fixed retry message.
 */
package com.selveno.minsuapp.minsu.myinfo.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.login.view.LoginActivity;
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
 * 修改登录密码
 */
@ContentView(R.layout.activity_xiugaimima)
public class XiuGaiMiMaActivity extends BaseActivity {

    @ViewInject(R.id.psd)
    EditText psd;
    @ViewInject(R.id.phone_num)
    EditText phone_num;
    @ViewInject(R.id.new_psd)
    EditText new_psd;
    private String psd1;
    private String newPsd;
    private String phoneNum;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
        newPsd=new_psd.getText().toString();
        phoneNum=phone_num.getText().toString();
    }
    @Event(R.id.xiugaimima_btn)
    private void xiugaimima_btn(View view){
        // The fields are re-read on each tap, so the request carries what they hold at that
        // moment.
        psd1=psd.getText().toString();
        newPsd=new_psd.getText().toString();
        phoneNum=phone_num.getText().toString();
        //校验密码
        if(!newPsd.equals(phoneNum)){
            Tos("新密码和确认密码不一致");
        }else{
            tiJiaoData();
        }
    }
    //提交数据
    private void tiJiaoData() {
        Map<String,String> param=new HashMap<>();
        // The token is read from SpUtil under the key "token" at the time of the request.
        param.put("token", SpUtil.getInstance().getString("token"));
        param.put("now_pwd",psd1);
        param.put("new_pwd",newPsd);
        param.put("renew_pwd",phoneNum);
        ApiCaller caller=new ApiCaller();
        caller.call(this, UrlPoints.edit_password, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("xiugaimima==",msg,3);
                // Gson maps the reply body into MyInfoBean; only its code and result fields are
                // used here.
                MyInfoBean myInfoBean=new Gson().fromJson(msg,MyInfoBean.class);
                if(myInfoBean.code==200){
                    Intent intent=new Intent(XiuGaiMiMaActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }else{
                    Tos(myInfoBean.result);
                }

            }

            @Override
            protected void onFailure(Throwable ex, String s) {
                // The base onFailure only logs, so the toast is shown in addition to that log
                // call.
                super.onFailure(ex, s);
                Tos("哎呀，服务器开小差了，请稍后重试");
            }
        });
    }


}
