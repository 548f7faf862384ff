/*
 * Looks up a SearchActivity's back view, keyword field, search button and history flow layout by
 * id and stores them in its fields. Every lookup is required, so a missing view or wrong type
 * fails at bind time. unbind clears the stored target first, so a second call throws. It then
 * nulls all four fields before the base unbind.
 */
package com.selveno.minsuapp.minsu.search;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;
import com.cy.cyflowlayoutlibrary.FlowLayout;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // The back view is stored as a plain View, so no type cast is checked for it.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.etGoods = Utils.findRequiredViewAsType(source, R.id.etGoods, "field 'etGoods'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.flowLayoutHistory = Utils.findRequiredViewAsType(source, R.id.flowLayoutHistory, "field 'flowLayoutHistory'", FlowLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    final SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.etGoods = null;
    target.tvSearch = null;
    target.flowLayoutHistory = null;

    super.unbind();
  }
}
