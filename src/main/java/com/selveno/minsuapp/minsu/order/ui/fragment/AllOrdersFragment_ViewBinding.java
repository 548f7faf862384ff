/*
 * Butter Knife binding for AllOrdersFragment. The constructor fills in the list view, the empty
 * view and two colors from the inflated layout, and unbind drops the view references.
 */
package com.selveno.minsuapp.minsu.order.ui.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

public class AllOrdersFragment_ViewBinding implements Unbinder {
  private AllOrdersFragment target;

  @UiThread
  public AllOrdersFragment_ViewBinding(AllOrdersFragment target, View source) {
    this.target = target;

    // The findRequired calls throw IllegalStateException naming the field when the id is absent
    // from the layout.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rvOrder, "field 'rvOrder'", EmptyRecyclerView.class);
    target.tvNoData = Utils.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");

    Context context = source.getContext();
    target.font_theme = ContextCompat.getColor(context, R.color.theme);
    target.font_black_9 = ContextCompat.getColor(context, R.color.font_black_9);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrdersFragment target = this.target;
    // A second unbind throws, and the color ints are left as they are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.tvNoData = null;
  }
}
