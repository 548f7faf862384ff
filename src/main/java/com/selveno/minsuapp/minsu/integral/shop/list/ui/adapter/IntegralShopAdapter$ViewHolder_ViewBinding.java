/*
 * Stores the four item views of one adapter row on its ViewHolder and clears them on unbind;
 * unlike the activity binding, it has no base class to call.
 */
package com.selveno.minsuapp.minsu.integral.shop.list.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;

public class IntegralShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralShopAdapter.ViewHolder target;

  public IntegralShopAdapter$ViewHolder_ViewBinding(IntegralShopAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    // tvChange is kept as a plain View, while the other three are checked against their declared
    // types.
    target.tvChange = Utils.findRequiredView(source, R.id.tvChange, "field 'tvChange'");
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
  }

  @Override
  public void unbind() {
    IntegralShopAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvIntegral = null;
    target.tvChange = null;
    target.ivGoods = null;
  }
}
