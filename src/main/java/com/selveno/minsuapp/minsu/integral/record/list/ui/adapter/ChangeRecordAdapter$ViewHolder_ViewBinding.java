/*
 * Finds the six views of one exchange-record row by id and stores them in the holder's fields. On
 * unbind it sets those fields back to null so the holder no longer points at the row's views.
 */
package com.selveno.minsuapp.minsu.integral.record.list.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;

public class ChangeRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChangeRecordAdapter.ViewHolder target;

  public ChangeRecordAdapter$ViewHolder_ViewBinding(ChangeRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the row layout or belongs to a view
    // of another type, so the layout and these ids must change together.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    target.tvTotalIntegral = Utils.findRequiredViewAsType(source, R.id.tvTotalIntegral, "field 'tvTotalIntegral'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeRecordAdapter.ViewHolder target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvTime = null;
    target.ivGoods = null;
    target.tvTitle = null;
    target.tvIntegral = null;
    target.tvTotalIntegral = null;
  }
}
