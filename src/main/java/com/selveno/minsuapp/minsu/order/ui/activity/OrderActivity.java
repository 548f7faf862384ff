/*
 * Shows the user's orders as three tabs, each an AllOrdersFragment made with its tab index and
 * title, paged by a ViewPager that the TabLayout mirrors. initViews reads an optional "status"
 * extra, defaulting to 0, and opens that tab first. The back view finishes the activity.
 */
package com.selveno.minsuapp.minsu.order.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.base.BaseFragment;
import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.main.home.ui.adapter.TabAdapter;
import com.selveno.minsuapp.minsu.order.ui.fragment.AllOrdersFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
@SuppressWarnings("all")
public class OrderActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private int status;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_order;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this screen has no presenter of its own.
        return null;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // Without an intent, status stays 0 and the first tab opens.
        if (intent != null)
            status = intent.getIntExtra("status", 0);
        back.setOnClickListener(this);

        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("进行中");
        titles.add("已完成");

        List<BaseFragment> fragments = new ArrayList<>();
        // Fragment i sits at tab position i, so the status extra picks a tab directly: 0 all, 1 in
        // progress, 2 completed.
        for (int i = 0; i < titles.size(); i++) {
            AllOrdersFragment fragment = AllOrdersFragment.newInstance(i);
            fragment.setTitle(titles.get(i));
            fragments.add(fragment);
        }
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), fragments));
        tabLayout.setupWithViewPager(viewPager);
        // ViewPager clamps an out-of-range status to the valid page range, for example 7 opens the
        // last tab.
        viewPager.setCurrentItem(status);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivLeft)
            finish();
    }
}
