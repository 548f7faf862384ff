/*
 * Loads the list of lease types from the server and fills three fixed cards with each type's name,
 * description, icon and id. Tapping a card sends that card's id to the housetype endpoint. On code
 * 200, the returned homeid is stored under "homeId" in SpUtil and LocationActivity is opened. The
 * three ids are filled only when the leases response arrives.
 */
package com.selveno.minsuapp.minsu.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.login.data.HouseStyleBean;
import com.selveno.minsuapp.minsu.login.data.HouseTypeBean;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.utils.LogUtil;
import com.selveno.minsuapp.minsu.utils.SpUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_fangxingxuanze)
public class FangXingXuanZeActivity extends BaseActivity {
    @ViewInject(R.id.chuangwei_des)
    TextView chuangwei_des;

    @ViewInject(R.id.chuangwei_img)
    ImageView chuangwei_img;

    @ViewInject(R.id.dange_img)
    ImageView dange_img;

    @ViewInject(R.id.tv_dange_des)
    TextView tv_dange_des;

    @ViewInject(R.id.tv_dange)
    TextView tv_dange;

    @ViewInject(R.id.tv_chuangwei)
    TextView tv_chuangwei;

    @ViewInject(R.id.tv_zhengtao_des)
    TextView tv_zhengtao_des;

    @ViewInject(R.id.zhengtao_tv)
    TextView zhengtao_tv;

    @ViewInject(R.id.zhengtao_img)
    ImageView zhengtao_img;
    /**
     * Ids of the three lease types, taken from positions 0, 1 and 2 of the server list in setData.
     */
    private String zhengtaoId;
    private String dangeId;
    private String chuangweiId;
    /**
     * The id of the last tapped card, set just before housechuzuType sends it as "id".
     */
    private String houseType;
    private List<HouseTypeBean.HouseType> houseChuzuType;

    /**
     * Maps list entries by position: 0 to the whole-unit card, 1 to the single card, 2 to the bed
     * card. The body must hold at least three entries, or get throws before any id is stored.
     */
    private void setData(HouseTypeBean houseTypeBean) {
        zhengtao_tv.setText(houseTypeBean.body.get(0).leases_name);
        tv_zhengtao_des.setText(houseTypeBean.body.get(0).leases_desc);
        tv_dange.setText(houseTypeBean.body.get(1).leases_name);
        tv_dange_des.setText(houseTypeBean.body.get(1).leases_desc);
        tv_chuangwei.setText(houseTypeBean.body.get(2).leases_name);
        chuangwei_des.setText(houseTypeBean.body.get(2).leases_desc);
        // Glide loads each icon asynchronously into its ImageView.
        Glide.with(this).load( houseTypeBean.body.get(0).leases_icon).into(zhengtao_img);
        Glide.with(this).load( houseTypeBean.body.get(1).leases_icon).into(dange_img);
        Glide.with(this).load( houseTypeBean.body.get(2).leases_icon).into(chuangwei_img);
        zhengtaoId = houseTypeBean.body.get(0).id;
        dangeId = houseTypeBean.body.get(1).id;
        chuangweiId = houseTypeBean.body.get(2).id;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleHigh();
        // The request is sent before setup finishes; the cards stay empty until onSuccess calls
        // setData.
        initData();
        houseChuzuType = new ArrayList<>();
    }

    private void initData() {
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));
        final ApiCaller caller = new ApiCaller();
        UrlPoints urlPoints = new UrlPoints();
        caller.call(this, urlPoints.leases, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("fangxingxuanze==", msg, 3);
                HouseTypeBean houseTypeBean = new Gson().fromJson(msg, HouseTypeBean.class);
                // Only code 200 fills the cards; any other code shows the server's result text,
                // and the ids stay unset.
                if (houseTypeBean.code == 200) {
                    setData(houseTypeBean);
                } else {
                    Tos(houseTypeBean.result);
                }
            }
            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                Toast.makeText(FangXingXuanZeActivity.this, "哎呀，服务器开小差了，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * 整套
     * @param view
     */
    @Event(value =R.id.data_zhengtao)
    private void zhengtaoNext(View view){
        // Each card handler differs only in which stored id it copies into houseType before the
        // same request.
        houseType = zhengtaoId;
        housechuzuType();
    }
    /**
     * 单个
     * @param view
     */
    @Event(value =R.id.date_dange)
    private void dangeNext(View view){
        houseType = dangeId;
        housechuzuType();
    }

    /**
     * 床位
     * @param view
     */
    @Event(value =R.id.data_chuangwei)
    private void chuangweiNext(View view){
        houseType = chuangweiId;
        housechuzuType();
    }

    /**
     * Sends the token and the chosen type id. A 200 reply carries the new home id, which the later
     * listing steps read from SpUtil.
     */
    private void housechuzuType() {
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));
        param.put("id", houseType);
        final ApiCaller caller = new ApiCaller();
        UrlPoints urlPoints = new UrlPoints();
        caller.call(this, urlPoints.housetype, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("chuzufangshi==", msg, 3);
                HouseStyleBean houseStyleBean = new Gson().fromJson(msg, HouseStyleBean.class);
                if (houseStyleBean.code == 200) {
                    // Saved under the same "homeId" key that FangYuanJieShaoActivity and
                    // FangWuZhaoPianActivity read in their onCreate.
                    SpUtil.getInstance().saveHomeId("homeId",houseStyleBean.body.homeid);
                    actTo(new Intent(FangXingXuanZeActivity.this,LocationActivity.class));
                    // Finishing after the next screen starts takes this screen off the back stack.
                    finish();
                } else {
                    Tos(houseStyleBean.result);
                }
            }
            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                Toast.makeText(FangXingXuanZeActivity.this, "哎呀，服务器开小差了，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
