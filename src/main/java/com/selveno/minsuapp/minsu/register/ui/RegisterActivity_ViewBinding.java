/*
 * Connects RegisterActivity's annotated view fields to layout views by id, and clears them again
 * on unbind. The superclass binding runs first for whatever the base activity declares.
 * findRequiredView and findRequiredViewAsType fail when an id is absent or has the wrong type, and
 * the quoted field name identifies the field in that failure. unbind nulls the same nine fields,
 * then delegates to the superclass.
 */
package com.selveno.minsuapp.minsu.register.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Without an explicit source, lookups start from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    // The base class binding is done before this class assigns its own fields.
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredView(source, R.id.llAddress, "field 'llAddress'");
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvGetCode = null;
    target.etPhone = null;
    target.tvSubmit = null;
    target.etCode = null;
    target.etPwd = null;
    target.tvAddress = null;
    target.llAddress = null;

    // Base fields are released after this class's own fields, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
