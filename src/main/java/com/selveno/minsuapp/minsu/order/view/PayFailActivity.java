/*
 * Failed-payment screen that reuses the success layout. Its only action is the home button, bound
 * through the xUtils @Event annotation, which opens MainActivity with the extra page set to 0.
 */
package com.selveno.minsuapp.minsu.order.view;

import android.content.Intent;
import android.view.View;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.login.view.MainActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;

/**
 * 描述：支付失败
 */
@ContentView(R.layout.activity_pay_success)
public class PayFailActivity extends BaseActivity {

    /**
     * 返回首页
     *
     * @param view
     */
    @Event(R.id.fanhui_shouye)
    private void fanhui_shouye(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("page", 0);
        startActivity(intent);
    }

}
