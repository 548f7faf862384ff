package com.selveno.minsuapp.minsu.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * The detailed address in the city passed as "cityName"; confirming returns it as a Tip under
 * "tip" with result code 101.
 */
@ContentView(R.layout.activity_locationdes)
public class LocationDesActivity extends BaseActivity {

    @ViewInject(R.id.locationdes_city)
    TextView locationdes_city;
    @ViewInject(R.id.locationdes_edit)
    EditText locationdes_edit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
        locationdes_city.setText(getIntent().getStringExtra("cityName"));
    }

    @Event(R.id.locationdes_ok)
    private void locationdes_ok(View view) {
        String address = locationdes_edit.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            Tos("请输入详细地区");
            return;
        }
        Tip tip = new Tip();
        tip.setName(address);
        setResult(101, new Intent().putExtra("tip", tip));
        finish();
    }
}
