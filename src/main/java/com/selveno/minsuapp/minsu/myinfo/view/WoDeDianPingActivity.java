/*
 * Lists the reviews the signed-in user has written. initView binds the adapter to a list the
 * activity keeps. initData, called once from onCreate, posts the stored token to the my_comment
 * endpoint and appends the returned reviews to that list. Because loading happens only at
 * creation, returning to the screen does not refresh it.
 */
package com.selveno.minsuapp.minsu.myinfo.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.myinfo.adapter.WodeDianPingAdapter;
import com.selveno.minsuapp.minsu.myinfo.data.MyDianPingBean;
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
 * 我的点评
 */
@ContentView(R.layout.activity_wodedianping)
public class WoDeDianPingActivity extends BaseActivity{
    WodeDianPingAdapter adapter;
    /**
     * Shared with the adapter, so filling this same list and then calling notifyDataSetChanged
     * updates the rows.
     */
    List<MyDianPingBean.DianpingBody> dianPingBeanList;
    @ViewInject(R.id.pingjialist)
    ListView pingjialist;//评价列表
    @ViewInject(R.id.empty)
    TextView empty;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
        initView();
        // initView must come first, so the list and adapter exist before the reply is handled.
        initData();
    }

    private void initView() {
        dianPingBeanList=new ArrayList<>();
        adapter=new WodeDianPingAdapter(dianPingBeanList,this);
        pingjialist.setAdapter(adapter);
    }
    private void initData() {
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));
        ApiCaller caller = new ApiCaller();
        UrlPoints urlPoints = new UrlPoints();
        caller.call(this, UrlPoints.my_comment, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("wodedianping==", msg, Log.DEBUG);
                MyDianPingBean myDianPingBean=new Gson().fromJson(msg,MyDianPingBean.class);
                // With code 200 and at least one review, the empty view is hidden and the rows are
                // added. With zero reviews only the empty view is shown. Any other code shows the
                // server's result text.
                if (myDianPingBean.code==200){
                   if (myDianPingBean.body.size()!=0){
                       empty.setVisibility(View.GONE);
                       // Appends without clearing. This relies on initData running only from
                       // onCreate, once per activity instance.
                       dianPingBeanList.addAll(myDianPingBean.body);
                       adapter.notifyDataSetChanged();
                   }else
                       empty.setVisibility(View.VISIBLE);
                }else {
                    Tos(myDianPingBean.result);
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
