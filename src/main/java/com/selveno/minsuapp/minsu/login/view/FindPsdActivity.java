/*
 * Password-recovery screen: the user enters a phone number, asks for an SMS code, then types a new
 * password twice and submits it with the code. Tapping the send button starts a 60-second
 * countdown that keeps the button disabled while it runs, and sends the SMS request at the same
 * time. checkData copies the four inputs into the String fields and checks them in order before
 * resetpas posts them. A 200 reply opens MainActivity; any other reply toasts the server's text.
 * Two flags switch each password box between masked and plain text.
 */
package com.selveno.minsuapp.minsu.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.login.data.ReSetResult;
import com.selveno.minsuapp.minsu.myinfo.data.YanZhengMaBean;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.utils.LogUtil;
import com.selveno.minsuapp.minsu.utils.SpUtil;
import com.selveno.minsuapp.minsu.utils.StringUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

//忘记密码
@ContentView(R.layout.activity_findpsd)
public class FindPsdActivity extends BaseActivity{
    @ViewInject(R.id.findpsd_key)
    EditText     findpsd_key;        //用户名【手机号】
    @ViewInject(R.id.findpsd_yanzhengma)
    EditText     findpsd_yanzhengma; //验证码
    @ViewInject(R.id.findpsd_psdt)
    EditText     findpsd_psdt;       //确认密码
    @ViewInject(R.id.findpsd_btn)
    TextView     findpsd_btn;        //提交
    @ViewInject(R.id.findpsd_psd)
    EditText     findpsd_psd;        //密码
    @ViewInject(R.id.show1)
    TextView     show1;
    @ViewInject(R.id.show2)
    TextView     show2;
    @ViewInject(R.id.send_code)
    TextView     send_code;          //发送验证码
    /**
     * Starts false to match the masked box, so the first tap on show1 flips it to true and reveals
     * the text.
     */
    private boolean                   psdb1   = false;    //第一个密码框的明文显示标识
    private boolean                   psdb2   = false;         //第二个密码框的明文显示标识
    private String                    key;                //手机号
    /**
     * Set by checkData and read by resetpas from this field rather than from a parameter, so
     * checkData must run before resetpas.
     */
    private String                    yanzhengma;         //验证码
    private String                    psd;                //密码
    private String                    psdt;               //确认密码
    /**
     * A new timer is built on each successful send tap; onDestroy cancels the latest one so its
     * ticks stop touching the views once the screen is gone.
     */
    private MyCountDownTimer timer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("找回密码");
        setTitleHigh();
    }

    @Override
    protected void onDestroy() {
        // Still null if the send button was never tapped with a phone number filled in.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Event(R.id.findpsd_btn)
        private void findpsd_btn(View view) {
        checkData();
    }

    @Event(R.id.send_code)
      private void send_code(View view) {

        //存储一下时间，
        SpUtil.getInstance().savaString("sendMesCodeTime",String.valueOf(System.currentTimeMillis()));

        String phoneNum = findpsd_key.getText().toString().trim();

        if (TextUtils.isEmpty(phoneNum)){
            Tos("请输入手机号");
        }else {
            // 60000 ms in total with a 1000 ms tick; onTick divides the remaining milliseconds by
            // 1000 with integer division, so 59,400 ms left shows as "59s后重新发送".
            timer = new MyCountDownTimer(60000, 1000);
            timer.start();
            getYanZhengCode(phoneNum);
        }
    }

    private void getYanZhengCode(String newPhone) {
        Map<String,String> param = new HashMap<>();
        param.put("send_type","1");
        param.put("user_phone",newPhone);
        ApiCaller caller = new ApiCaller();
        caller.call(FindPsdActivity.this, UrlPoints.sms, param, new ApiCallback(){
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("yanzhengma==",msg,3);
                // The reply is parsed with Gson, and both the 200 branch and the other branch
                // toast the server's result text.
                YanZhengMaBean yanZhengMaBean = new Gson().fromJson(msg, YanZhengMaBean.class);
                if (yanZhengMaBean.code ==200) {
                    String code = yanZhengMaBean.body.code;
                    Tos(yanZhengMaBean.result);

                }else {
                    Tos(yanZhengMaBean.result);
                }
            }

            @Override
            protected void onFailure(Throwable ex, String message) {
                super.onFailure(ex, message);
                // A network or server failure runs the base handling first and then shows a
                // generic toast.
                Tos("哎呀，服务器开小差了，请稍后重试");
            }
        });
    }

    /**判断第一个密码明文和隐藏****************************************************************************************************************************************/
    @Event(R.id.show1)
    private void show1(View view) {
        // The flag is flipped first and then applied, so the box always matches the flag.
        psdb1 = !psdb1;
        passwordby(psdb1);
    }

    /**判断第二个密码明文和隐藏****************************************************************************************************************************************/
    @Event(R.id.show2)
    private void show2(View view) {
        psdb2 = !psdb2;
        passwordbyt(psdb2);
    }
    /**第一个密码的明文与隐藏****************************************************************************************************************************************/
    private void passwordby(boolean psdb1) {
        // VISIBLE_PASSWORD with CLASS_TEXT shows the characters and PASSWORD with CLASS_TEXT masks
        // them. The label shows the action the next tap will do, so it reads 不显示 while the text is
        // visible.
        if (psdb1) {
//显示 查看 密码
            findpsd_psd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            show1.setText("不显示");
        } else {
            findpsd_psd.setInputType(InputType.TYPE_CLASS_TEXT |InputType.TYPE_TEXT_VARIATION_PASSWORD);
            show1.setText("显示");
        }
    }
    /**第二个密码的明文与隐藏****************************************************************************************************************************************/
    private void passwordbyt(boolean psdb2) {
        // Same switch for the confirmation box, driven by psdb2 and labelled through show2.
        if (psdb2) {
//显示 查看 密码
            findpsd_psdt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            show2.setText("不显示");
        } else {
            findpsd_psdt.setInputType(InputType.TYPE_CLASS_TEXT |InputType.TYPE_TEXT_VARIATION_PASSWORD);
            show2.setText("显示");
        }
    }
    /**
     * Only the first failing check is toasted. trim turns a spaces-only entry into an empty one,
     * and it drops spaces around the passwords before they are compared and sent.
     */
    private void checkData() {
        key = findpsd_key.getText().toString().trim();//用户名
        yanzhengma = findpsd_yanzhengma.getText().toString().trim();//验证码
        psd = findpsd_psd.getText().toString().trim();//密码
        psdt = findpsd_psdt.getText().toString().trim();//确认密码

        if (StringUtil.isEmpty(key)) {
            Tos("请输入您的账号");
        }else if (StringUtil.isEmpty(yanzhengma)) {
            Tos("请输入您的验证码");
        }else if (StringUtil.isEmpty(psd)) {
            Tos("请输入您的密码");
        }else if (StringUtil.isEmpty(psdt)) {
            Tos("请确认您的密码已输入");
        }else if (!psd.equals(psdt)) {
            Tos("您两次输入的密码不一样");
        }else {
            // psdt equals psd at this point, so password and repassword carry the same text.
            resetpas(key,psd,psdt);
        }
    }
    //重置密码**************************************************************************************************************************************
    private void resetpas(String phone,String psd,String repsd) {
        Map<String,String> param = new HashMap<>();
        param.put("user_phone",phone);
        param.put("password",psd);
        param.put("repassword",repsd);
        param.put("code",yanzhengma);

        ApiCaller caller = new ApiCaller();
        caller.call(FindPsdActivity.this, UrlPoints.forget, param, new ApiCallback(){

            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("resetpas==",msg,3);
                ReSetResult reSetResult = new Gson().fromJson(msg, ReSetResult.class);
                if (reSetResult.getCode() == 200) {
                    // MainActivity is opened without finishing this screen, so this screen stays
                    // on the back stack.
                    startActivity(new Intent(FindPsdActivity.this,MainActivity.class));
                }else {
                    Tos(reSetResult.getResult());
                }
            }
            @Override
            protected void onFailure(Throwable ex, String message) {
                super.onFailure(ex, message);
                Toast.makeText(FindPsdActivity.this,"哎呀，服务器开小差了，请稍后重试",Toast.LENGTH_SHORT).show();
            }
        });
    }




    /**
     * 验证码倒计时
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling on every tick keeps the button unusable for the whole countdown; onFinish
            // is the only place that enables it again.
            send_code.setEnabled(false);
            send_code.setText(millisUntilFinished / 1000 + "s后重新发送");
        }

        @Override
        public void onFinish() {
            send_code.setText("重新获取验证码");
            send_code.setEnabled(true);
        }
    }

}
