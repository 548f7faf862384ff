/*
 * Binds the grid holder's icon and name views from the item view and sets them to null on unbind.
 * Binding throws if either id is missing from the layout. unbind clears target first, so a second
 * call throws IllegalStateException.
 */
package com.selveno.minsuapp.minsu.main.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;

public class HomeGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeGridAdapter.ViewHolder target;

  public HomeGridAdapter$ViewHolder_ViewBinding(HomeGridAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvName = null;
  }
}
