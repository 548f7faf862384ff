/*
 * User-centre fragment that shows either a landlord menu or a guest menu, chosen by the stored
 * IS_SUPPLIER flag, and fills the header from values kept in SpUtil. Each menu has its own counter
 * views, and the refresh path always updates both sets. onRefresh is public and is not called from
 * this class: it reads the chat count from the EMClient conversation list and asks the my_collect
 * endpoint for the favourites count. The click handlers open other activities. The two order
 * buttons instead switch the host MainActivity to page 1.
 */
package com.selveno.minsuapp.minsu.myinfo.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseFragment;
import com.selveno.minsuapp.minsu.experience.view.ExperienceSetActivity;
import com.selveno.minsuapp.minsu.login.view.FaBuFangYuanActivity;
import com.selveno.minsuapp.minsu.login.view.MainActivity;
import com.selveno.minsuapp.minsu.myinfo.data.MyCollectionBean;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.utils.Constant;
import com.selveno.minsuapp.minsu.utils.LogUtil;
import com.selveno.minsuapp.minsu.utils.SpUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;

import java.util.HashMap;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 用户中心
 */
@ContentView(R.layout.fragment_myinfo)
public class MyInfoFragment extends BaseFragment {

    @ViewInject(R.id.touxiang)
    ImageView touxiang;
    @ViewInject(R.id.name)
    TextView name;
    @ViewInject(R.id.renzheng)
    TextView renzheng;
    @ViewInject(R.id.phone_num)
    TextView phone_num;
    @ViewInject(R.id.real_name)
    TextView real_name;
    @ViewInject(R.id.collect_num)
    TextView collect_num;
    @ViewInject(R.id.tiyan_num)
    TextView tiyan_num;
    @ViewInject(R.id.liaotian_num)
    TextView liaotian_num;
    @ViewInject(R.id.order_num)
    TextView order_num;
    @ViewInject(R.id.fangke_collect_num)
    TextView fangke_collect_num;
    @ViewInject(R.id.fangke_tiyan_num)
    TextView fangke_tiyan_num;
    @ViewInject(R.id.fangke_liaotian_num)
    TextView fangke_liaotian_num;
    @ViewInject(R.id.fangke_order_num)
    TextView fangke_order_num;
    @ViewInject(R.id.fangdong_menu)
    LinearLayout fangdong_menu;
    @ViewInject(R.id.fangke_menu)
    LinearLayout fangke_menu;
    /**
     * Copies of stored profile values, refilled from SpUtil each time initView runs.
     */
    private String headimg, phone, realName, is_auth;
    private String collectNum;
    private boolean flag = false;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // "1" shows the landlord menu; "2" and every other value show the guest menu. A switch on
        // a String needs a non-null value here.
        String isSupplier = SpUtil.getInstance().getString(Constant.IS_SUPPLIER);
        switch (isSupplier) {
            case "1":
                fangke_menu.setVisibility(View.GONE);
                fangdong_menu.setVisibility(View.VISIBLE);
                break;
            case "2":
                fangke_menu.setVisibility(View.VISIBLE);
                fangdong_menu.setVisibility(View.GONE);
                break;
            default:
                fangke_menu.setVisibility(View.VISIBLE);
                fangdong_menu.setVisibility(View.GONE);


                break;
        }


        // The header is filled after the menu choice, once the injected views exist.
        initView();
    }

    private void initView() {
        headimg = SpUtil.getInstance().getString("headimg");
        phone = SpUtil.getInstance().getString("phone");
        realName = SpUtil.getInstance().getString(Constant.REAL_NAME);
        is_auth = SpUtil.getInstance().getString("is_auth");

        // circleCropTransform makes Glide draw the avatar as a circle.
        RequestOptions options = RequestOptions.circleCropTransform();

        Glide.with(getActivity()).load(headimg).apply(options).into(touxiang);
        phone_num.setText(phone);
        real_name.setText(realName);
        // The name label and the real-name label both show the stored real name.
        name.setText(realName);
        // Only "1" and "2" change the label; any other value leaves whatever text the layout set.
        switch (is_auth) {
            case "1":
                renzheng.setText("已通过实名认证");
                break;
            case "2":
                renzheng.setText("未实名认证");
                break;
        }
    }

    public void onRefresh() {
        refreshChatSize();
        getCollectNum();
    }

    /**
     * 聊天条数
     */
    private void refreshChatSize() {
        if (EMClient.getInstance() != null) {
            // The count covers every conversation the chat client has loaded, for example 4
            // conversations gives "共4个聊天".
            int size = EMClient.getInstance().chatManager().getAllConversations().size();
            // The null check skips the update when onRefresh runs before the views have been
            // injected.
            if (liaotian_num != null && fangke_liaotian_num != null) {
                liaotian_num.setText("共" + size + "个聊天");
                fangke_liaotian_num.setText("共" + size + "个聊天");
            }
        }
    }


    private void getCollectNum() {
        Map<String, String> param = new HashMap<String, String>();
        param.put("token", SpUtil.getInstance().getString("token"));
        ApiCaller apiCaller = new ApiCaller();
        apiCaller.call(getActivity(), new UrlPoints().my_collect, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                LogUtil.info("wodeshoucang==", msg, 3);
                MyCollectionBean data = new Gson().fromJson(msg, MyCollectionBean.class);
                // On 200 the label shows the number of entries in body, so 3 saved listings become
                // "共3个房源" in both menus. Any other code shows its message, except "暂无数据", which is
                // left silent because an empty list is not an error.
                if (data.code == 200) {
                    collect_num.setText("共" + data.body.size() + "个房源");
                    fangke_collect_num.setText("共" + data.body.size() + "个房源");
                } else if (!data.result.equals("暂无数据")) {
                    Tos(data.result);
                }
            }

            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                Tos("哎呀，服务器开小差了，请稍后重试");
            }
        });
    }

    @Event(R.id.myinfo_seting)
    private void myinfo_seting(View view) {
        getActivity().startActivity(new Intent(getActivity(), SetingActivity.class));
    }

    /**
     * 我的收藏
     *
     * @param view
     */
    @Event(R.id.collection)
    private void collection(View view) {
        getActivity().startActivity(new Intent(getActivity(), CollectionActivity.class));
    }

    /**
     * The landlord menu's favourites entry opens the same CollectionActivity as the guest entry.
     */
    @Event(R.id.fangdong_collection)
    private void fangdong_collection(View view) {
        getActivity().startActivity(new Intent(getActivity(), CollectionActivity.class));
    }

    /**
     * 房东收益
     *
     * @param view
     */
    @Event(R.id.profit)
    private void profit(View view) {
        getActivity().startActivity(new Intent(getActivity(), ProfitActivity.class));
    }

    /**
     * 房东发布的房源
     *
     * @param view
     */
    @Event(R.id.wodeminsu)
    private void wodeminsu(View view) {
        getActivity().startActivity(new Intent(getActivity(), WoDeMinSuActivity.class));
    }

    /**
     * 我的点评
     *
     * @param view
     */
    @Event(R.id.dianping)
    private void dianping(View view) {
        getActivity().startActivity(new Intent(getActivity(), WoDeDianPingActivity.class));
    }

    @Event(R.id.fangdong_dianping)
    private void fangdong_dianping(View view) {
        getActivity().startActivity(new Intent(getActivity(), WoDeDianPingActivity.class));
    }

    /**
     * 我的预定
     *
     * @param view
     */
    @Event(R.id.order)
    private void order(View view) {

        ((MainActivity) getActivity()).SendMainPage(1);
    }

    /**
     * Both order buttons cast the host to MainActivity, so this fragment must be hosted by
     * MainActivity or the tap throws ClassCastException.
     */
    @Event(R.id.fangke_order)
    private void fangke_order(View view) {
        ((MainActivity) getActivity()).SendMainPage(1);
    }

    /**
     * 民宿体验管理
     *
     * @param view
     */
    @Event(R.id.minsutiyan)
    private void minsutiyan(View view) {
        startActivity(new Intent(getActivity(), ExperienceSetActivity.class));
    }

    @Event(R.id.fangke_tiyan)
    private void fangke_tiyan(View view) {
        startActivity(new Intent(getActivity(), ExperienceSetActivity.class));
    }

    /**
     * 发布的房源
     *
     * @param view
     */
    @Event(R.id.fabiaominsu)
    private void fabiaominsu(View view) {
        getActivity().startActivity(new Intent(getActivity(), FaBuFangYuanActivity.class));
    }

    /**
     * 聊天记录
     *
     * @param view
     */
    @Event(R.id.chat)
    private void chat(View view) {
        getActivity().startActivity(new Intent(getActivity(), LiaoTianActivity.class));
    }

    @Event(R.id.fangke_liaotian)
    private void fangke_liaotian(View view) {
        getActivity().startActivity(new Intent(getActivity(), LiaoTianActivity.class));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Logs the hidden flag as "true" or "false" on every show and hide.
        LogUtil.info("onHiddenChanged==", Boolean.toString(hidden), 3);
    }
}
