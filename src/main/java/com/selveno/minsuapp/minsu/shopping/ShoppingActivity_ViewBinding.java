/*
 * Connects ShoppingActivity's fields to its layout views and colours, and disconnects them again.
 * The two-argument constructor looks up each view by id under the source view, casting where the
 * field has a concrete type, and resolves three colour resources through ContextCompat. unbind
 * sets the view fields to null and then runs the base binding's own unbind.
 */
package com.selveno.minsuapp.minsu.shopping;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShoppingActivity target;

  @UiThread
  public ShoppingActivity_ViewBinding(ShoppingActivity target) {
    // The decor view is the root of the activity's window, so every id in the content layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingActivity_ViewBinding(ShoppingActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws with the quoted field name when the id is missing, so a layout lacking
    // any of these ids stops the screen from opening.
    target.right = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'right'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.rvShoppingCart = Utils.findRequiredViewAsType(source, R.id.rvShoppingCart, "field 'rvShoppingCart'", RecyclerView.class);
    target.llSettlement = Utils.findRequiredView(source, R.id.llSettlement, "field 'llSettlement'");
    target.tvDelete = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete'");
    target.tvMakeOrder = Utils.findRequiredView(source, R.id.tvMakeOrder, "field 'tvMakeOrder'");
    target.llNoData = Utils.findRequiredView(source, R.id.llNoData, "field 'llNoData'");
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvShop = Utils.findRequiredView(source, R.id.tvShop, "field 'tvShop'");
    target.llAllChecked = Utils.findRequiredView(source, R.id.llAllChecked, "field 'llAllChecked'");
    target.ivAllCheck = Utils.findRequiredViewAsType(source, R.id.ivAllCheck, "field 'ivAllCheck'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

    Context context = source.getContext();
    // Colours are resolved once here from the source view's context, so the int fields hold final
    // colour values.
    target.font_black_3 = ContextCompat.getColor(context, R.color.font_black_3);
    target.font_black_9 = ContextCompat.getColor(context, R.color.font_black_9);
    target.theme = ContextCompat.getColor(context, R.color.theme);
  }

  @Override
  public void unbind() {
    ShoppingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a second unbind reaches the exception above; the
    // colour ints are left as they are.
    this.target = null;

    target.right = null;
    target.title = null;
    target.back = null;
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

    super.unbind();
  }
}
