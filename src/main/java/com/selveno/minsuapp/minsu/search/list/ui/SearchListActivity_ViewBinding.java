/*
 * Finds a SearchListActivity's back view, title, results recycler view and empty-state text by id
 * and assigns them to its fields. Every lookup is required, so a missing view or wrong type fails
 * at bind time. unbind clears the stored target first, so calling it twice throws. It then nulls
 * the four fields before the base class unbind.
 */
package com.selveno.minsuapp.minsu.search.list.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

public class SearchListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchListActivity target;

  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target) {
    // The decor view is the search root, so ids anywhere in the window's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", EmptyRecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    final SearchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvGoods = null;
    target.tvNoData = null;

    super.unbind();
  }
}
