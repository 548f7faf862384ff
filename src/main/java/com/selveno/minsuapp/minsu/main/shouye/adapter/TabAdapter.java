/*
 * FragmentPagerAdapter over a list of BaseFragment: the page count, each page and each tab title
 * come from that list, the title from the fragment's getTitle.
 */
package com.selveno.minsuapp.minsu.main.shouye.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selveno.minsuapp.minsu.base.BaseFragment;

import java.util.List;

/**
 * Pages the fragments under tabs; each tab's title is its fragment's title.
 */
public class TabAdapter extends FragmentPagerAdapter {

    /**
     * Stored as given, not copied; if the list changes later, the adapter needs
     * notifyDataSetChanged.
     */
    private final List<BaseFragment> fragments;

    public TabAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getTitle();
    }
}
