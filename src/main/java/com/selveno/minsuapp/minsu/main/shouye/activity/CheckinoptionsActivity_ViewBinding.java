/*
 * Binds the guest picker: it finds the recycler view, binds the right-hand text both as a field
 * and as a click target, and wires the back view. Both clicks go to the activity's onClick. unbind
 * clears the fields and listeners and then the parent binding.
 */
package com.selveno.minsuapp.minsu.main.shouye.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

public class CheckinoptionsActivity_ViewBinding extends BaseActivity_ViewBinding{
  private CheckinoptionsActivity target;
  private View tvRightView;
  private View ivLeftView;

  public CheckinoptionsActivity_ViewBinding(CheckinoptionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckinoptionsActivity_ViewBinding(CheckinoptionsActivity target, View source) {
    super(target, source.getContext());
    this.target = target;

    target.rvCheckinoptions = Utils.findRequiredViewAsType(source, R.id.rvCheckinoptions, "field 'rvCheckinoptions'", EmptyRecyclerView.class);
    View view;
    // tvRight is looked up once and used twice: castView checks its type for the field, and the
    // same view gets the listener, so the error text names both uses.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivLeft has no field on the activity, so only the view reference kept for unbind holds it.
    view = Utils.findRequiredView(source, R.id.ivLeft, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CheckinoptionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCheckinoptions = null;
    target.tvRight = null;

    // Listeners are removed before nulling, because afterwards the view references are gone.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;

    // The parent binding is released after this class's own fields.
    super.unbind();
  }
}
