/*
 * Fills the popup's three view fields by id from a source view and clears them again on unbind, so
 * the constructor must run before those fields are used.
 */
package com.selveno.minsuapp.minsu.personal_center.ui.popup;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;

public class UpdateNickNamePopup_ViewBinding implements Unbinder {
  private UpdateNickNamePopup target;

  public UpdateNickNamePopup_ViewBinding(UpdateNickNamePopup target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
    target.tvConfirm = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm'");
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'etNickName'", EditText.class);
  }

  @Override
  public void unbind() {
    UpdateNickNamePopup target = this.target;
    // unbind works once: the target is nulled first, so a second call throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvConfirm = null;
    target.etNickName = null;
  }
}
