/*
 * Points ShouyeHotFragment's rvspecial field at the view with id rvspecial under the given root,
 * and clears the field again on unbind.
 */
package com.selveno.minsuapp.minsu.main.shouye.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

public class ShouyeHotFragment_ViewBinding implements Unbinder {
  private ShouyeHotFragment target;

  public ShouyeHotFragment_ViewBinding(ShouyeHotFragment target, View source) {
    this.target = target;

    // ButterKnife throws here if the view is missing or is not an EmptyRecyclerView.
    target.rvspecial = Utils.findRequiredViewAsType(source, R.id.rvspecial, "field 'rvspecial'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    ShouyeHotFragment target = this.target;
    // target is nulled below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvspecial = null;
  }
}
