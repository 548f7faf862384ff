/*
 * Wires the order activity's view fields to views found by resource id under the given root, and
 * unbind sets them back to null. The one-argument constructor uses the window's decor view as that
 * root. The base binding is handed the context before the fields are looked up.
 */
package com.selveno.minsuapp.minsu.integral.submit.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class IntergralSubmitOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IntergralSubmitOrderActivity target;

  public IntergralSubmitOrderActivity_ViewBinding(IntergralSubmitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntergralSubmitOrderActivity_ViewBinding(IntergralSubmitOrderActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredView throws when the id is missing from the layout. The AsType variant also
    // casts, failing on a view of another class, and both put the quoted field name in the error
    // message.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tvParameter, "field 'tvParameter'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    target.tvTotalIntegral = Utils.findRequiredViewAsType(source, R.id.tvTotalIntegral, "field 'tvTotalIntegral'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tvFreight, "field 'tvFreight'", TextView.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.llHaveAddress = Utils.findRequiredView(source, R.id.llHaveAddress, "field 'llHaveAddress'");
    target.llNoAddress = Utils.findRequiredView(source, R.id.llNoAddress, "field 'llNoAddress'");
  }

  @Override
  public void unbind() {
    IntergralSubmitOrderActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views so they are not kept after
    // unbinding.
    target.back = null;
    target.title = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvParameter = null;
    target.tvIntegral = null;
    target.tvTotalIntegral = null;
    target.tvFreight = null;
    target.tvSubmit = null;
    target.llHaveAddress = null;
    target.llNoAddress = null;

    // The base class unbinds last, after this class's own fields are cleared.
    super.unbind();
  }
}
