/*
 * Binds the back button, title and review list of EvaluateActivity from its decor view or a given
 * root, failing when a required view is missing or of the wrong type. unbind clears the target
 * first, so a second call throws, then nulls the three fields before the base class unbinds.
 */
package com.selveno.minsuapp.minsu.evaluate.do_evaluate.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class EvaluateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EvaluateActivity target;

  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rvEvaluate, "field 'rvEvaluate'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvEvaluate = null;

    super.unbind();
  }
}
