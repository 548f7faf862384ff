/*
 * Fills the annotated fields of AddressListActivity from its layout and color resources, and
 * clears the view fields again on unbind. Lookups are by resource id, and the quoted field name is
 * used in the error raised when a required view is missing or has the wrong type.
 */
package com.selveno.minsuapp.minsu.address.list.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

public class AddressListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddressListActivity target;

  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'right'", TextView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rvspecial, "field 'rvAddress'", EmptyRecyclerView.class);
    target.llNoData = Utils.findRequiredView(source, R.id.llNoData, "field 'llNoData'");
    target.tvAddAddress = Utils.findRequiredView(source, R.id.tvAddAddress, "field 'tvAddAddress'");

    Context context = source.getContext();
    target.font_black_9 = ContextCompat.getColor(context, R.color.font_black_9);
    target.theme = ContextCompat.getColor(context, R.color.theme);
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    // A second unbind fails at once because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the two color ints are plain values.
    target.back = null;
    target.title = null;
    target.right = null;
    target.rvAddress = null;
    target.llNoData = null;
    target.tvAddAddress = null;

    super.unbind();
  }
}
