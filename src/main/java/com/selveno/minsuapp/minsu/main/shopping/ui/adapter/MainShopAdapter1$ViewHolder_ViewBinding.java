/*
 * Wires each view of one MainShopAdapter1 cart-row holder to its field by resource ID and nulls
 * those fields in unbind(). ButterKnife.bind in that holder's constructor locates this class by
 * its name.
 */
package com.selveno.minsuapp.minsu.main.shopping.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;

public class MainShopAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private MainShopAdapter1.ViewHolder target;

  public MainShopAdapter1$ViewHolder_ViewBinding(MainShopAdapter1.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView reports an error naming the field if the row layout lacks this ID.
    target.tvReduce = Utils.findRequiredView(source, R.id.tvReduce, "field 'tvReduce'");
    target.tvAdd = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd'");
    // findRequiredViewAsType additionally casts to the stated class, so a view of the wrong type
    // fails at bind time.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNum'", TextView.class);
    target.ivGoodsCheck = Utils.findRequiredViewAsType(source, R.id.ivGoodsCheck, "field 'ivGoodsCheck'", ImageView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tvParameter, "field 'tvParameter'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MainShopAdapter1.ViewHolder target = this.target;
    // A second unbind() throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the holder's references to the row's views.
    target.tvReduce = null;
    target.tvAdd = null;
    target.tvNum = null;
    target.ivGoodsCheck = null;
    target.ivGoods = null;
    target.tvName = null;
    target.tvParameter = null;
    target.tvPrice = null;
  }
}
