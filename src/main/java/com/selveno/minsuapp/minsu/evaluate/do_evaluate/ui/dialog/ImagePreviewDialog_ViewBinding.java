/*
 * Sets the dialog's viewPager field from the view with id vpImage under a source view, and clears
 * it on unbind. After the first unbind the target is null, so a second unbind throws.
 */
package com.selveno.minsuapp.minsu.evaluate.do_evaluate.ui.dialog;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;

public class ImagePreviewDialog_ViewBinding implements Unbinder {
  private ImagePreviewDialog target;

  public ImagePreviewDialog_ViewBinding(ImagePreviewDialog target) {
    // With no source given, the search starts from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ImagePreviewDialog_ViewBinding(ImagePreviewDialog target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpImage, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ImagePreviewDialog target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
