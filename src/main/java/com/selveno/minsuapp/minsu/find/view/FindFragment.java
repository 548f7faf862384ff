/*
 * Builds three lists from one Homeindex/home reply: the featured houses, the quality houses and
 * the recommended houses. Featured houses are converted into the quality row type, so one adapter
 * class shows both horizontal rows. Each list is owned by the fragment and is refilled in place on
 * every onStart, then its adapter is notified. Taps on any row go through openHouse, which looks
 * up the collection flag in the recommended list. The recommended adapter's heart goes through
 * collect, which flips that flag on the server and then locally.
 */
package com.selveno.minsuapp.minsu.find.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseFragment;
import com.selveno.minsuapp.minsu.find.adapter.FindJinPingAdapter;
import com.selveno.minsuapp.minsu.find.adapter.FindYouZhiAdapter;
import com.selveno.minsuapp.minsu.find.data.HomeResult;
import com.selveno.minsuapp.minsu.find.data.JingPinBean;
import com.selveno.minsuapp.minsu.find.data.TeSeBean;
import com.selveno.minsuapp.minsu.find.data.YouZhiBean;
import com.selveno.minsuapp.minsu.net.ApiCallback;
import com.selveno.minsuapp.minsu.net.ApiCaller;
import com.selveno.minsuapp.minsu.net.BaseResultBean;
import com.selveno.minsuapp.minsu.net.UrlPoints;
import com.selveno.minsuapp.minsu.order.view.HouseInfoActivity;
import com.selveno.minsuapp.minsu.utils.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 发现: the featured, quality and recommended houses of Homeindex/home. A house opens its detail
 * page; a recommended house's heart collects or un-collects it.
 */
@ContentView(R.layout.fragment_find)
public class FindFragment extends BaseFragment {

    @ViewInject(R.id.find_tese)
    RecyclerView find_tese;

    @ViewInject(R.id.find_jingpin)
    RecyclerView find_jingpin;

    @ViewInject(R.id.find_youzhi)
    RecyclerView find_youzhi;

    /**
     * The three lists are created once and handed to the adapters. They must be cleared and
     * refilled, never reassigned, or the adapters would keep showing the old lists.
     */
    private final List<JingPinBean> teSeList = new ArrayList<>();
    private final List<JingPinBean> jingPinList = new ArrayList<>();
    private final List<YouZhiBean> youZhiList = new ArrayList<>();
    private FindJinPingAdapter teSeAdapter;
    private FindJinPingAdapter jingPinAdapter;
    private FindYouZhiAdapter youZhiAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The featured and quality rows share FindJinPingAdapter. Each click handler reads from
        // its own list, so the position maps to the right house.
        teSeAdapter = new FindJinPingAdapter(getActivity(), teSeList);
        teSeAdapter.setOnItemClickListener(new FindJinPingAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                openHouse(teSeList.get(position).getId());
            }
        });
        find_tese.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        find_tese.setAdapter(teSeAdapter);

        jingPinAdapter = new FindJinPingAdapter(getActivity(), jingPinList);
        jingPinAdapter.setOnItemClickListener(new FindJinPingAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                openHouse(jingPinList.get(position).getId());
            }
        });
        find_jingpin.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        find_jingpin.setAdapter(jingPinAdapter);

        youZhiAdapter = new FindYouZhiAdapter(youZhiList, getActivity());
        youZhiAdapter.setOnActionListener(new FindYouZhiAdapter.OnActionListener() {
            @Override
            public void onItemClickListener(int pos) {
                openHouse(youZhiList.get(pos).getId());
            }

            @Override
            public void onCollection(FindYouZhiAdapter youZhiAdapter, int pos) {
                collect(youZhiAdapter, pos);
            }
        });
        find_youzhi.setAdapter(youZhiAdapter);
    }

    /**
     * Reloads whenever the tab comes back, so a collection changed on the detail page shows here.
     */
    @Override
    public void onStart() {
        super.onStart();
        // getData runs on every start, including the first one after onViewCreated, so the
        // adapters already exist when its reply arrives.
        getData();
    }

    private void getData() {
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));
        new ApiCaller().call(getActivity(), UrlPoints.home, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                HomeResult homeResult = new Gson().fromJson(msg, HomeResult.class);
                // On any code other than 200, the reply's result is shown as a toast and all three
                // lists keep their previous contents.
                if (homeResult.getCode() == 200) {
                    teSeList.clear();
                    // A featured house has the quality row's fields, so it is shown by the same adapter.
                    for (TeSeBean t : homeResult.getBody().getFeature()) {
                        // Copies twelve fields by position into the constructor, so a change to
                        // the constructor's parameter order must be matched here.
                        teSeList.add(new JingPinBean(t.getId(), t.getAdd_time(), t.getLease_type(), t.getRoom_address(),
                                t.getView(), t.getHouse_titile(), t.getBase_price(), t.getRoom_type(),
                                t.getPerson_num(), t.getImg_url(), t.getUser_name(), t.getHeading()));
                    }
                    jingPinList.clear();
                    jingPinList.addAll(homeResult.getBody().getQuality());
                    youZhiList.clear();
                    youZhiList.addAll(homeResult.getBody().getRecommend());
                    teSeAdapter.notifyDataSetChanged();
                    jingPinAdapter.notifyDataSetChanged();
                    youZhiAdapter.notifyDataSetChanged();
                } else {
                    Tos(homeResult.getResult());
                }
            }

            @Override
            protected void onFailure(Throwable ex, String s) {
                // A failure keeps the lists as they were and shows a fixed retry message.
                super.onFailure(ex, s);
                Tos("哎呀，服务器开小差了，请稍后重试");
            }
        });
    }

    /**
     * The collection state comes from the recommended list, which carries it for every house.
     */
    private void openHouse(String homeid) {
        // Defaults to "2" when the house is not in the recommended list, such as a featured house
        // that is absent from it. If there are duplicates the last match wins, because the loop
        // does not stop early.
        String isCollect = "2";
        for (YouZhiBean youZhi : youZhiList) {
            // youZhi.getId() must be non-null here, since equals is called on it.
            if (youZhi.getId().equals(homeid)) {
                isCollect = youZhi.getIs_collect();
            }
        }
        Intent intent = new Intent(getActivity(), HouseInfoActivity.class);
        intent.putExtra("homeid", homeid);
        // isCollect is passed as the same "1"/"2" string that collect sends, alongside the house
        // id in homeid.
        intent.putExtra("isCollect", isCollect);
        startActivity(intent);
    }

    private void collect(final FindYouZhiAdapter youZhiAdapter, final int pos) {
        final YouZhiBean item = youZhiAdapter.getItem(pos);
        // "1" collects and "2" cancels, the opposite of the current is_collect.
        final String type = "1".equals(item.getIs_collect()) ? "2" : "1";
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtil.getInstance().getString("token"));
        param.put("homeid", item.getId());
        param.put("type", type);
        new ApiCaller().call(getActivity(), UrlPoints.collect_home, param, new ApiCallback() {
            @Override
            protected void onSuccess(String msg) {
                BaseResultBean bean = new Gson().fromJson(msg, BaseResultBean.class);
                if (bean.getCode() == 200) {
                    // The local flag changes only after the server confirms with code 200, and
                    // only that row is redrawn. The result text is shown as a toast in either
                    // case.
                    item.setIs_collect(type);
                    youZhiAdapter.notifyItemChanged(pos);
                }
                Tos(bean.getResult());
            }

            @Override
            protected void onFailure(Throwable ex, String s) {
                super.onFailure(ex, s);
                Tos("哎呀，服务器开小差了，请稍后重试");
            }
        });
    }
}
