/*
 * Shows the user's saved listings. onCreate sends the my_collect request and then runs initView,
 * which binds a CollectionAdapter to an empty list that this activity keeps. When a 200 reply
 * arrives, the listings are appended to that same list and the adapter is notified; an empty reply
 * shows the empty view instead. The number of saved listings is also stored in SpUtil under
 * "collect_num".
 */
package com.selveno.minsuapp.minsu.myinfo.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.myinfo.adapter.CollectionAdapter;
import com.selveno.minsuapp.minsu.myinfo.data.MyCollectionBean;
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
 * Function:我的收藏
 */
@ContentView(R.layout.activity_collection)
public class CollectionActivity extends BaseActivity {
    private CollectionAdapter adapter;
    /**
     * Shared with the adapter by reference; only the success callback adds to it.
     */
    private List<MyCollectionBean.CollectionBody> collectionList;
    @ViewInject(R.id.collection_list)
    ListView collection_list;
    @ViewInject(R.id.empty)
    TextView empty;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is sent before initView, so the callback relies on collectionList and
        // adapter already being set by the time it runs.
        getData();
        setTitleHigh();
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        collectionList = new ArrayList<>();
        adapter = new CollectionAdapter(collectionList, this);
        collection_list.setAdapter(adapter);
    }

    /**
     * 获取我的收藏民宿
     */
    private void getData() {
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));
        ApiCaller caller = new ApiCaller();
        caller.call(this, UrlPoints.my_collect, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("wodeshoucang==", msg, 3);
                MyCollectionBean myCollectionBean = new Gson().fromJson(msg, MyCollectionBean.class);
                if (myCollectionBean.code == 200) {
                    // The count is saved for every 200 reply, zero included; three listings store
                    // "3".
                    SpUtil.getInstance().savaString("collect_num", String.valueOf(myCollectionBean.body.size()));
                    // A 200 reply is expected to carry a body list, and size 0 means nothing is
                    // saved, which shows the empty view.
                    if(myCollectionBean.body.size()!=0){
                        empty.setVisibility(View.GONE);
                        // Entries are appended rather than replaced, which gives the right result
                        // because the list starts empty and getData runs once, from onCreate.
                        collectionList.addAll(myCollectionBean.body);
                        adapter.notifyDataSetChanged();
                    }else{
                        empty.setVisibility(View.VISIBLE);
                    }
                } else {
                    Tos(myCollectionBean.result);
                }
            }

            @Override
            protected void onFailure(Throwable ex, String s) {
                // Failures run the base handling and then show a generic try-later toast; the list
                // and empty view are left untouched.
                super.onFailure(ex, s);
                Tos("哎呀，服务器开小差了，请稍后重试");
            }
        });
    }
}
