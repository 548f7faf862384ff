/*
 * Fetches and shows every review of one house, whose id comes from the "homeid" intent extra.
 * onCreate binds the adapter to the shared list and then starts the comment request. On success,
 * the reply's summary fills the two header texts, and its comments replace the list's contents. A
 * reply code other than 200, or a network failure, is shown as a toast instead.
 */
package com.selveno.minsuapp.minsu.find.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.find.adapter.PingJiaAdapter;
import com.selveno.minsuapp.minsu.find.data.PingJiaBean;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.utils.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * All comments of the house in the "homeid" extra, under the average scores.
 */
@ContentView(R.layout.activity_pingjia)
public class PingJiaActivity extends BaseActivity {

    @ViewInject(R.id.pingjia_score)
    TextView pingjia_score;

    @ViewInject(R.id.pingjia_feels)
    TextView pingjia_feels;

    @ViewInject(R.id.pingjia_list)
    ListView pingjia_list;

    /**
     * The adapter holds this same list object, so it must be changed in place (clear/addAll) and
     * never reassigned, or the ListView would stop seeing updates.
     */
    private final List<PingJiaBean.Body.ListComment> list = new ArrayList<>();
    private PingJiaAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTitleHigh comes from BaseActivity and runs before the adapter is set.
        setTitleHigh();
        adapter = new PingJiaAdapter(list, this);
        pingjia_list.setAdapter(adapter);
        // A missing extra gives null, which is put into the request map as the homeid value.
        getData(getIntent().getStringExtra("homeid"));
    }

    private void getData(String homeid) {
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));
        param.put("homeid", homeid);
        new ApiCaller().call(this, UrlPoints.comment, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                PingJiaBean bean = new Gson().fromJson(msg, PingJiaBean.class);
                // Only code 200 counts as success; any other code shows the server's result text.
                if (bean.code == 200) {
                    PingJiaBean.Body.TopInfo top = bean.body.top_info;
                    // For example, compre_score 4.8 and num 12 give "4.8分 · 共12条评价".
                    pingjia_score.setText(top.compre_score + "分 · 共" + top.num + "条评价");
                    pingjia_feels.setText("卫生 " + top.hygiene_feel + "  位置 " + top.position_feel + "  描述 "
                            + top.desc_feel + "  沟通 " + top.chat_feel + "  性价比 " + top.performance);
                    // Clearing first means a repeated load replaces the rows instead of appending
                    // duplicates.
                    list.clear();
                    list.addAll(bean.body.list);
                    adapter.notifyDataSetChanged();
                } else {
                    Tos(bean.result);
                }
            }

            @Override
            protected void onFailure(Throwable ex, String s) {
                // The base handling runs first; then the user sees a generic retry message.
                super.onFailure(ex, s);
                Tos("哎呀，服务器开小差了，请稍后重试");
            }
        });
    }

    @Event(R.id.title_back)
    private void title_back(View view) {
        finish();
    }
}
