/*
 * Binds UpdatePopup's four views by ID. The message and version views are typed as TextView and
 * the two buttons as plain View. unbind nulls them and throws if it is called a second time.
 */
package com.selveno.minsuapp.minsu.main.main.ui.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;

public class UpdatePopup_ViewBinding implements Unbinder {
  private UpdatePopup target;

  public UpdatePopup_ViewBinding(UpdatePopup target, View source) {
    this.target = target;

    // findRequiredViewAsType also fails if the view under this ID is not a TextView.
    target.tvUpdateMessage = Utils.findRequiredViewAsType(source, R.id.tvUpdateMessage, "field 'tvUpdateMessage'", TextView.class);
    target.tvUpdate = Utils.findRequiredView(source, R.id.tvUpdate, "field 'tvUpdate'");
    target.tvCancel = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdatePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdateMessage = null;
    target.tvUpdate = null;
    target.tvCancel = null;
    target.tvVersion = null;
  }
}
