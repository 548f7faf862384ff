/*
 * Connects PaymentOrderActvity to its layout. The constructor looks up views by id, stores four of
 * them in the activity's fields, and gives five of them a click listener that forwards to the
 * activity's onClick. It keeps the five clickable views in its own fields so that unbind can
 * remove their listeners. unbind then clears the activity's fields and ends with the base class's
 * unbind.
 */
package com.selveno.minsuapp.minsu.main.shouye.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class PaymentOrderActvity_ViewBinding extends BaseActivity_ViewBinding {
  private PaymentOrderActvity target;

  private View view7f0901e5;

  private View view7f0901e6;

  private View view7f0902b8;

  private View view7f0902c6;

  private View view7f0904de;

  public PaymentOrderActvity_ViewBinding(PaymentOrderActvity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentOrderActvity_ViewBinding(final PaymentOrderActvity target, View source) {
    // The base binding runs first and takes its context from the source view.
    super(target, source.getContext());

    this.target = target;

    // The findRequired helpers throw IllegalStateException with the quoted description when the id
    // is missing from the layout or the view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // lin_weixin is both a field and a click target, so it is looked up once, cast for the field,
    // and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.lin_weixin, "field 'lin_weixin' and method 'onClick'");
    target.lin_weixin = Utils.castView(view, R.id.lin_weixin, "field 'lin_weixin'", LinearLayout.class);
    view7f0901e5 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has moved past the
    // current one, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_zhifubao, "field 'lin_zhifubao' and method 'onClick'");
    target.lin_zhifubao = Utils.castView(view, R.id.lin_zhifubao, "field 'lin_zhifubao'", LinearLayout.class);
    view7f0901e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // The radio buttons are click targets only, not fields, so only their views are kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.rbAliPay, "method 'onClick'");
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbWeChat, "method 'onClick'");
    view7f0902c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    view7f0904de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentOrderActvity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lin_weixin = null;
    target.lin_zhifubao = null;
    target.tv_money = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // old activity.
    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
    view7f0901e6.setOnClickListener(null);
    view7f0901e6 = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
    view7f0902c6.setOnClickListener(null);
    view7f0902c6 = null;
    view7f0904de.setOnClickListener(null);
    view7f0904de = null;

    // The base class unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
