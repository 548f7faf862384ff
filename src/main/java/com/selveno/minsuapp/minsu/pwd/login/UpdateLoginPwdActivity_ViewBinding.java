/*
 * Binds UpdateLoginPwdActivity's seven view fields by id and releases them on unbind. It extends
 * the base activity binding, which receives the source view's context.
 */
package com.selveno.minsuapp.minsu.pwd.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class UpdateLoginPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdateLoginPwdActivity target;

  /**
   * Uses the activity's decor view as the source, so the layout must already be set on the window
   * when this runs.
   */
  public UpdateLoginPwdActivity_ViewBinding(UpdateLoginPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateLoginPwdActivity_ViewBinding(UpdateLoginPwdActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup is required: a missing id makes the lookup fail with the quoted field name in
    // its message instead of leaving the field null.
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.tvFindPwd = Utils.findRequiredView(source, R.id.tvFindPwd, "field 'tvFindPwd'");
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.etOldPwd, "field 'etOldPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.etNewPwd, "field 'etNewPwd'", EditText.class);
    target.etNewPwdAgain = Utils.findRequiredViewAsType(source, R.id.etNewPwdAgain, "field 'etNewPwdAgain'", EditText.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
  }

  @Override
  public void unbind() {
    UpdateLoginPwdActivity target = this.target;
    // A second unbind throws because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.tvFindPwd = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etNewPwdAgain = null;
    target.tvSubmit = null;

    // The base binding is released only after this class's own fields.
    super.unbind();
  }
}
