/*
 * Lets the user pick one of three withdrawal methods and opens TiXianXinXiActivity with the choice
 * in the "tixianType" string extra. The three boxes share this activity as their listener.
 * onCheckedChanged keeps at most one checked and writes its code into a single reused Intent. The
 * next button launches that Intent, first setting the code to "1" when no box is checked.
 */
package com.selveno.minsuapp.minsu.myinfo.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 我要提现选择类型
 */
@ContentView(R.layout.activity_woyaotixian)
public class WoYaoTiXianActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener{

    @ViewInject(R.id.union_check)
    CheckBox union_check;
    @ViewInject(R.id.alipay_check)
    CheckBox alipay_check;
    @ViewInject(R.id.wx_check)
    CheckBox wx_check;

    /**
     * Holds the three boxes in a fixed order so onCheckedChanged can walk them; it is filled in
     * initView.
     */
    List<CheckBox> checkBoxes;
    /**
     * Built once and reused, so the last "tixianType" put on it stays until the next check or the
     * none-checked default overwrites it.
     */
    private Intent tixianIntent;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
        initView();
    }
    private void initView(){
        checkBoxes=new ArrayList<>();
        checkBoxes.add(union_check);
        checkBoxes.add(alipay_check);
        checkBoxes.add(wx_check);
        tixianIntent=new Intent(WoYaoTiXianActivity.this,TiXianXinXiActivity.class);
        union_check.setOnCheckedChangeListener(this);
        alipay_check.setOnCheckedChangeListener(this);
        wx_check.setOnCheckedChangeListener(this);

    }

    @Event(R.id.woyaotixian_next)
    private void woyaotixian_next(View view){
        //没有选择时默认支付宝类型
        if (!union_check.isChecked() && !alipay_check.isChecked() && !wx_check.isChecked()) tixianIntent.putExtra("tixianType","1");
        startActivity(tixianIntent);
    }
    @Override
    public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
        //判断选择的是哪个checkbox，并将其他checkbox设为false
        if(isChecked){
            // Boxes are matched by their label text, not by identity. Unchecking the other boxes
            // fires this listener again with isChecked false, which the outer if ignores.
            for(int i=0;i<checkBoxes.size();i++){
                if(checkBoxes.get(i).getText().toString().equals(buttonView.getText().toString())){
                    // The tapped box is already checked, so this call makes no change and does not
                    // re-enter the listener.
                    checkBoxes.get(i).setChecked(true);
                    // The switch keys on the label: checking 银联 puts "3", 支付宝 puts "1" and 微信 puts
                    // "2". A label not listed here leaves the extra unchanged.
                    switch (checkBoxes.get(i).getText().toString()){
                        case "银联":
                            tixianIntent.putExtra("tixianType", "3");
                            break;

                        case "支付宝":
                            tixianIntent.putExtra("tixianType","1");
                            break;

                        case "微信":
                            tixianIntent.putExtra("tixianType","2");
                            break;
                    }
                }else{
                    checkBoxes.get(i).setChecked(false);
                }
            }
        }
    }
}
