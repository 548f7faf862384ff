/*
 * Connects PhoneLoginActivity's view fields to the views in its layout by id and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as the search root. The
 * required-view lookups report the quoted field name when an id is missing or has the wrong type.
 */
package com.selveno.minsuapp.minsu.login.phone.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class PhoneLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PhoneLoginActivity target;

  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // A second unbind throws, because the first one sets target to null before it clears each
    // field. super.unbind() runs last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvSubmit = null;

    super.unbind();
  }
}
