/*
 * Lists a house's facilities in a four-column grid. The adapter is bound to an empty list first;
 * then one request to the homeindex_detail endpoint, with the token and the homeid extra, fills
 * the list and notifies the adapter on code 200. The back button only finishes the activity.
 */
package com.selveno.minsuapp.minsu.find.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.find.data.HouseInfoResult;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.order.adapter.SheShiAdapter;
import com.selveno.minsuapp.minsu.utils.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Every facility of the house in the "homeid" extra, four to a row.
 */
@ContentView(R.layout.activity_house_peitao)
public class HousePeiTaoActivity extends BaseActivity {

    @ViewInject(R.id.peitao_list)
    RecyclerView peitao_list;

    /**
     * Owned by the activity and refilled in place, since the adapter was handed this same list.
     */
    private final List<HouseInfoResult.Facilities> list = new ArrayList<>();
    private SheShiAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
        adapter = new SheShiAdapter(this, list);
        peitao_list.setLayoutManager(new GridLayoutManager(this, 4));
        peitao_list.setAdapter(adapter);

        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));
        param.put("id", getIntent().getStringExtra("homeid"));
        new ApiCaller().call(this, UrlPoints.homeindex_detail, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                HouseInfoResult result = new Gson().fromJson(msg, HouseInfoResult.class);
                if (result.getCode() == 200) {
                    list.clear();
                    // Only the facilities part of the detail reply is used; the rest of the body
                    // is ignored here.
                    list.addAll(result.getBody().getFacilities());
                    adapter.notifyDataSetChanged();
                } else {
                    // Any code other than 200 shows the reply's result as a toast and leaves the
                    // grid empty.
                    Tos(result.getResult());
                }
            }

            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                // A failed request also leaves the grid empty and, after the base handling, shows
                // a fixed retry toast.
                Tos("哎呀，服务器开小差了，请稍后重试");
            }
        });
    }

    @Event(R.id.title_back)
    private void title_back(View view) {
        // Wired through the xUtils @Event annotation on the back view rather than a listener set
        // in code.
        finish();
    }
}
