/*
 * Connects the change-password screen's fields to its layout. The constructor finds each id,
 * including the phone label and get-code button, in the source view and assigns it to the matching
 * field, checking the type where one is given. unbind nulls every field and then hands off to the
 * base binding.
 */
package com.selveno.minsuapp.minsu.pwd.pay.update.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class UpdatePayPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdatePayPwdActivity target;

  public UpdatePayPwdActivity_ViewBinding(UpdatePayPwdActivity target) {
    // Without an explicit source, lookups search the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePayPwdActivity_ViewBinding(UpdatePayPwdActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.etPwdAgain, "field 'etPwdAgain'", EditText.class);
  }

  @Override
  public void unbind() {
    UpdatePayPwdActivity target = this.target;
    // Target is cleared first, so calling unbind twice throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvSubmit = null;
    target.tvPhone = null;
    target.tvGetCode = null;
    target.etCode = null;
    target.etPwd = null;
    target.etPwdAgain = null;

    // Field cleanup happens before the base class unbinds its own state.
    super.unbind();
  }
}
