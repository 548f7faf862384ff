/*
 * Finds the home screen's tab strip, check-in text and pager in the given view and assigns them to
 * the ShouYeFragment fields. Each lookup throws if its id is missing or the view is of another
 * type. unbind nulls those three fields and can succeed only once, because the cleared target
 * makes a second call throw.
 */
package com.selveno.minsuapp.minsu.main.shouye;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.utils.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class ShouYeFragment_ViewBinding implements Unbinder {
  private ShouYeFragment target;

  public ShouYeFragment_ViewBinding(ShouYeFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tvCheckIn = Utils.findRequiredViewAsType(source, R.id.tvCheckIn, "field 'tvCheckIn'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    ShouYeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.tvCheckIn = null;
    target.viewPager = null;
  }
}
