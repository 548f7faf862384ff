/*
 * Looks up the date and score TextViews in a CheckRecordAdapter row, stores them in the holder and
 * nulls both on unbind. A non-null target marks the bindings as live.
 */
package com.selveno.minsuapp.minsu.check_in.record.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;

public class CheckRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckRecordAdapter.ViewHolder target;

  public CheckRecordAdapter$ViewHolder_ViewBinding(CheckRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckRecordAdapter.ViewHolder target = this.target;
    // Because target is cleared on the first unbind, a repeat call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvNumber = null;
  }
}
