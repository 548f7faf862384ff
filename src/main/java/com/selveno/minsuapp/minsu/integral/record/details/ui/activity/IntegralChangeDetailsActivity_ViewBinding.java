/*
 * Finds each view the details activity uses by id, either in the window's decor view or in a given
 * root, and stores it in the activity's fields. A missing view, or one of the wrong type, fails
 * with the quoted field name. unbind nulls those fields once, then lets the base binding clear its
 * own part.
 */
package com.selveno.minsuapp.minsu.integral.record.details.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class IntegralChangeDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IntegralChangeDetailsActivity target;

  public IntegralChangeDetailsActivity_ViewBinding(IntegralChangeDetailsActivity target) {
    // Searches the whole window, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralChangeDetailsActivity_ViewBinding(IntegralChangeDetailsActivity target,
      View source) {
    // The base binding is built first, before any of this class's fields are looked up.
    super(target, source.getContext());

    this.target = target;

    // back is declared as a plain View, so only its presence is checked, not its type.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tvParameter, "field 'tvParameter'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tvFreight, "field 'tvFreight'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralChangeDetailsActivity target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvParameter = null;
    target.tvIntegral = null;
    target.tvFreight = null;
    target.tvOrderNumber = null;
    target.tvCreateTime = null;

    // The base part is released only after this class has cleared its own fields.
    super.unbind();
  }
}
