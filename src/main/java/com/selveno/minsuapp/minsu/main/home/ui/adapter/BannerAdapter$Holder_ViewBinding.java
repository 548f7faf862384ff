/*
 * Binds the banner holder's image view from its item view and clears it again on unbind. Binding
 * throws if the layout lacks R.id.ivBanner as an ImageView. unbind works only once: a second call
 * throws IllegalStateException because target is already null.
 */
package com.selveno.minsuapp.minsu.main.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;

public class BannerAdapter$Holder_ViewBinding implements Unbinder {
  private BannerAdapter.Holder target;

  public BannerAdapter$Holder_ViewBinding(BannerAdapter.Holder target, View source) {
    this.target = target;

    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    BannerAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
  }
}
