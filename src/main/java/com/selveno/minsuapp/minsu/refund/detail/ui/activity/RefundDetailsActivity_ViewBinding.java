/*
 * Connects RefundDetailsActivity's annotated fields to views in its layout and clears them again.
 * The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor looks up each id in the given source and fails with the field name when a view is
 * missing or has the wrong type. unbind nulls the same fields and then runs the base unbind.
 */
package com.selveno.minsuapp.minsu.refund.detail.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class RefundDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RefundDetailsActivity target;

  public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target, View source) {
    // The base binding receives the source view's context.
    super(target, source.getContext());

    this.target = target;

    // back and llSellerPhone are declared as plain View, so they are fetched without a type check.
    // The other fields are checked against TextView or ImageView.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tvParameter, "field 'tvParameter'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tvReturnMoney, "field 'tvReturnMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvReturnNumber = Utils.findRequiredViewAsType(source, R.id.tvReturnNumber, "field 'tvReturnNumber'", TextView.class);
    target.llSellerPhone = Utils.findRequiredView(source, R.id.llSellerPhone, "field 'llSellerPhone'");
  }

  @Override
  public void unbind() {
    RefundDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call reaches the exception above.
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvParameter = null;
    target.tvNumber = null;
    target.tvPrice = null;
    target.tvReason = null;
    target.tvReturnMoney = null;
    target.tvTime = null;
    target.tvReturnNumber = null;
    target.llSellerPhone = null;

    // The base bindings are released only after this class's fields are cleared.
    super.unbind();
  }
}
