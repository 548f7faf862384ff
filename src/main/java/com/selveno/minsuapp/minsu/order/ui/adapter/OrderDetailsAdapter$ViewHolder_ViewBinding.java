/*
 * Binds an OrderDetailsAdapter row holder's six fields by id: goods image, name, specification,
 * quantity, price and the refund view. Typed lookups throw if the id is missing or the view has
 * the wrong class. unbind nulls every field and throws if it is called a second time.
 */
package com.selveno.minsuapp.minsu.order.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;

public class OrderDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsAdapter.ViewHolder target;

  @UiThread
  public OrderDetailsAdapter$ViewHolder_ViewBinding(OrderDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tvParameter, "field 'tvParameter'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    // tvRefund is looked up as a plain View because only a click listener is set on it.
    target.tvRefund = Utils.findRequiredView(source, R.id.tvRefund, "field 'tvRefund'");
  }

  @Override
  public void unbind() {
    OrderDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a repeated unbind fail fast.
    this.target = null;

    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvParameter = null;
    target.tvNumber = null;
    target.tvMoney = null;
    target.tvRefund = null;
  }
}
