/*
 * Connects one order-row holder to its views. The constructor looks up five views by id in the
 * given row view and stores them in the holder's fields, and unbind later nulls those same fields.
 * Each lookup names the field it fills, so a missing or wrongly typed view fails at bind time with
 * that name.
 */
package com.selveno.minsuapp.minsu.submit_order.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;

public class SubmitOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubmitOrderAdapter.ViewHolder target;

  public SubmitOrderAdapter$ViewHolder_ViewBinding(SubmitOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tvParameter, "field 'tvParameter'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SubmitOrderAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivGoods = null;
    target.tvParameter = null;
    target.tvNumber = null;
    target.tvPrice = null;
  }
}
