/*
 * Wires the activity's back button, title and record list to their layout views by id. On unbind
 * it clears those fields before letting the base binding release its own.
 */
package com.selveno.minsuapp.minsu.integral.record.list.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

public class ChangeRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangeRecordActivity target;

  public ChangeRecordActivity_ViewBinding(ChangeRecordActivity target) {
    // Uses the window's decor view as the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeRecordActivity_ViewBinding(ChangeRecordActivity target, View source) {
    // The base binding receives the context of the searched view, not the view itself.
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvChangeRecord = Utils.findRequiredViewAsType(source, R.id.rvChangeRecord, "field 'rvChangeRecord'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    ChangeRecordActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvChangeRecord = null;

    super.unbind();
  }
}
