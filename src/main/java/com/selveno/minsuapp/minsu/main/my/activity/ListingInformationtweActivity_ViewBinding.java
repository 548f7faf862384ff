/*
 * Connects ListingInformationtweActivity to its layout. The constructor finds each view by id and
 * stores it in the matching target field. It also gives eight views click listeners that all
 * forward to target.onClick, which tells them apart by view id. unbind undoes this: it clears the
 * target's fields, removes every listener and drops its own view references. A second unbind
 * throws.
 */
package com.selveno.minsuapp.minsu.main.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class ListingInformationtweActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null to detect that it has already run.
   */
  private ListingInformationtweActivity target;

  /**
   * These references let unbind remove listeners, including from views such as llhuxing that have
   * no field on the target.
   */
  private View ivLeftView;

  private View llchuzuxingshiView;

  private View llhuxingView;

  private View llleixingView;

  private View llfenggeView;

  private View llwoshichuangView;

  private View llrenshuView;

  private View llwcView;

  private View tvSubmitView;

  public ListingInformationtweActivity_ViewBinding(ListingInformationtweActivity target) {
    // The window's decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ListingInformationtweActivity_ViewBinding(final ListingInformationtweActivity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout has no view with this id, so
    // a layout change that removes the id fails here.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'back' and method 'onClick'");
    target.back = view;
    ivLeftView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType also casts to the given class, so an id whose view has another type
    // fails here.
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvchuzuxingshi = Utils.findRequiredViewAsType(source, R.id.tvchuzuxingshi, "field 'tvchuzuxingshi'", TextView.class);
    target.tvhuxing = Utils.findRequiredViewAsType(source, R.id.tvhuxing, "field 'tvhuxing'", TextView.class);
    target.etjiedao = Utils.findRequiredViewAsType(source, R.id.etjiedao, "field 'etjiedao'", EditText.class);
    target.tvleixing = Utils.findRequiredViewAsType(source, R.id.tvleixing, "field 'tvleixing'", TextView.class);
    target.tvfengge = Utils.findRequiredViewAsType(source, R.id.tvfengge, "field 'tvfengge'", TextView.class);
    target.tvwushichuang = Utils.findRequiredViewAsType(source, R.id.tvwushichuang, "field 'tvwushichuang'", TextView.class);
    target.tvrenshu = Utils.findRequiredViewAsType(source, R.id.tvrenshu, "field 'tvrenshu'", TextView.class);
    target.tvwc = Utils.findRequiredViewAsType(source, R.id.tvwc, "field 'tvwc'", TextView.class);
    // llchuzuxingshi is both a target field and a click source; the rows after it are click
    // sources only.
    view = Utils.findRequiredView(source, R.id.llchuzuxingshi, "field 'llchuzuxingshi' and method 'onClick'");
    target.llchuzuxingshi = view;
    llchuzuxingshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llhuxing, "method 'onClick'");
    llhuxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llleixing, "method 'onClick'");
    llleixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llfengge, "method 'onClick'");
    llfenggeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llwoshichuang, "method 'onClick'");
    llwoshichuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llrenshu, "method 'onClick'");
    llrenshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llwc, "method 'onClick'");
    llwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit goes to the same target.onClick, which must handle R.id.tvSubmit among the row ids.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ListingInformationtweActivity target = this.target;
    // Checking and clearing target first makes a second unbind fail fast instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields stops the activity from holding views after unbinding.
    target.back = null;
    target.title = null;
    target.tvchuzuxingshi = null;
    target.tvhuxing = null;
    target.etjiedao = null;
    target.tvleixing = null;
    target.tvfengge = null;
    target.tvwushichuang = null;
    target.tvrenshu = null;
    target.tvwc = null;
    target.llchuzuxingshi = null;

    // Each listener captures target, so it is removed before the reference is dropped.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llchuzuxingshiView.setOnClickListener(null);
    llchuzuxingshiView = null;
    llhuxingView.setOnClickListener(null);
    llhuxingView = null;
    llleixingView.setOnClickListener(null);
    llleixingView = null;
    llfenggeView.setOnClickListener(null);
    llfenggeView = null;
    llwoshichuangView.setOnClickListener(null);
    llwoshichuangView = null;
    llrenshuView.setOnClickListener(null);
    llrenshuView = null;
    llwcView.setOnClickListener(null);
    llwcView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    // The superclass unbinds last, after this class's own fields are cleared.
    super.unbind();
  }
}
