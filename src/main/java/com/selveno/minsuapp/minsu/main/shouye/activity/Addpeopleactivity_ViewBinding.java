/*
 * Binds the guest form: it finds the three input fields and wires the submit and back views to the
 * activity's onClick, after the BaseActivity_ViewBinding parent has been given the target and
 * context. unbind reverses this, clearing the fields and listeners before the parent unbinds.
 */
package com.selveno.minsuapp.minsu.main.shouye.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class Addpeopleactivity_ViewBinding extends BaseActivity_ViewBinding {
  private Addpeopleactivity target;
  private View tvSubmitView;
  /**
   * Kept so unbind can detach the listener it set on this view.
   */
  private View ivLeftView;


  public Addpeopleactivity_ViewBinding(Addpeopleactivity target) {
    // With no explicit root, the activity's window decor view is searched, and it contains the
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public Addpeopleactivity_ViewBinding(Addpeopleactivity target, View source) {
    super(target, source.getContext());
    this.target = target;

    target.etruzhuren = Utils.findRequiredViewAsType(source, R.id.etruzhuren, "field 'etruzhuren'", EditText.class);
    target.etshenfenzheng = Utils.findRequiredViewAsType(source, R.id.etshenfenzheng, "field 'etshenfenzheng'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    tvSubmitView = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    // DebouncingOnClickListener ignores repeat clicks until its posted reset runs, which limits
    // double taps on submit.
    tvSubmitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    ivLeftView = Utils.findRequiredView(source, R.id.ivLeft, "method 'onClick'");
    ivLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Addpeopleactivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etruzhuren = null;
    target.etshenfenzheng = null;
    target.etPhone = null;

    // Listeners are removed before the view references are dropped, so the views stop pointing
    // back at the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;

    // The parent binding is released last, after this class's own state.
    super.unbind();
  }
}
