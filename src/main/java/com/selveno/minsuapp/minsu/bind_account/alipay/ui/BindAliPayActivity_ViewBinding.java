/*
 * Looks up each annotated view of BindAliPayActivity by id and assigns it to the activity's field,
 * then sets those fields back to null on unbind. The one-argument constructor searches from the
 * window's decor view. The base binding receives the activity and the source view's context.
 */
package com.selveno.minsuapp.minsu.bind_account.alipay.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class BindAliPayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BindAliPayActivity target;

  public BindAliPayActivity_ViewBinding(BindAliPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindAliPayActivity_ViewBinding(BindAliPayActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // The string names the field, so a missing id is reported against that field.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    target.etNumberAgain = Utils.findRequiredViewAsType(source, R.id.etNumberAgain, "field 'etNumberAgain'", EditText.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
  }

  @Override
  public void unbind() {
    BindAliPayActivity target = this.target;
    // The first unbind nulls target, so a second call on the same binding throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.etName = null;
    target.etNumber = null;
    target.etNumberAgain = null;
    target.tvSubmit = null;

    // This class's fields are cleared before the base binding unbinds its own.
    super.unbind();
  }
}
