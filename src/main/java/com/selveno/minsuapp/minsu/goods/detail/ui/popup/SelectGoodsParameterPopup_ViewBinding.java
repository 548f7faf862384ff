/*
 * Binds the parameter-selection popup's views by ID into the target's fields and later clears them
 * again. The constructor looks up each view in the given source view and assigns it to the target.
 * unbind() nulls the same fields and may be called only once per binding.
 */
package com.selveno.minsuapp.minsu.goods.detail.ui.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.cy.cyflowlayoutlibrary.FlowLayout;

public class SelectGoodsParameterPopup_ViewBinding implements Unbinder {
  private SelectGoodsParameterPopup target;

  /**
   * Every lookup is a required one, so a layout without any of these IDs makes construction fail
   * instead of leaving a null field behind.
   */
  public SelectGoodsParameterPopup_ViewBinding(SelectGoodsParameterPopup target, View source) {
    this.target = target;

    // The plain findRequiredView calls hand back a View, which fits fields used only as click
    // targets or generic views.
    target.ivCancel = Utils.findRequiredView(source, R.id.ivCancel, "field 'ivCancel'");
    target.tvReduce = Utils.findRequiredView(source, R.id.tvReduce, "field 'tvReduce'");
    target.tvAdd = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd'");
    // The AsType variant also casts the found view, so a view of another class under this ID fails
    // here with a message that names the field.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvStock =
        Utils.findRequiredViewAsType(source, R.id.tvStock, "field 'tvStock'", TextView.class);
    target.flowParameter = Utils.findRequiredViewAsType(source, R.id.flowParameter, "field 'flowParameter'", FlowLayout.class);
    target.flowSecondParameter = Utils.findRequiredViewAsType(source, R.id.flowSecondParameter, "field 'flowSecondParameter'", FlowLayout.class);
    target.tvSelectParameter = Utils.findRequiredViewAsType(source, R.id.tvSelectParameter, "field 'tvSelectParameter'", TextView.class);
    target.tvAddShoppingCart = Utils.findRequiredView(source, R.id.tvAddShoppingCart, "field 'tvAddShoppingCart'");
    target.tvSubmitOrder = Utils.findRequiredView(source, R.id.tvSubmitOrder, "field 'tvSubmitOrder'");
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.ivGood, "field 'ivGood'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectGoodsParameterPopup target = this.target;
    // A second unbind() call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even if a later step fails the binding counts
    // as spent.
    this.target = null;

    target.ivCancel = null;
    target.tvReduce = null;
    target.tvAdd = null;
    target.tvNumber = null;
    target.tvPrice = null;
    target.tvStock = null;
    target.flowParameter = null;
      target.flowSecondParameter = null;
      target.tvSelectParameter = null;
      target.tvAddShoppingCart = null;
      target.tvSubmitOrder = null;
      target.ivGood = null;
  }
}
