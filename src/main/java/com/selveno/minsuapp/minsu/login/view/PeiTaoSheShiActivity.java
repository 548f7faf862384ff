/*
 * Fetches the house facility categories, shows the first three in three four-column grids, and on
 * next posts the ids of every checked item with the stored home id. A successful post opens
 * RuZhuGuiZeActivity. list1 to list3 hold the same PeiZhi objects as the parsed response. next
 * reads each item's checked flag from peiTaiSheShiResult, so a change made through the adapters
 * shows up there. initView must run before getsheshi, because the load callback notifies the
 * adapters it creates.
 */
package com.selveno.minsuapp.minsu.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.login.adapter.PeiTaoSheShiAdapter;
import com.selveno.minsuapp.minsu.login.data.PeiTaoSheShiResult;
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
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_peitaosheshi)
public class PeiTaoSheShiActivity extends BaseActivity {

    @ViewInject(R.id.weiyu)
    RecyclerView weiyu;        //卫浴
    @ViewInject(R.id.dianqi)
    RecyclerView dianqi;    //电器
    @ViewInject(R.id.sheshi)
    RecyclerView sheshi;    //设施
    @ViewInject(R.id.next)      //下一步
            TextView next;
    /**
     * Empty until the load succeeds; each adapter keeps its own list object, so setData only needs
     * to notify.
     */
    private List<PeiTaoSheShiResult.PeiZhi> list1 = new ArrayList<>();   //卫浴
    private List<PeiTaoSheShiResult.PeiZhi> list2 = new ArrayList<>();  //电器
    private List<PeiTaoSheShiResult.PeiZhi> list3 = new ArrayList<>();  //设施
    private PeiTaoSheShiAdapter adapter1;    //卫浴
    private PeiTaoSheShiAdapter adapter2;    //电器
    private PeiTaoSheShiAdapter adapter3;    //设施
    /**
     * Null until a response is parsed; next returns without doing anything while it or its body is
     * null.
     */
    private PeiTaoSheShiResult peiTaiSheShiResult;
    private String homeId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
        initView();
        getsheshi();
    }

    private void initView() {
        // Read once from SpUtil and sent as homeid when the selection is committed.
        homeId = SpUtil.getInstance().getHomeId("homeId");
        adapter1 = new PeiTaoSheShiAdapter(this, list1);
        // All three grids use four columns.
        weiyu.setLayoutManager(new GridLayoutManager(this, 4));
        weiyu.setAdapter(adapter1);

        adapter2 = new PeiTaoSheShiAdapter(this, list2);
        dianqi.setLayoutManager(new GridLayoutManager(this, 4));
        dianqi.setAdapter(adapter2);

        adapter3 = new PeiTaoSheShiAdapter(this, list3);
        sheshi.setLayoutManager(new GridLayoutManager(this, 4));
        sheshi.setAdapter(adapter3);

    }

    @Event(R.id.next)
    private void next(View v) {
        // 数据尚未加载
        if (peiTaiSheShiResult == null || peiTaiSheShiResult.getBody() == null) {
            // Tapping next before the list has loaded does nothing, with no message to the user.
            return;
        }
        // 每次重新收集已选中的设施
        choice = "";
        // Walks every category in the response, not only the three displayed, and appends each
        // checked id with a trailing comma. For example, checked ids 3 and 7 give "3,7,".
        for (int i = 0; i < peiTaiSheShiResult.getBody().size(); i++) {
            for (int j = 0; j < peiTaiSheShiResult.getBody().get(i).sub_fac.size(); j++) {
                if (peiTaiSheShiResult.getBody().get(i).sub_fac.get(j).checked) {
                    choice = choice + peiTaiSheShiResult.getBody().get(i).sub_fac.get(j).id + ",";
                }
            }
        }
        LogUtil.info("commsheshi==", choice, 3);

        // An empty string means nothing is checked anywhere, so the user is prompted instead of
        // posting.
        if (TextUtils.isEmpty(choice))
            Tos("请选择配套设施");
        else
            commitStyle();

    }


    private void getsheshi() {
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));
        ApiCaller apiCaller = new ApiCaller();
        UrlPoints urlPoints = new UrlPoints();
        apiCaller.call(this, UrlPoints.housefacilities, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("getsheshi==", msg, 3);
                // The response is stored even when the code is not 200, so a non-null body still
                // lets next proceed.
                peiTaiSheShiResult = new Gson().fromJson(msg, PeiTaoSheShiResult.class);
                if (peiTaiSheShiResult.getCode() == 200) {
                    // Category 0 goes to list1, 1 to list2 and 2 to list3. Further categories are
                    // not displayed, and fewer than three leave the remaining grids empty.
                    for (int i = 0; i < peiTaiSheShiResult.getBody().size(); i++) {
                        if (i == 0) {
                            list1.addAll(peiTaiSheShiResult.getBody().get(i).sub_fac);
                        } else if (i == 1) {
                            list2.addAll(peiTaiSheShiResult.getBody().get(i).sub_fac);
                        } else if (i == 2) {
                            list3.addAll(peiTaiSheShiResult.getBody().get(i).sub_fac);
                        }
                    }
                    setData();
                } else {
                    Tos(peiTaiSheShiResult.getResult());
                }

            }

            @Override
            protected void onFailure(Throwable ex, String result) {
                super.onFailure(ex, result);
                Toast.makeText(PeiTaoSheShiActivity.this, "哎呀，服务器开小差了，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setData() {
        adapter1.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
        adapter3.notifyDataSetChanged();
    }

    /**
     * Rebuilt on every tap of next, then read by commitStyle as the facids parameter.
     */
    private String choice = "";

    private void commitStyle() {
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));
        param.put("homeid", homeId);
        // Sent exactly as built, trailing comma included.
        param.put("facids", choice);
        ApiCaller apiCaller = new ApiCaller();
        UrlPoints urlPoints = new UrlPoints();
        apiCaller.call(this, UrlPoints.housefacilitiescomm, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("commsheshi==", msg, 3);
                // Parsed only for its code and result text.
                PeiTaoSheShiResult peiTaoSheShiResult = new Gson().fromJson(msg, PeiTaoSheShiResult.class);
                if (peiTaoSheShiResult.getCode() == 200) {
                    // On success the next step opens and this screen finishes, so Back does not
                    // return to it.
                    actTo(new Intent(PeiTaoSheShiActivity.this, RuZhuGuiZeActivity.class));
                    finish();
                } else {
                    Tos(peiTaoSheShiResult.getResult());
                }
            }

            @Override
            protected void onFailure(Throwable ex, String result) {
                super.onFailure(ex, result);
                // On network failure a generic retry message is shown and the user stays on this
                // screen.
                Toast.makeText(PeiTaoSheShiActivity.this, "哎呀，服务器开小差了，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
