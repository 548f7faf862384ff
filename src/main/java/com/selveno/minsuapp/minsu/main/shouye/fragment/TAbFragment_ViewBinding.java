/*
 * Points TAbFragment's rvOrder and tvNoData fields at their views under the given root, and sets
 * both back to null on unbind.
 */
package com.selveno.minsuapp.minsu.main.shouye.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

public class TAbFragment_ViewBinding implements Unbinder {
  private TAbFragment target;

  public TAbFragment_ViewBinding(TAbFragment target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or has another type, so a failed layout stops
    // binding here.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rvOrder, "field 'rvOrder'", EmptyRecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    TAbFragment target = this.target;
    // Only one unbind is allowed, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.tvNoData = null;
  }
}
