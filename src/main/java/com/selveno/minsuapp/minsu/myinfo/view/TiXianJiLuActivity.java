/*
 * Shows the signed-in user's withdrawal records in a list, with the total amount above it and tabs
 * that filter by type. initView builds one list shared with the adapter and a request map holding
 * the stored token. Selecting a tab writes "type" into that same map and reloads. initData runs on
 * every onStart and on each tab change. It posts the map to the withdrawal-list endpoint and, on
 * code 200, sets the total, toggles the empty view and refills the shared list in place.
 */
package com.selveno.minsuapp.minsu.myinfo.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.myinfo.adapter.TiXianJiLuAdapter;
import com.selveno.minsuapp.minsu.myinfo.data.MyTiXianBean;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.utils.LogUtil;
import com.selveno.minsuapp.minsu.utils.SpUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 提现记录
 */
@ContentView(R.layout.activity_tixianjilu)
public class TiXianJiLuActivity extends BaseActivity{
    @ViewInject(R.id.tixianjilu)
    ListView tixianjilu;//提现记录
    @ViewInject(R.id.empty)
    TextView empty;//空
    @ViewInject(R.id.tablayout)
    TabLayout tablayout;
    @ViewInject(R.id.totle)
    TextView totle;//提现总额
    TiXianJiLuAdapter adapter;
    /**
     * Request parameters reused by every load. Until a tab is selected the map holds only "token",
     * so the first load from onStart sends no "type" key. After a selection it keeps the latest
     * type.
     */
    private Map<String,String> param;
    /**
     * The activity owns this list and hands the same object to the adapter. It must not be
     * replaced, or notifyDataSetChanged would not show the new rows.
     */
    List<MyTiXianBean.TiXianBody> myTiXianBeanList;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, so the records refresh after the user leaves
        // and comes back. The reload uses whatever type the last selected tab stored in param.
        initData();
    }

    private void initView() {
        myTiXianBeanList=new ArrayList<>();
        adapter=new TiXianJiLuAdapter(myTiXianBeanList,this);
        tixianjilu.setAdapter(adapter);
        param=new HashMap<>();
        // The token is read once, when the view is built, so a token stored later is not picked up
        // by this map.
        param.put("token", SpUtil.getInstance().getString("token"));
        tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position maps to the "type" value: 0 sends "1", 1 sends "2", 2 sends "3".
                // Other positions leave it unchanged. The list is then reloaded with it.
                int position = tab.getPosition();
                switch (position){
                    case 0:
                        param.put("type",String.valueOf(1));
                        break;
                    case 1:
                        param.put("type",String.valueOf(2));
                        break;
                    case 2:
                        param.put("type",String.valueOf(3));
                        break;
                }
                initData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initData() {
        ApiCaller caller = new ApiCaller();
        UrlPoints urlPoints = new UrlPoints();
        caller.call(this, UrlPoints.withdraw_list, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("tixianjilu==", msg, Log.DEBUG);
                MyTiXianBean myTiXianBean=new Gson().fromJson(msg,MyTiXianBean.class);
                // Only code 200 touches the total, empty view and rows. Any other code shows the
                // server's result text and leaves the previous rows on screen.
                if (myTiXianBean.code==200){
                    // The total is shown as the server sends it, for example total_fee 120.5
                    // becomes 提现总额：120.5元.
                    totle.setText("提现总额："+myTiXianBean.body.total_fee+"元");
                    if (myTiXianBean.body.list.size()==0){
                        empty.setVisibility(View.VISIBLE);
                    }else {
                        empty.setVisibility(View.GONE);
                    }
                    // The adapter wraps this same list object, so it is refilled in place.
                    // Clearing first stops repeated onStart loads from duplicating rows, and an
                    // empty reply leaves no old rows behind.
                    myTiXianBeanList.clear();
                    myTiXianBeanList.addAll(myTiXianBean.body.list);
                    adapter.notifyDataSetChanged();
                }else {
                    Tos(myTiXianBean.result);
                }
            }
            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                // On a failed request the current rows and total stay as they were, and only a
                // message is shown.
                Tos("哎呀，服务器开小差了，请稍后重试");
            }
        });
    }
}
