/*
 * Binds the goods-list screen's title, back button, recycler view and empty view by ID, on top of
 * the base activity's bindings. unbind() clears these fields first and then hands off to the base
 * class.
 */
package com.selveno.minsuapp.minsu.goods.list.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

public class GoodsListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GoodsListActivity target;

  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // This form binds against the window's decor view, which holds the whole inflated activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsListActivity_ViewBinding(GoodsListActivity target, View source) {
    // The base binding runs first with the source view's context, before this class's own fields
    // are set.
    super(target, source.getContext());

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", EmptyRecyclerView.class);
    target.tvNoData = Utils.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
  }

  @Override
  public void unbind() {
    GoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.rvGoods = null;
    target.tvNoData = null;

    // The base bindings are cleared only after this class's own fields are nulled.
    super.unbind();
  }
}
