/*
 * Shows the collection screen as two tabs, with one page fragment per title inside a pager linked
 * to the tab layout. initViews builds the titles, creates each page with its index, makes the
 * status bar translucent, and attaches the pager adapter. The bound tabLayout and viewPager fields
 * must already be set before it runs. No presenter is used.
 */
package com.selveno.minsuapp.minsu.main.collection;

import android.os.Bundle;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseFragment;
import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.main.collection.fragment.PageCollectionFragment;
import com.selveno.minsuapp.minsu.main.shouye.adapter.TabAdapter;
import com.selveno.minsuapp.minsu.utils.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    List<String> titles = new ArrayList<>();

    public static CollectionFragment newInstance() {
        Bundle args = new Bundle();
        CollectionFragment fragment = new CollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_collection;
    }


    @Override
    protected void initViews() {
        titles.add("民宿");
        titles.add("体验");
        //设置沉浸式状态栏
        StatusBarUtil.setTranslucent(activity);
        List<BaseFragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            // The index passed here matches the title's position: 0 for the first tab and 1 for
            // the second.
            PageCollectionFragment fragment = PageCollectionFragment.newInstance(i);
            fragment.setTitle(titles.get(i));
            fragments.add(fragment);
        }
        viewPager.setAdapter(new TabAdapter(getChildFragmentManager(), fragments));
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();

    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this fragment has no presenter of its own.
        return null;
    }


}
