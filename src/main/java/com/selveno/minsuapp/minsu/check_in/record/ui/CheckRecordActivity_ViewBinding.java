/*
 * Binds CheckRecordActivity's back button, title and record list from its layout, and releases
 * them again. The one-argument constructor searches the window's decor view, and the base binding
 * receives the context and handles its own fields.
 */
package com.selveno.minsuapp.minsu.check_in.record.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class CheckRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CheckRecordActivity target;

  public CheckRecordActivity_ViewBinding(CheckRecordActivity target) {
    // The activity's content must already be set here, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CheckRecordActivity_ViewBinding(CheckRecordActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvCheckRecord = Utils.findRequiredViewAsType(source, R.id.rvCheckRecord, "field 'rvCheckRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CheckRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvCheckRecord = null;

    // This class's fields are cleared first, then the base binding releases its own.
    super.unbind();
  }
}
