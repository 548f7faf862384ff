package com.selveno.minsuapp.minsu.main.home.ui.adapter;

import android.support.v4.app.FragmentManager;

import com.selveno.minsuapp.minsu.base.BaseFragment;

import java.util.List;

/**
 * The same tab pager as the home tab's, under the name the order screen imports.
 */
public class TabAdapter extends com.selveno.minsuapp.minsu.main.shouye.adapter.TabAdapter {

    public TabAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm, fragments);
    }
}
