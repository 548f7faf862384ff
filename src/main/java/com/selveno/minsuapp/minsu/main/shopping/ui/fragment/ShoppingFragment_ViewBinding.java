/*
 * Finds the shopping cart views in the given layout, assigns them to the ShoppingFragment fields,
 * and resolves three colors through the view's context into int fields. Any required id that is
 * missing or of the wrong type makes the constructor throw, so the layout must contain all twelve
 * views. unbind nulls every view field and then refuses to run again.
 */
package com.selveno.minsuapp.minsu.main.shopping.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here means the bindings were already released.
   */
  private ShoppingFragment target;

  public ShoppingFragment_ViewBinding(ShoppingFragment target, View source) {
    this.target = target;

    target.right = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'right'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvShoppingCart = Utils.findRequiredViewAsType(source, R.id.rvShoppingCart, "field 'rvShoppingCart'", RecyclerView.class);
    // Plain findRequiredView keeps these as View, so no cast is checked for them, only their
    // presence.
    target.llSettlement = Utils.findRequiredView(source, R.id.llSettlement, "field 'llSettlement'");
    target.tvDelete = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete'");
    target.tvMakeOrder = Utils.findRequiredView(source, R.id.tvMakeOrder, "field 'tvMakeOrder'");
    target.llNoData = Utils.findRequiredView(source, R.id.llNoData, "field 'llNoData'");
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvShop = Utils.findRequiredView(source, R.id.tvShop, "field 'tvShop'");
    target.llAllChecked = Utils.findRequiredView(source, R.id.llAllChecked, "field 'llAllChecked'");
    target.ivAllCheck = Utils.findRequiredViewAsType(source, R.id.ivAllCheck, "field 'ivAllCheck'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

    // Color ints are resolved once at bind time, so later changes to the context's resources are
    // not picked up by these fields.
    Context context = source.getContext();
    target.font_black_3 = ContextCompat.getColor(context, R.color.font_black_3);
    target.font_black_9 = ContextCompat.getColor(context, R.color.font_black_9);
    target.theme = ContextCompat.getColor(context, R.color.theme);
  }

  @Override
  public void unbind() {
    ShoppingFragment target = this.target;
    // Clearing target before the fields means any later unbind fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right = null;
    target.title = null;
    target.rvShoppingCart = null;
    target.llSettlement = null;
    target.tvDelete = null;
    target.tvMakeOrder = null;
    target.llNoData = null;
    target.tvTotalMoney = null;
    target.tvShop = null;
    target.llAllChecked = null;
    target.ivAllCheck = null;
    target.refreshLayout = null;
  }
}
