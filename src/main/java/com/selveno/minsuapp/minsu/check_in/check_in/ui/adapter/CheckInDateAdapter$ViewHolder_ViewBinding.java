/*
 * Copies the date TextView of a CheckInDateAdapter row into its holder field and clears it on
 * unbind, which may run only once per binding.
 */
package com.selveno.minsuapp.minsu.check_in.check_in.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;

public class CheckInDateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckInDateAdapter.ViewHolder target;

  public CheckInDateAdapter$ViewHolder_ViewBinding(CheckInDateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckInDateAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
  }
}
