/*
 * Wires the set-password screen's fields to views in its layout. The constructor looks up each id
 * in the source view and assigns it to the matching field. unbind clears all of them before
 * deferring to the base binding.
 */
package com.selveno.minsuapp.minsu.pwd.pay.set.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class SetPayPwdActivty_ViewBinding extends BaseActivity_ViewBinding {
  private SetPayPwdActivty target;

  public SetPayPwdActivty_ViewBinding(SetPayPwdActivty target) {
    // With no source given, the activity's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPwdActivty_ViewBinding(SetPayPwdActivty target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.etPwdAgain, "field 'etPwdAgain'", EditText.class);
  }

  @Override
  public void unbind() {
    SetPayPwdActivty target = this.target;
    // A second unbind fails fast, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.tvSubmit = null;
    target.etPwd = null;
    target.etPwdAgain = null;

    super.unbind();
  }
}
