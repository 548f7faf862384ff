/*
 * Binds the coupon screen's views into CouponActivity and routes clicks on the back arrow to its
 * onClick. The back view is kept in backView so that unbind can remove its listener. The other
 * views are only assigned to fields. Required lookups throw if an id is missing or has the wrong
 * type.
 */
package com.selveno.minsuapp.minsu.main.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CouponActivity target;

  private View backView;

  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'back' and method 'onClick'");
    target.back = view;
    backView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has gone
    // round once, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvRefund = Utils.findRequiredViewAsType(source, R.id.rvRefund, "field 'rvRefund'", EmptyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvRefund = null;
    target.refreshLayout = null;

    // The anonymous listener captures the activity, so it is removed to stop the view keeping the
    // activity reachable.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
