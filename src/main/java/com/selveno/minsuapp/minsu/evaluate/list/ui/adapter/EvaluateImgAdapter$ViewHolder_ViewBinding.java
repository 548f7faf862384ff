/*
 * Sets the ivEvaluate field of an EvaluateImgAdapter holder from the view with that id in its row,
 * and clears it on unbind.
 */
package com.selveno.minsuapp.minsu.evaluate.list.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;

public class EvaluateImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluateImgAdapter.ViewHolder target;

  public EvaluateImgAdapter$ViewHolder_ViewBinding(EvaluateImgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivEvaluate = Utils.findRequiredViewAsType(source, R.id.ivEvaluate, "field 'ivEvaluate'", ImageView.class);
  }

  @Override
  public void unbind() {
    EvaluateImgAdapter.ViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEvaluate = null;
  }
}
