/*
 * Looks up the popup's two button views by ID and stores them in its fields. unbind clears them
 * and may run only once: a second call finds target null and throws.
 */
package com.selveno.minsuapp.minsu.main.main.ui.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;

public class GoToCheckPopup_ViewBinding implements Unbinder {
  private GoToCheckPopup target;

  public GoToCheckPopup_ViewBinding(GoToCheckPopup target, View source) {
    this.target = target;

    // findRequiredView fails with an error naming the field if the layout lacks this ID.
    target.tvCancel = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
    target.tvCheck = Utils.findRequiredView(source, R.id.tvCheck, "field 'tvCheck'");
  }

  @Override
  public void unbind() {
    GoToCheckPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvCheck = null;
  }
}
