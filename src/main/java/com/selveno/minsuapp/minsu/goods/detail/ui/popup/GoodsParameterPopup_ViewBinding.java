/*
 * Assigns the popup's eleven view fields from the inflated layout by id, and sets them back to
 * null on unbind. Every lookup is a required one, so a missing id fails at bind time, and the
 * typed lookups also check the view's class.
 */
package com.selveno.minsuapp.minsu.goods.detail.ui.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.cy.cyflowlayoutlibrary.FlowLayout;

public class GoodsParameterPopup_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private GoodsParameterPopup target;

  public GoodsParameterPopup_ViewBinding(GoodsParameterPopup target, View source) {
    this.target = target;

    // Views used only as click targets are looked up as plain Views. Views whose text, image or
    // adapter gets set use the typed lookup.
    target.ivCancel = Utils.findRequiredView(source, R.id.ivCancel, "field 'ivCancel'");
    target.tvReduce = Utils.findRequiredView(source, R.id.tvReduce, "field 'tvReduce'");
    target.tvAdd = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd'");
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tvStock, "field 'tvStock'", TextView.class);
    target.flowParameter = Utils.findRequiredViewAsType(source, R.id.flowParameter, "field 'flowParameter'", FlowLayout.class);
    target.flowSecondParameter = Utils.findRequiredViewAsType(source, R.id.flowSecondParameter, "field 'flowSecondParameter'", FlowLayout.class);
    target.tvSelectParameter = Utils.findRequiredViewAsType(source, R.id.tvSelectParameter, "field 'tvSelectParameter'", TextView.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.ivGood, "field 'ivGood'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsParameterPopup target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is set to null so the popup lets go of the layout's views, and any later use of
    // them hits null.
    target.ivCancel = null;
    target.tvReduce = null;
    target.tvAdd = null;
    target.tvNumber = null;
    target.tvPrice = null;
    target.tvStock = null;
    target.flowParameter = null;
    target.flowSecondParameter = null;
    target.tvSelectParameter = null;
    target.tvSubmit = null;
    target.ivGood = null;
  }
}
