/*
 * Sets the activity's back, title, rvEvaluate and rg fields from views found under a source view,
 * after the base binding has run. unbind clears these fields first, then calls the base unbind. A
 * second unbind throws because the target has already been cleared.
 */
package com.selveno.minsuapp.minsu.evaluate.list.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;
import com.selveno.minsuapp.minsu.widget.XRadioGroup;

public class EvaluateListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EvaluateListActivity target;

  public EvaluateListActivity_ViewBinding(EvaluateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateListActivity_ViewBinding(EvaluateListActivity target, View source) {
    // The base binding gets the source view's context, not the view.
    super(target, source.getContext());

    this.target = target;

    // back only needs click handling, so it is bound as a plain View with no type cast.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rvEvaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", XRadioGroup.class);
  }

  @Override
  public void unbind() {
    EvaluateListActivity target = this.target;
    // The target is set to null on the first unbind, so this throws on any later unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvEvaluate = null;
    target.rg = null;

    // The base bindings are cleared only after this class's own fields.
    super.unbind();
  }
}
