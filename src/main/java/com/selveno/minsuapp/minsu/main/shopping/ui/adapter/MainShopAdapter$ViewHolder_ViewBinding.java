/*
 * Wires each view of one MainShopAdapter cart-row holder to its field by resource ID and clears
 * those fields again in unbind(). ButterKnife.bind in the holder's constructor finds this class by
 * name.
 */
package com.selveno.minsuapp.minsu.main.shopping.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;

public class MainShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainShopAdapter.ViewHolder target;

  public MainShopAdapter$ViewHolder_ViewBinding(MainShopAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView fails with an error naming the field when the ID is missing from the row
    // layout.
    target.tvReduce = Utils.findRequiredView(source, R.id.tvReduce, "field 'tvReduce'");
    target.tvAdd = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd'");
    // The AsType variant also casts the found view to the given class, so a layout view of the
    // wrong type fails here and not later.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNum'", TextView.class);
    target.ivGoodsCheck = Utils.findRequiredViewAsType(source, R.id.ivGoodsCheck, "field 'ivGoodsCheck'", ImageView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tvParameter, "field 'tvParameter'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MainShopAdapter.ViewHolder target = this.target;
    // Unbinding is allowed only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views.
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
