package com.selveno.minsuapp.minsu.main.shouye.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseFragment;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.main.shouye.adapter.HotShouyeAdapter;
import com.selveno.minsuapp.minsu.main.shouye.adapter.JingpinAdapter;
import com.selveno.minsuapp.minsu.main.shouye.adapter.RushtobuyAdapter;
import com.selveno.minsuapp.minsu.main.shouye.bean.LocalHouseBean;
import com.selveno.minsuapp.minsu.main.shouye.bean.Shouyetabone;
import com.selveno.minsuapp.minsu.main.shouye.bean.SpecialBean;
import com.selveno.minsuapp.minsu.main.shouye.persenter.ShouyeTabPersenter;
import com.selveno.minsuapp.minsu.main.shouye.view.ShouyeTabView;
import com.selveno.minsuapp.minsu.utils.NoScrollViewPager;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The explore page of the home tab: boutique houses of the city (index/local_house/), hot
 * experiences and flash-sale houses (index/).
 */
public class TaboneFragment extends BaseFragment<ShouyeTabView, ShouyeTabPersenter> implements ShouyeTabView {

    @BindView(R.id.rvRushtobuy)
    RecyclerView rvRushtobuy;
    @BindView(R.id.tv_shouye_renshu)
    TextView tv_shouye_renshu;
    @BindView(R.id.tv_time1)
    TextView tv_time1;
    @BindView(R.id.tv_time2)
    TextView tv_time2;
    @BindView(R.id.tvminsu)
    TextView tvminsu;
    @BindView(R.id.tvtiyan)
    TextView tvtiyan;
    @BindView(R.id.tv_sousuo)
    EditText tv_sousuo;
    @BindView(R.id.tv_city2)
    TextView tv_city2;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rvPopularcities)
    RecyclerView rvPopularcities;
    @BindView(R.id.rvjingpin)
    RecyclerView rvjingpin;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.rvhot_list)
    RecyclerView rvhot_list;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tv_shujv)
    TextView tv_shujv;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tv_morelist)
    TextView tv_morelist;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindColor(R.color.white)
    int white;
    @BindColor(R.color.font_black_6)
    int font_black_6;
    @BindColor(R.color.theme)
    int theme;

    private final List<LocalHouseBean.gets_list> jingpinList = new ArrayList<>();
    private final List<Shouyetabone.getexperience_list> hotList = new ArrayList<>();
    private final List<Shouyetabone.getlimit_list> limitList = new ArrayList<>();
    private JingpinAdapter jingpinAdapter;
    private HotShouyeAdapter hotAdapter;
    private RushtobuyAdapter rushtobuyAdapter;

    public static TaboneFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", id);
        TaboneFragment fragment = new TaboneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tabone;
    }

    @Override
    protected ShouyeTabPersenter createPresenter() {
        return new ShouyeTabPersenter();
    }

    @Override
    protected void initViews() {
        jingpinAdapter = new JingpinAdapter(R.layout.item_morelist, jingpinList);
        rvjingpin.setAdapter(jingpinAdapter);
        hotAdapter = new HotShouyeAdapter(R.layout.item_morelist, hotList);
        rvhot_list.setAdapter(hotAdapter);
        rushtobuyAdapter = new RushtobuyAdapter(R.layout.item_morelist, limitList);
        rvRushtobuy.setAdapter(rushtobuyAdapter);
        presenter.index(Common.getToken());
        presenter.local_house(new Gson().toJson(
                Collections.singletonMap("my_city", tv_city2.getText().toString())));
    }

    public void onClick(View v) {
    }

    @Override
    public void handleLoginSuccess(Shouyetabone shouyetabone) {
        hotList.clear();
        hotList.addAll(shouyetabone.getExperience_list());
        hotAdapter.notifyDataSetChanged();
        limitList.clear();
        limitList.addAll(shouyetabone.getLimit_list());
        rushtobuyAdapter.notifyDataSetChanged();
    }

    @Override
    public void local_houseSuccess(LocalHouseBean data) {
        jingpinList.clear();
        jingpinList.addAll(data.getS_list());
        jingpinAdapter.notifyDataSetChanged();
    }

    @Override
    public void houseitemSuccess(SpecialBean bean) {
    }

    @Override
    public void select_houseSuccess(String data) {
    }
}
