/*
 * Binds a TaboneFragment's layout to its fields and its click handler. The constructor finds each
 * required view in the given root by resource id, casts it to the field's type and stores it on
 * the target; clickable views also get a debouncing listener that forwards to target.onClick. It
 * then reads three colors from the root's context into int fields. unbind undoes this once: it
 * clears the target's view fields, detaches every listener it set and drops its own view
 * references, and a second call throws IllegalStateException.
 */
package com.selveno.minsuapp.minsu.main.shouye.fragment;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.utils.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class TaboneFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields; it is set to null on the first unbind and then
   * marks the bindings as cleared.
   */
  private TaboneFragment target;

  /**
   * The clickable views are kept here, not only on the target, because unbind must remove their
   * listeners; tvsalelist has no target field, so tvsalelistView is its only reference.
   */
  private View tvShouyeRenshuView;
  private View tvTime1View;
  private View tvTime2View;
  private View tvminsuView;
  private View tvtiyanView;
  private View tvSousuoView;
  private View tvSubmitView;
  private View tvMorelistView;
  private View tvsalelistView;

  public TaboneFragment_ViewBinding(final TaboneFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description is used in the error if the id is missing from source, so a layout
    // without any of these ids fails fast here and not later with a null field.
    target.rvRushtobuy = Utils.findRequiredViewAsType(source, R.id.rvRushtobuy, "field 'rvRushtobuy'", RecyclerView.class);
    // Looked up as a plain View first, because the same object is needed both as the typed field
    // and as the view the listener is attached to.
    view = Utils.findRequiredView(source, R.id.tv_shouye_renshu, "field 'tv_shouye_renshu' and method 'onClick'");
    target.tv_shouye_renshu = Utils.castView(view, R.id.tv_shouye_renshu, "field 'tv_shouye_renshu'", TextView.class);
    tvShouyeRenshuView = view;
    // The debouncing listener drops further clicks until the main thread has re-enabled it, so a
    // quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener goes to the same target.onClick, which has to tell the buttons apart by
        // the id of v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tv_time1' and method 'onClick'");
    target.tv_time1 = Utils.castView(view, R.id.tv_time1, "field 'tv_time1'", TextView.class);
    tvTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tv_time2' and method 'onClick'");
    target.tv_time2 = Utils.castView(view, R.id.tv_time2, "field 'tv_time2'", TextView.class);
    tvTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvminsu, "field 'tvminsu' and method 'onClick'");
    target.tvminsu = Utils.castView(view, R.id.tvminsu, "field 'tvminsu'", TextView.class);
    tvminsuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvtiyan, "field 'tvtiyan' and method 'onClick'");
    target.tvtiyan = Utils.castView(view, R.id.tvtiyan, "field 'tvtiyan'", TextView.class);
    tvtiyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "field 'tv_sousuo' and method 'onClick'");
    // Unlike the other clickable views, this one is cast to EditText, yet its clicks still go
    // through onClick.
    target.tv_sousuo = Utils.castView(view, R.id.tv_sousuo, "field 'tv_sousuo'", EditText.class);
    tvSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are only looked up and stored; they get no listener here and need no detaching
    // in unbind.
    target.tv_city2 = Utils.findRequiredViewAsType(source, R.id.tv_city2, "field 'tv_city2'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvPopularcities = Utils.findRequiredViewAsType(source, R.id.rvPopularcities, "field 'rvPopularcities'", RecyclerView.class);
    target.rvjingpin = Utils.findRequiredViewAsType(source, R.id.rvjingpin, "field 'rvjingpin'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.rvhot_list = Utils.findRequiredViewAsType(source, R.id.rvhot_list, "field 'rvhot_list'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.tv_shujv = Utils.findRequiredViewAsType(source, R.id.tv_shujv, "field 'tv_shujv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_morelist, "field 'tv_morelist' and method 'onClick'");
    target.tv_morelist = Utils.castView(view, R.id.tv_morelist, "field 'tv_morelist'", TextView.class);
    tvMorelistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Bound only for its click: the description names just the method, and nothing is written to
    // the target, which is why unbind clears no field for it.
    view = Utils.findRequiredView(source, R.id.tvsalelist, "method 'onClick'");
    tvsalelistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // Colors are resolved once from the root view's context; they are plain ints, so unbind leaves
    // them in place.
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.font_black_6 = ContextCompat.getColor(context, R.color.font_black_6);
    target.theme = ContextCompat.getColor(context, R.color.theme);
  }

  @Override
  public void unbind() {
    TaboneFragment target = this.target;
    // A second unbind, or one after target was cleared, is rejected instead of failing later on
    // the null listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the layout be collected while the fragment object itself lives
    // on.
    target.rvRushtobuy = null;
    target.tv_shouye_renshu = null;
    target.tv_time1 = null;
    target.tv_time2 = null;
    target.tvminsu = null;
    target.tvtiyan = null;
    target.tv_sousuo = null;
    target.tv_city2 = null;
    target.banner = null;
    target.rvPopularcities = null;
    target.rvjingpin = null;
    target.tabLayout = null;
    target.rvhot_list = null;
    target.viewPager = null;
    target.tv_shujv = null;
    target.tvSubmit = null;
    target.tv_morelist = null;
    target.refreshLayout = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // fragment reachable.
    tvShouyeRenshuView.setOnClickListener(null);
    tvShouyeRenshuView = null;
    tvTime1View.setOnClickListener(null);
    tvTime1View = null;
    tvTime2View.setOnClickListener(null);
    tvTime2View = null;
    tvminsuView.setOnClickListener(null);
    tvminsuView = null;
    tvtiyanView.setOnClickListener(null);
    tvtiyanView = null;
    tvSousuoView.setOnClickListener(null);
    tvSousuoView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvMorelistView.setOnClickListener(null);
    tvMorelistView = null;
    tvsalelistView.setOnClickListener(null);
    tvsalelistView = null;
  }
}
