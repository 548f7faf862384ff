/*
 * Binds the browse-history screen's views into fields of BrowseHistoryActivity and releases them
 * again. The one-argument constructor binds against the window's decor view. The two-argument
 * constructor looks up each id in the given root, and ButterKnife's required lookups throw if an
 * id is missing or has the wrong type. unbind must run once, after binding, and clears every field
 * before calling the base binding.
 */
package com.selveno.minsuapp.minsu.main.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrowseHistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BrowseHistoryActivity target;

  public BrowseHistoryActivity_ViewBinding(BrowseHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrowseHistoryActivity_ViewBinding(BrowseHistoryActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvRefund = Utils.findRequiredViewAsType(source, R.id.rvRefund, "field 'rvRefund'", EmptyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BrowseHistoryActivity target = this.target;
    // After the first unbind, target is null, so a second call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvRefund = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
