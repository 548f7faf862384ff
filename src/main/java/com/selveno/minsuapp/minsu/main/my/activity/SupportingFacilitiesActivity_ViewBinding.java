/*
 * Wires this activity's views and clicks at bind time and undoes the wiring on unbind. The
 * two-argument constructor looks up each required view in source and stores the back arrow and the
 * TextViews into the activity's fields. It gives the back arrow, the submit button and the five
 * category rows each a DebouncingOnClickListener that forwards to the activity's onClick. Each
 * clickable view is also kept here so unbind can remove its listener; a second unbind throws.
 */
package com.selveno.minsuapp.minsu.main.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class SupportingFacilitiesActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null in unbind; that null is how a repeated unbind is detected.
   */
  private SupportingFacilitiesActivity target;

  private View ivLeftView;

  private View tvSubmitView;

  private View lljiajvView;

  private View llxiyuView;

  private View llyuleView;

  private View lljianzhuView;

  private View llchufangView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout.
   */
  public SupportingFacilitiesActivity_ViewBinding(SupportingFacilitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupportingFacilitiesActivity_ViewBinding(final SupportingFacilitiesActivity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so a mismatched layout fails at
    // bind time rather than later on a null field; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'back' and method 'onClick'");
    target.back = view;
    ivLeftView = view;
    // The debouncing listener drops a quick repeat click, so a double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType also casts the view and fails if it is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvjiajv = Utils.findRequiredViewAsType(source, R.id.tvjiajv, "field 'tvjiajv'", TextView.class);
    target.tvxiyu = Utils.findRequiredViewAsType(source, R.id.tvxiyu, "field 'tvxiyu'", TextView.class);
    target.tvyule = Utils.findRequiredViewAsType(source, R.id.tvyule, "field 'tvyule'", TextView.class);
    target.tv_jianzhu = Utils.findRequiredViewAsType(source, R.id.tv_jianzhu, "field 'tv_jianzhu'", TextView.class);
    target.tvchufang = Utils.findRequiredViewAsType(source, R.id.tvchufang, "field 'tvchufang'", TextView.class);
    // Submit and the category rows have no activity field; only this binding holds them, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lljiajv, "method 'onClick'");
    lljiajvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llxiyu, "method 'onClick'");
    llxiyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyule, "method 'onClick'");
    llyuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lljianzhu, "method 'onClick'");
    lljianzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llchufang, "method 'onClick'");
    llchufangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupportingFacilitiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvjiajv = null;
    target.tvxiyu = null;
    target.tvyule = null;
    target.tv_jianzhu = null;
    target.tvchufang = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    lljiajvView.setOnClickListener(null);
    lljiajvView = null;
    llxiyuView.setOnClickListener(null);
    llxiyuView = null;
    llyuleView.setOnClickListener(null);
    llyuleView = null;
    lljianzhuView.setOnClickListener(null);
    lljianzhuView = null;
    llchufangView.setOnClickListener(null);
    llchufangView = null;

    // The parent's unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
