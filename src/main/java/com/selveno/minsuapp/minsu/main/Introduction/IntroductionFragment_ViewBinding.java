/*
 * Binds IntroductionFragment's recycler, search text and refresh layout fields to views found by
 * id in the given source view, and nulls them on unbind. It implements Unbinder directly and has
 * no parent binding to delegate to.
 */
package com.selveno.minsuapp.minsu.main.Introduction;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntroductionFragment_ViewBinding implements Unbinder {
  private IntroductionFragment target;

  public IntroductionFragment_ViewBinding(IntroductionFragment target, View source) {
    this.target = target;

    target.rvspecial = Utils.findRequiredViewAsType(source, R.id.rvspecial, "field 'rvspecial'", EmptyRecyclerView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IntroductionFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvspecial = null;
    target.tvSearch = null;
    target.refreshLayout = null;
  }
}
