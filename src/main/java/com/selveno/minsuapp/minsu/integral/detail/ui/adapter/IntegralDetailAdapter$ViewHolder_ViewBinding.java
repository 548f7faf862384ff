/*
 * Binds the three text views of an integral detail row into the holder's fields by resource id,
 * and nulls them again on unbind. The constructor must run before unbind, and unbind may run only
 * once per binding.
 */
package com.selveno.minsuapp.minsu.integral.detail.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;

public class IntegralDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralDetailAdapter.ViewHolder target;

  public IntegralDetailAdapter$ViewHolder_ViewBinding(IntegralDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing from the row or
    // is not a TextView.
    target.tvIntegralType = Utils.findRequiredViewAsType(source, R.id.tvIntegralType, "field 'tvIntegralType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvIntegralScore = Utils.findRequiredViewAsType(source, R.id.tvIntegralScore, "field 'tvIntegralScore'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralDetailAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntegralType = null;
    target.tvDate = null;
    target.tvIntegralScore = null;
  }
}
