/*
 * Finds each view the activity binds and reads its three colors, assigning them straight to the
 * activity's fields; unbind sets the view fields back to null. The one-argument constructor
 * searches from the window's decor view. The two-argument form lets any root view be given
 * instead. Lookups happen in the constructor, so the activity's layout must already be set when
 * binding is created.
 */
package com.selveno.minsuapp.minsu.collection.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

public class CollectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CollectionActivity target;

  public CollectionActivity_ViewBinding(CollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each required lookup throws an exception naming the field when the layout lacks the id. A
    // layout change therefore fails at bind time rather than as a later null. The typed variants
    // also check the view's class.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'right'", TextView.class);
    target.tvDelete = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete'");
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.rvCollection = Utils.findRequiredViewAsType(source, R.id.rvCollection, "field 'rvCollection'", EmptyRecyclerView.class);
    target.tvBuyed = Utils.findRequiredViewAsType(source, R.id.tvBuyed, "field 'tvBuyed'", TextView.class);
    target.tvNoData = Utils.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.llAllSelect = Utils.findRequiredView(source, R.id.llAllSelect, "field 'llAllSelect'");
    target.llCollection = Utils.findRequiredView(source, R.id.llCollection, "field 'llCollection'");

    // The colors are read once here through ContextCompat, so the activity can use them as plain
    // ints.
    Context context = source.getContext();
    target.font_black_6 = ContextCompat.getColor(context, R.color.font_black_6);
    target.font_white = ContextCompat.getColor(context, R.color.white);
    target.blue = ContextCompat.getColor(context, R.color.blue);
  }

  @Override
  public void unbind() {
    CollectionActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.right = null;
    target.tvDelete = null;
    target.tvAll = null;
    target.checkbox = null;
    target.rvCollection = null;
    target.tvBuyed = null;
    target.tvNoData = null;
    target.llAllSelect = null;
    target.llCollection = null;

    // The base class releases its own bindings after this class's fields are cleared.
    super.unbind();
  }
}
