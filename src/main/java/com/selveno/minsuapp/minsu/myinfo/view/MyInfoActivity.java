/*
 * Profile edit screen whose avatar, name, sex, birthday and ID-number views are bound by xUtils
 * from activity_myinfo, and whose click handlers are wired by @Event. The two sex checkboxes
 * behave as a single choice. The set_experience handler posts the stored token to the
 * publish_evaluation endpoint, reads the reply as an OrderDetailBean, shows its result text, and
 * closes the screen only when the code is 200.
 */
package com.selveno.minsuapp.minsu.myinfo.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.order.data.OrderDetailBean;
import com.selveno.minsuapp.minsu.utils.LogUtil;
import com.selveno.minsuapp.minsu.utils.SpUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_myinfo)
public class MyInfoActivity extends BaseActivity {

    @ViewInject(R.id.touxiang)
    ImageView touxiang;
    @ViewInject(R.id.name)
    EditText name;
    @ViewInject(R.id.sex_nan)
    CheckBox sex_nan;
    @ViewInject(R.id.sex_nv)
    CheckBox sex_nv;
    @ViewInject(R.id.birthday)
    TextView birthday;
    @ViewInject(R.id.idcard_num)
    EditText idcard_num;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();

    }

    /**
     * A CheckBox toggles itself before its click listener runs, so forcing the tapped box back to
     * checked means a second tap never leaves both boxes empty.
     */
    @Event(R.id.sex_nv)
    private void sex_nv(View view) {
        // If the other box is checked, clear it first so only one sex stays selected.
        if (sex_nan.isChecked()) {
            sex_nan.setChecked(false);
            sex_nv.setChecked(true);
        } else {
            sex_nv.setChecked(true);
        }
    }

    @Event(R.id.sex_nan)
    private void sex_nan(View view) {
        if (sex_nv.isChecked()) {
            sex_nv.setChecked(false);
            sex_nan.setChecked(true);
        } else {
            sex_nan.setChecked(true);
        }
    }


    @Event(R.id.touxiang)
    private void setTouxiang(View view) {

    }

    @Event(R.id.set_experience)
    private void set_experience(View view) {
        Map<String, String> param = new HashMap<String, String>();
        // The token is the only parameter, read from SpUtil storage, and the server decides the
        // account from it.
        param.put("token", SpUtil.getInstance().getString("token"));

        ApiCaller apiCaller = new ApiCaller();
        apiCaller.call(this, new UrlPoints().publish_evaluation, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("dingdanxiangqing==", msg, 3);
                OrderDetailBean data = new Gson().fromJson(msg, OrderDetailBean.class);
                // Both branches show the server's result text; only code 200 also finishes the
                // activity, so on any other code the user stays on the form.
                if (data.code == 200) {
                    Tos(data.result);
                    finish();
                } else {
                    Tos(data.result);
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
