/*
 * Fills the seven view fields of an EvaluateAdapter row holder from the row's view, and clears
 * them on unbind. Each lookup uses findRequiredViewAsType, which fails when the id is missing from
 * the row layout or the view has the wrong type. The error message names the field that could not
 * be bound. unbind sets the target to null first, so the holder can only be unbound once.
 */
package com.selveno.minsuapp.minsu.evaluate.list.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;

public class EvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluateAdapter.ViewHolder target;

  /**
   * Runs when the holder calls ButterKnife.bind in its constructor, so every field is set before
   * onBindViewHolder uses it.
   */
  public EvaluateAdapter$ViewHolder_ViewBinding(EvaluateAdapter.ViewHolder target, View source) {
    this.target = target;

    // If the item layout lacks one of these ids, binding fails here, before any row is shown.
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rvImg, "field 'rvImg'", RecyclerView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.ivOne, "field 'ivOne'", ImageView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tvEvaluate, "field 'tvEvaluate'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tvParameter, "field 'tvParameter'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluateAdapter.ViewHolder target = this.target;
    // A second unbind finds a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views go once the holder no longer needs them.
    target.rvImg = null;
    target.ivOne = null;
    target.tvEvaluate = null;
    target.ratingBar = null;
    target.ivAvatar = null;
    target.tvParameter = null;
    target.tvName = null;
  }
}
