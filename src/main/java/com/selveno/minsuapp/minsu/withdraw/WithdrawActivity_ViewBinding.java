/*
 * Fills WithdrawActivity's annotated view fields by looking up ids under a source view, and
 * resolves its two color fields from resources. The one-argument constructor uses the activity's
 * decor view as the lookup root. unbind clears the view references first and then the base class's
 * bindings.
 */
package com.selveno.minsuapp.minsu.withdraw;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class WithdrawActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WithdrawActivity target;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target,target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // ButterKnife's findRequiredView throws if an id is absent from the layout. The AsType
    // variants also check the view's class and name the field in the error.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'right'", TextView.class);
    target.llSelectPay = Utils.findRequiredView(source, R.id.llSelectPay, "field 'llSelectPay'");
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);

    // Colors are plain ints resolved once here. unbind leaves them set and nulls only the view
    // references.
    Context context = source.getContext();
    target.blue = ContextCompat.getColor(context, R.color.blue);
    target.font_black_9 = ContextCompat.getColor(context, R.color.font_black_9);
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind fails fast, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.right = null;
    target.llSelectPay = null;
    target.tvSubmit = null;
    target.etMoney = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
