/*
 * Explore page of the home tab. initViews builds the adapters, the banner loader, the city picker
 * and the refresh listeners, shows homestay mode and calls load, which requests the home data and
 * the boutique houses of the current city. The city label tv_city2 is the shared state: the picker
 * writes it, and the boutique request, the search and the flash-sale link read it. The page field
 * is shared between search and its callback: a submit resets it to 1, a pull-up advances it, and
 * select_houseSuccess uses it to replace or append. Each reply callback clears and refills the
 * list its adapter holds.
 */
package com.selveno.minsuapp.minsu.main.shouye.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseFragment;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.main.popup.NumberofPeoplePopup;
import com.selveno.minsuapp.minsu.main.popup.ShouyeDatePopup;
import com.selveno.minsuapp.minsu.main.shouye.activity.FlashSaleActivity;
import com.selveno.minsuapp.minsu.main.shouye.activity.MoreListActivity;
import com.selveno.minsuapp.minsu.main.shouye.adapter.HotShouyeAdapter;
import com.selveno.minsuapp.minsu.main.shouye.adapter.JingpinAdapter;
import com.selveno.minsuapp.minsu.main.shouye.adapter.RushtobuyAdapter;
import com.selveno.minsuapp.minsu.main.shouye.adapter.TobHouseAdapter;
import com.selveno.minsuapp.minsu.main.shouye.bean.LocalHouseBean;
import com.selveno.minsuapp.minsu.main.shouye.bean.Shouyetabone;
import com.selveno.minsuapp.minsu.main.shouye.bean.SpecialBean;
import com.selveno.minsuapp.minsu.main.shouye.persenter.ShouyeTabPersenter;
import com.selveno.minsuapp.minsu.main.shouye.view.ShouyeTabView;
import com.selveno.minsuapp.minsu.utils.NoScrollViewPager;
import com.selveno.minsuapp.minsu.utils.SPUtils;
import com.selveno.minsuapp.minsu.widget.cityPicker.CityConfig;
import com.selveno.minsuapp.minsu.widget.cityPicker.CityPickerView;
import com.selveno.minsuapp.minsu.widget.cityPicker.Interface.OnCityItemClickListener;
import com.selveno.minsuapp.minsu.widget.cityPicker.bean.CityBean;
import com.selveno.minsuapp.minsu.widget.cityPicker.bean.DistrictBean;
import com.selveno.minsuapp.minsu.widget.cityPicker.bean.ProvinceBean;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The explore page of the home tab: the banner of the houses, the search (city, dates, guests)
 * over house/select_house/, and the homestay / experience switch over the boutique houses of the
 * city (index/local_house/), the flash-sale houses and the hot experiences (index/).
 */
public class TaboneFragment extends BaseFragment<ShouyeTabView, ShouyeTabPersenter> implements ShouyeTabView {

    /** The search lists the cheapest houses first. */
    private static final int ORDER_BY_PRICE = 1;

    /**
     * Butter Knife binds these views and colours, so the fields stay package-private.
     */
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
    /**
     * Colour resources resolved at bind time; showMinsu paints the homestay and experience switch
     * with them.
     */
    @BindColor(R.color.white)
    int white;
    @BindColor(R.color.font_black_6)
    int font_black_6;
    @BindColor(R.color.theme)
    int theme;

    /**
     * Owned here and given to the adapters once; replies clear and refill them in place, so the
     * adapters always see the same objects.
     */
    private final List<LocalHouseBean.gets_list> jingpinList = new ArrayList<>();
    private final List<Shouyetabone.getexperience_list> hotList = new ArrayList<>();
    private final List<Shouyetabone.getlimit_list> limitList = new ArrayList<>();
    private final List<Shouyetabone.gethouse_list> houseList = new ArrayList<>();
    private final List<String> bannerImages = new ArrayList<>();
    private JingpinAdapter jingpinAdapter;
    private HotShouyeAdapter hotAdapter;
    private RushtobuyAdapter rushtobuyAdapter;
    private TobHouseAdapter houseAdapter;
    private View lin_minsu;
    private View lin_tiyan;
    /**
     * Created with the fragment but usable only after initViews calls init with the hosting
     * activity.
     */
    private final CityPickerView cityPicker = new CityPickerView();
    /**
     * Search page counted from 1; submit sets it to 1, pull-up adds one, and select_houseSuccess
     * reads it to choose between replacing and appending.
     */
    private int page = 1;

    public static TaboneFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        // The id goes into the fragment arguments under "status".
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
        // getView() must be non-null here, so initViews has to run after the fragment's view
        // exists.
        lin_minsu = getView().findViewById(R.id.lin_minsu);
        lin_tiyan = getView().findViewById(R.id.lin_tiyan);
        jingpinAdapter = new JingpinAdapter(R.layout.item_morelist, jingpinList);
        rvjingpin.setAdapter(jingpinAdapter);
        hotAdapter = new HotShouyeAdapter(R.layout.item_morelist, hotList);
        rvhot_list.setAdapter(hotAdapter);
        rushtobuyAdapter = new RushtobuyAdapter(R.layout.item_morelist, limitList);
        rvRushtobuy.setAdapter(rushtobuyAdapter);
        houseAdapter = new TobHouseAdapter(R.layout.item_tobhouse, houseList);
        rvPopularcities.setAdapter(houseAdapter);
        // Banner paths are the house cover URLs that handleLoginSuccess collects, loaded with
        // Glide.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        cityPicker.init(activity);
        cityPicker.setConfig(new CityConfig.Builder().title("选择城市")
                .setCityWheelType(CityConfig.WheelType.PRO_CITY).build());
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // With the province-city wheel the city can be null, and then the province name is
                // used.
                String name = city != null ? city.getName() : province.getName();
                tv_city2.setText(name);
                // The name goes into both the city label and the search box, and the boutique list
                // reloads for it at once.
                tv_sousuo.setText(name);
                loadLocalHouse();
            }

            @Override
            public void onCancel() {
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // A pull-down reloads the home data and the boutique houses, but not the search results;
        // finishRefresh(1000) hides the spinner after about a second, whatever the replies do.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            load();
            refreshLayout.finishRefresh(1000);
        });
        // A pull-up brings the next page of the search.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // e.g. after a submit (page 1), the first pull-up requests page 2, and its rows are
            // appended.
            page++;
            search();
            refreshLayout.finishLoadMore(1000);
        });
        // Homestay mode is the starting state, set before the first load.
        showMinsu(true);
        load();
    }

    private void load() {
        // The home reply fills the banner, the hot list and the flash-sale list, while the local
        // reply fills the boutique list.
        presenter.index(Common.getToken());
        loadLocalHouse();
    }

    private void loadLocalHouse() {
        // The body is {"my_city": label text}; before a city is picked, this is whatever text the
        // layout puts in tv_city2.
        presenter.local_house(new Gson().toJson(
                Collections.singletonMap("my_city", tv_city2.getText().toString())));
    }

    private void search() {
        // The city is read from tv_city2 at call time, so a newly picked city applies on the next
        // submit or pull-up.
        presenter.select_house(ORDER_BY_PRICE, tv_city2.getText().toString(), page);
    }

    /** The switch: homestays show the boutique and flash-sale houses, experiences the hot list. */
    private void showMinsu(boolean minsu) {
        // The selected side gets white text on the theme colour and the other font_black_6 on
        // white; minsu=false swaps both.
        tvminsu.setTextColor(minsu ? white : font_black_6);
        tvminsu.setBackgroundColor(minsu ? theme : white);
        tvtiyan.setTextColor(minsu ? font_black_6 : white);
        tvtiyan.setBackgroundColor(minsu ? white : theme);
        // Exactly one section is visible, and GONE also frees the hidden one's space.
        lin_minsu.setVisibility(minsu ? View.VISIBLE : View.GONE);
        lin_tiyan.setVisibility(minsu ? View.GONE : View.VISIBLE);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvminsu:
                showMinsu(true);
                break;
            case R.id.tvtiyan:
                showMinsu(false);
                break;
            case R.id.tv_sousuo:
                cityPicker.showCityPicker();
                break;
            case R.id.tv_time1:
            case R.id.tv_time2:
                showDatePopup();
                break;
            case R.id.tv_shouye_renshu:
                // Offers one to six guests; a choice of "3" is shown as "3人".
                NumberofPeoplePopup peoplePopup = new NumberofPeoplePopup(activity,
                        new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6")));
                new XPopup.Builder(activity).hasShadowBg(true).asCustom(peoplePopup).show();
                peoplePopup.setListener(value -> tv_shouye_renshu.setText(value + "人"));
                break;
            case R.id.tvSubmit:
                // A new search starts from page 1, so select_houseSuccess replaces the old results
                // instead of appending.
                page = 1;
                search();
                break;
            case R.id.tv_morelist:
                startActivity(new Intent(APP, MoreListActivity.class));
                break;
            case R.id.tvsalelist:
                // The flash-sale screen receives the current city label as the "city" extra.
                startActivity(new Intent(APP, FlashSaleActivity.class)
                        .putExtra("city", tv_city2.getText().toString()));
                break;
        }
    }

    private void showDatePopup() {
        ShouyeDatePopup popup = new ShouyeDatePopup(activity);
        new XPopup.Builder(activity).hasShadowBg(true).asCustom(popup).show();
        popup.setListener((s1, s2) -> {
            // Both values are parsed as longs, and Long.valueOf throws on non-numeric text. If
            // arrival is after departure, e.g. s1=2000 and s2=1000, a toast appears and the popup
            // stays open; equal values pass.
            if (Long.valueOf(s1) > Long.valueOf(s2)) {
                toast("请选择离开时间");
                return;
            }
            // Only a valid range sets both date labels and closes the popup.
            tv_time1.setText(SPUtils.formatDateymd(s1));
            tv_time2.setText(SPUtils.formatDateymd(s2));
            popup.dismiss();
        });
    }

    @Override
    public void handleLoginSuccess(Shouyetabone shouyetabone) {
        // Banner images are the house_list cover images in reply order.
        bannerImages.clear();
        for (Shouyetabone.gethouse_list house : shouyetabone.getHouse_list()) {
            bannerImages.add(house.getIndeximg());
        }
        // Called with the new image list on each home reply.
        banner.setImages(bannerImages).start();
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
        // Replaces rather than appends, so only one city's boutique list is shown at a time.
        jingpinList.addAll(data.getS_list());
        jingpinAdapter.notifyDataSetChanged();
    }

    @Override
    public void houseitemSuccess(SpecialBean bean) {
    }

    @Override
    public void select_houseSuccess(Shouyetabone data) {
        // Page 1 replaces the results and later pages append; e.g. 10 rows on page 1 and 10 on
        // page 2 give 20 rows.
        if (page == 1) {
            houseList.clear();
        }
        houseList.addAll(data.getHouse_list());
        houseAdapter.notifyDataSetChanged();
        // The empty-state text appears only when the combined list is empty; any result blanks it.
        tv_shujv.setText(houseList.isEmpty() ? "没有符合条件的民宿" : "");
    }
}
