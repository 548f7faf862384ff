/*
 * Wires PageCollectionFragment's bound view fields and its click handler to views found in the
 * inflated layout, and undoes that wiring in unbind. The constructor looks up each id in source,
 * casts it to the field's type, and routes clicks on tvpagetime to target.onClick; unbind can run
 * once and nulls every field it set.
 */
package com.selveno.minsuapp.minsu.main.collection.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.utils.SlideRecyclerView;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

public class PageCollectionFragment_ViewBinding implements Unbinder {
  private PageCollectionFragment target;

  private View tvpagetimeView;

  public PageCollectionFragment_ViewBinding(final PageCollectionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description if the id is missing or the view has
    // another type.
    target.rvspecial = Utils.findRequiredViewAsType(source, R.id.rvspecial, "field 'rvspecial'", EmptyRecyclerView.class);
    target.rcv_list = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcv_list'", SlideRecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    // tvpagetime is both a field and a click source, so the view is kept in tvpagetimeView for
    // unbind to clear its listener.
    view = Utils.findRequiredView(source, R.id.tvpagetime, "field 'tvpagetime' and method 'onClick'");
    target.tvpagetime = Utils.castView(view, R.id.tvpagetime, "field 'tvpagetime'", TextView.class);
    tvpagetimeView = view;
    // The debouncing listener drops rapid repeat clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PageCollectionFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvspecial = null;
    target.rcv_list = null;
    target.llNoData = null;
    target.tvpagetime = null;

    tvpagetimeView.setOnClickListener(null);
    tvpagetimeView = null;
  }
}
