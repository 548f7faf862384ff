/*
 * Wires IntegralShopActivity's annotated fields to views by id and clears them again. The
 * constructor looks up each id in the source view and stores the view on the activity; unbind
 * drops those references and then lets the base binding clean up its own.
 */
package com.selveno.minsuapp.minsu.integral.shop.list.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class IntegralShopActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IntegralShopActivity target;

  public IntegralShopActivity_ViewBinding(IntegralShopActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralShopActivity_ViewBinding(IntegralShopActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // from the layout, and the typed lookups also check the view's class.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'right'", TextView.class);
    target.rvIntergralShop = Utils.findRequiredViewAsType(source, R.id.rvIntergralShop, "field 'rvIntergralShop'", RecyclerView.class);
    target.tvIntegralDetail = Utils.findRequiredView(source, R.id.tvIntegralDetail, "field 'tvIntegralDetail'");
    target.tvChangeRecord = Utils.findRequiredView(source, R.id.tvChangeRecord, "field 'tvChangeRecord'");
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.right = null;
    target.rvIntergralShop = null;
    target.tvIntegralDetail = null;
    target.tvChangeRecord = null;
    target.tvIntegral = null;

    super.unbind();
  }
}
