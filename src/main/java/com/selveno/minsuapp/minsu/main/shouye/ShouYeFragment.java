/*
 * Builds the home screen when its views are set up: it makes the status bar translucent, creates
 * one child fragment per tab title, hands them to a TabAdapter on the pager, and links the tab
 * strip to that pager. Tapping the check-in text opens ConversationListActivity. The fragment
 * supplies no presenter, and its layout is fragment_shouye.
 */
package com.selveno.minsuapp.minsu.main.shouye;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseFragment;
import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.main.shouye.adapter.TabAdapter;
import com.selveno.minsuapp.minsu.main.shouye.fragment.TAbFragment;
import com.selveno.minsuapp.minsu.main.shouye.fragment.TaboneFragment;
import com.selveno.minsuapp.minsu.rong.ConversationListActivity;
import com.selveno.minsuapp.minsu.utils.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ShouYeFragment extends BaseFragment {

  @BindView(R.id.tabLayout)
  TabLayout tabLayout;

  @BindView(R.id.tvCheckIn)
  TextView tvCheckIn;

  @BindView(R.id.viewPager)
  NoScrollViewPager viewPager;
  /**
   * Tab titles in pager order; the page fragment at index i gets the title at the same index i.
   */
  List<String> titles = new ArrayList<>();

  /**
   * Attaches an empty Bundle, so getArguments returns a Bundle rather than null for this fragment.
   */
  public static ShouYeFragment newInstance() {

    Bundle args = new Bundle();

    ShouYeFragment fragment = new ShouYeFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initViews() {
    StatusBarUtil.setTranslucent(activity);
    // The array order sets the tab order, and each entry yields exactly one page.
    final String[] TITLES = {"探索"};
    for (int i = 0; i < TITLES.length; i++) {
      titles.add(TITLES[i]);
    }
    List<BaseFragment> list = new ArrayList<>();
    for (int i = 0; i < TITLES.length; i++) {
      // A title equal to the compared string gets a TAbFragment and any other gets a
      // TaboneFragment; both receive the one-based position i + 1, so the first tab gets 1.
      if (TITLES[i].equals("专题")) {
        TAbFragment taBfragment = TAbFragment.newInstance(i + 1);
        taBfragment.setTitle(titles.get(i));
        list.add(taBfragment);
      } else {
        TaboneFragment taboneFragmen = TaboneFragment.newInstance(i + 1);
        taboneFragmen.setTitle(titles.get(i));
        list.add(taboneFragmen);
      }
    }
    // The child fragment manager owns the pages because they live inside this fragment. The
    // adapter is set before setupWithViewPager, so the tab strip is built from these pages.
    viewPager.setAdapter(new TabAdapter(getChildFragmentManager(), list));
    tabLayout.setupWithViewPager(viewPager);

    tvCheckIn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // APP is used as the context for the Intent.
        startActivity(new Intent(APP, ConversationListActivity.class));
      }
    });
  }

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_shouye;
  }
}
