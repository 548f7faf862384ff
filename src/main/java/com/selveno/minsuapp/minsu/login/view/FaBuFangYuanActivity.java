/*
 * Acts as a hub for publishing a listing: each tapped row starts one step screen. On creation it
 * stores an empty string under "homeId" in SpUtil, so step screens opened afterwards read that
 * empty id unless something else saves a new one first.
 */
package com.selveno.minsuapp.minsu.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.utils.SpUtil;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;

@ContentView(R.layout.activity_fabiaominsu)
public class FaBuFangYuanActivity extends BaseActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();

        // onCreate also runs when Android recreates the activity, so any value stored under
        // "homeId" before then is wiped as well.
        SpUtil.getInstance().saveHomeId("homeId","");
    }


    @Event(value = R.id.fangxingxuanze)
    private void fangXingXuanZe(View view) {
        // Plain startActivity keeps this hub on the back stack, so pressing back on a step screen
        // returns here.
        startActivity(new Intent(FaBuFangYuanActivity.this, FangXingXuanZeActivity.class));

    }

    @Event(value = R.id.location)
    private void location(View view) {
        startActivity(new Intent(FaBuFangYuanActivity.this, LocationActivity.class));

    }

    @Event(value = R.id.peitaoshuishi)
    private void peiTaoSheShi(View view) {
        startActivity(new Intent(FaBuFangYuanActivity.this, PeiTaoSheShiActivity.class));

    }

    @Event(value = R.id.ruzhuguize)
    private void ruZhuGuiZe(View view) {
        startActivity(new Intent(FaBuFangYuanActivity.this, RuZhuGuiZeActivity.class));

    }

    @Event(value = R.id.chargerule)
    private void chargeRule(View view) {
        startActivity(new Intent(FaBuFangYuanActivity.this, ChargeRuleActivity.class));
    }

    @Event(value = R.id.fangwuxingqing)
    private void fangWuXiangQing(View view) {
        startActivity(new Intent(FaBuFangYuanActivity.this, FangWuXiangQingActivity.class));

    }

    @Event(value = R.id.fangyuanjieshao)
    private void fangYuanJieShao(View view) {
        startActivity(new Intent(FaBuFangYuanActivity.this, FangYuanJieShaoActivity.class));

    }

    @Event(value = R.id.fangwuzhaopian)
    private void fangWuZhaoPian(View view) {
        startActivity(new Intent(FaBuFangYuanActivity.this, FangWuZhaoPianActivity.class));

    }

    @Event(value = R.id.upLoad)
    private void mediaUpLoad(View view) {
        startActivity(new Intent(FaBuFangYuanActivity.this, MediaUpLoadActivity.class));
        // Finishing here means back from the upload screen does not return to this hub.
        finish();
    }

}
