/*
 * Connects each annotated view field of the order screen to its view by id and clears those fields
 * on unbind. The one-argument constructor uses the window's decor view as root, and the
 * two-argument one looks up every view under source. unbind may run only once: it drops the target
 * first, then nulls each field, then lets the base class release its own bindings.
 */
package com.selveno.minsuapp.minsu.submit_order.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;
import com.selveno.minsuapp.minsu.widget.XRadioGroup;

public class SubmitOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubmitOrderActivity target;

  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target, View source) {
    // The base class receives the activity and the source's context before any field here is
    // bound.
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from the
    // layout; the AsType variants also check the view's class.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", XRadioGroup.class);
    target.llMark = Utils.findRequiredView(source, R.id.llMark, "field 'llMark'");
    target.llPayWay = Utils.findRequiredView(source, R.id.llPayWay, "field 'llPayWay'");
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.llHaveAddress = Utils.findRequiredView(source, R.id.llHaveAddress, "field 'llHaveAddress'");
    target.llNoAddress = Utils.findRequiredView(source, R.id.llNoAddress, "field 'llNoAddress'");
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rvGoods = null;
    target.etRemark = null;
    target.tvSubmit = null;
    target.rg = null;
    target.llMark = null;
    target.llPayWay = null;
    target.tvTotalMoney = null;
    target.llHaveAddress = null;
    target.llNoAddress = null;
    target.tvNumber = null;

    // Runs last so the base class unbinds only after this screen's fields are cleared.
    super.unbind();
  }
}
