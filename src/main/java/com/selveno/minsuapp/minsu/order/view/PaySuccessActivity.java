/*
 * Payment-success screen. It shows the amount passed in the intent extra "pay_jiage" after a yuan
 * sign. Its home button opens MainActivity with the extra page set to 0.
 */
package com.selveno.minsuapp.minsu.order.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.login.view.MainActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 描述：支付成功
 */
@ContentView(R.layout.activity_pay_success)
public class PaySuccessActivity extends BaseActivity {

    @ViewInject(R.id.fanhui_shouye)
    TextView fanhui_shouye;
    @ViewInject(R.id.pay_jiage)
    TextView pay_jiage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();

        Intent intent = getIntent();
        String pay_jiage1 = intent.getStringExtra("pay_jiage");
        // If the extra is missing, getStringExtra returns null, and string concatenation then
        // shows the text "null" after the sign.
        pay_jiage.setText("¥ " + pay_jiage1);
    }

    /**
     * 返回首页
     *
     * @param view
     */
    @Event(R.id.fanhui_shouye)
    private void fanhui_shouye(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        // Same target and extra as the failure screen, so both lead to the first page of
        // MainActivity.
        intent.putExtra("page", 0);
        startActivity(intent);

    }
}
