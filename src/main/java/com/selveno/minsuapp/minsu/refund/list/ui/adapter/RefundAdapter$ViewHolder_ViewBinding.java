/*
 * Binds the five views of one refund row to a RefundAdapter.ViewHolder's fields, failing if any
 * required view is missing from the row layout. unbind() clears those fields and may be called
 * once.
 */
package com.selveno.minsuapp.minsu.refund.list.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;

public class RefundAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RefundAdapter.ViewHolder target;

  /**
   * Each required lookup fails if the id is absent or, where a type is given, the view is of a
   * different type.
   */
  public RefundAdapter$ViewHolder_ViewBinding(RefundAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDelete = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete'");
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tvParameter, "field 'tvParameter'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.ivGoods = null;
    target.tvTitle = null;
    target.tvParameter = null;
    target.tvMoney = null;
  }
}
