/*
 * Fills the activity's annotated fields. The constructor looks up each view by ID under the source
 * view (the window's decor view by default) and reads the colors from resources, and unbind clears
 * the view references again. findRequiredView throws when an ID is missing from the layout, so the
 * layout must contain every bound view.
 */
package com.selveno.minsuapp.minsu.address.add.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class AddAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddAddressActivity target;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // With no source given, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.llAddress = Utils.findRequiredView(source, R.id.llAddress, "field 'llAddress'");
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.etAddressDetail, "field 'etAddressDetail'", EditText.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);

    // Colors are resolved once at bind time and do not follow later theme changes.
    Context context = source.getContext();
    target.font_black_3 = ContextCompat.getColor(context, R.color.font_black_3);
    target.font_black_9 = ContextCompat.getColor(context, R.color.font_black_9);
    target.white = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; the color ints are plain values and stay set.
    target.back = null;
    target.title = null;
    target.tvSubmit = null;
    target.llAddress = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddressDetail = null;
    target.cb = null;
    target.tvAddress = null;

    // The parent's bindings are released after this class's own fields.
    super.unbind();
  }
}
