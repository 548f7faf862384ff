/*
 * Binds the goods holder's image, name, sales and price views from the item view, and sets all
 * four to null on unbind. Each id must exist in the layout with the matching view type, or binding
 * throws. unbind sets target to null before clearing the fields, so a second call throws
 * IllegalStateException.
 */
package com.selveno.minsuapp.minsu.main.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;

public class SearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchListAdapter.ViewHolder target;

  public SearchListAdapter$ViewHolder_ViewBinding(SearchListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSellNumber = Utils.findRequiredViewAsType(source, R.id.tvSellNumber, "field 'tvSellNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvName = null;
    target.tvSellNumber = null;
    target.tvPrice = null;
  }
}
