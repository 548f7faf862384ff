/*
 * Binds LoginPopup's single ivTologin field from the source view and clears it on unbind.
 */
package com.selveno.minsuapp.minsu.pwd.login.ui.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;

public class LoginPopup_ViewBinding implements Unbinder {
  private LoginPopup target;

  public LoginPopup_ViewBinding(LoginPopup target, View source) {
    this.target = target;

    target.ivTologin = Utils.findRequiredView(source, R.id.ivTologin, "field 'ivTologin'");
  }

  @Override
  public void unbind() {
    LoginPopup target = this.target;
    // Only the first unbind clears the field, and later calls throw because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTologin = null;
  }
}
