/*
 * Rebinds the account to a new phone number in two steps. send_code records the request time,
 * starts a 60-second countdown on the send_code view, and asks the sms endpoint to text a code to
 * the typed number. change_phone_btn then posts the token, the number and the trimmed code to
 * edit_phone, and the screen closes on a 200 reply. The timer field links the send step to
 * onDestroy, which stops any running countdown before the activity goes away.
 */
package com.selveno.minsuapp.minsu.myinfo.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.myinfo.data.MyCollectionBean;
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
 * Function:换绑手机
 */
@ContentView(R.layout.activity_phonechange)
public class ChangePhoneActivity extends BaseActivity {
    @ViewInject(R.id.phone)
    EditText phone;
    @ViewInject(R.id.send_code)
    TextView send_code;
    @ViewInject(R.id.change_phone_yanzhengma)
    EditText change_phone_yanzhengma;
    /**
     * Set only by send_code; it stays null until the first send and is set back to null in
     * onDestroy.
     */
    private TimeCountUtil timer;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
    }

    @Override
    protected void onDestroy() {
        // The null check covers leaving the screen without ever requesting a code.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Event(R.id.change_phone_btn)
    private void change_phone_btn(View view) {
        // This local string shadows the field of the same name, so this.phone is still the
        // EditText.
        String phone = this.phone.getText().toString();
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));
        param.put("mobile_phone", phone);
        // The code is trimmed while the number is not, so stray spaces around the typed code are
        // dropped before sending.
        param.put("code", change_phone_yanzhengma.getText().toString().trim());
        ApiCaller caller = new ApiCaller();
        caller.call(this, UrlPoints.edit_phone, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("minsuxiangqing==", msg, 3);
                // Only code and result are read, so the reply is parsed with MyCollectionBean and
                // its body is ignored.
                MyCollectionBean myCollectionBean = new Gson().fromJson(msg, MyCollectionBean.class);
                if (myCollectionBean.code == 200) {
                    Tos("修改成功");
                    finish();
                } else {
                    Tos(myCollectionBean.result);
                }
            }

            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                Tos("哎呀，服务器开小差了，请稍后重试");
            }
        });
    }

    @Event(R.id.send_code)
    private void send_code(View view) {
        // Saves the tap time in milliseconds under "sendMesCodeTime" before anything else, so the
        // stored value is set even if the request then fails.
        SpUtil.getInstance().savaString("sendMesCodeTime",String.valueOf(System.currentTimeMillis()));
        // 60000 ms at 1000 ms steps gives sixty one-second ticks on the send_code view.
        timer = new TimeCountUtil(send_code,60000L,1000L);//参数依次为总时长,和计时的时间间隔
        timer.start();
        String newPhone = phone.getText().toString();
        // The countdown is already running when the request goes out, whatever the request's
        // result turns out to be.
        getYanZhengCode(newPhone);
    }

    private void getYanZhengCode(String newPhone){
        Map<String, String> param = new HashMap<>();
        param.put("send_type", "2");
        param.put("user_phone", newPhone);
        ApiCaller caller = new ApiCaller();
        caller.call(this, UrlPoints.sms, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("yanzhengma==", msg, 3);
                YanZhengMaBean yanZhengMaBean = new Gson().fromJson(msg, YanZhengMaBean.class);
                // Both branches toast the server's result text, so the user sees the server's own
                // message on success and on error alike.
                if (yanZhengMaBean.code == 200) {
                    String code = yanZhengMaBean.body.code;
                    Tos(yanZhengMaBean.result);
                } else {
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
}
