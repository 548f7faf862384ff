/*
 * Collects a withdrawal request (amount, account, phone and an SMS code) and submits it. The
 * caller chooses the withdrawal method through the "tixianType" intent extra, which initView reads
 * once and postTiXianData sends as payment_id. The steps run in order. send_code requests a code
 * for the typed phone, and the reply stores the server's code in yanZhengCode. woyaotixian_next
 * then checks the fields against it and calls postTiXianData, which closes the screen when the
 * server accepts.
 */
package com.selveno.minsuapp.minsu.myinfo.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.myinfo.data.MyProfitBean;
import com.selveno.minsuapp.minsu.myinfo.data.YanZhengMaBean;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.utils.LogUtil;
import com.selveno.minsuapp.minsu.utils.SpUtil;
import com.selveno.minsuapp.minsu.utils.TimeCountUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 提现信息
 */
@ContentView(R.layout.activity_tixianxinxi)
public class TiXianXinXiActivity extends BaseActivity{
    @ViewInject(R.id.jine)
    EditText jine;//提现金额
    @ViewInject(R.id.zhanghao)
    EditText zhanghao;//提现账号
    @ViewInject(R.id.tiyan_yanzhengma)
    EditText tiyan_yanzhengma;//验证码
    @ViewInject(R.id.phone)
    EditText phone;//手机号
    @ViewInject(R.id.send_code)
    TextView send_code;//发送验证码button
    /**
     * Null when the starting intent carries no "tixianType" extra, since getStringExtra returns
     * null for a missing key.
     */
    private String tixianType;
    /**
     * Stays null until an SMS reply with code 200 arrives. Until then, any typed code fails the
     * equals check in woyaotixian_next and shows 验证码错误.
     */
    private String yanZhengCode;//服务器返回的验证码
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
        initView();
    }

    private void initView() {
        tixianType = getIntent().getStringExtra("tixianType");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
    @Event(R.id.woyaotixian_next)
    private void woyaotixian_next(View view){
        // The checks run in order and stop at the first failure: amount present, account present,
        // code present, then code matches. The phone field is not checked at this step.
        String jineContent = jine.getText().toString().trim();
        String zhangHao = zhanghao.getText().toString().trim();
        String yanzhengma = tiyan_yanzhengma.getText().toString().trim();
        if (TextUtils.isEmpty(jineContent)){
            Tos("请输入提现金额");
        }else if (TextUtils.isEmpty(zhangHao)){
            Tos("请输入账号");
        }else if (TextUtils.isEmpty(yanzhengma)){
            Tos("请输入验证码");
        }else if (!yanzhengma.equals(yanZhengCode)){
            Tos("验证码错误");
        }else {
            postTiXianData();
        }
    }
    @Event(R.id.send_code)
    private void send_code(View view){
        // The phone field is trimmed, so input made only of spaces counts as empty.
        String phoneNum = phone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)){
            Tos("请输入手机号");
        }else {
            // The 60000 ms countdown, ticking every 1000 ms, starts on the send button before the
            // request goes out. It therefore runs even when the SMS request later fails.
            TimeCountUtil timer = new TimeCountUtil(send_code, 60000, 1000);
            timer.start();
            getYanZhengCode(phoneNum);
        }
    }
    private void getYanZhengCode(String newPhone) {
        Map<String, String> param = new HashMap<>();
        param.put("send_type", "3");
        param.put("user_phone", newPhone);
        ApiCaller caller = new ApiCaller();
        UrlPoints urlPoints = new UrlPoints();
        caller.call(this, UrlPoints.sms, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("yanzhengma==", msg, Log.DEBUG);
                YanZhengMaBean yanZhengMaBean=new Gson().fromJson(msg,YanZhengMaBean.class);
                if (yanZhengMaBean.code==200){
                    // Keeps the returned code for the comparison in woyaotixian_next. A later
                    // request for a new code replaces it.
                    yanZhengCode = yanZhengMaBean.body.code;
                    Tos(yanZhengMaBean.result);
                }else {
                    Tos(yanZhengMaBean.result);
                }
            }
            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                Tos("哎呀，服务器开小差了，请稍后重试");
            }
        });
    }
    //提交提现申请
    private void postTiXianData() {
        // Values are read from the fields again here, untrimmed, rather than reused from the
        // trimmed values checked in woyaotixian_next. The phone sent is whatever the field holds
        // at submit time.
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));
        param.put("payment_id", tixianType);
        param.put("rebate_money", jine.getText().toString());
        param.put("account", zhanghao.getText().toString());
        param.put("phone", phone.getText().toString());
        ApiCaller caller = new ApiCaller();
        UrlPoints urlPoints = new UrlPoints();
        caller.call(this, UrlPoints.withdraw_deposit, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("tixian==", msg, Log.DEBUG);
                MyProfitBean myProfitBean = new Gson().fromJson(msg, MyProfitBean.class);
                // Only code 200 closes the screen. Other codes show the server's text and keep the
                // typed input, so the user can try again.
                if (myProfitBean.code==200){
                    Tos("提交成功，请等待平台管理员审核打款！");
                    finish();
                }else {
                    Tos(myProfitBean.result);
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
