/*
 * Binding object for BaseActivity. It binds no views and only keeps the target so that unbind()
 * can clear it.
 */
package com.selveno.minsuapp.minsu.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  /**
   * @deprecated Use {@link #BaseActivity_ViewBinding(BaseActivity, Context)} for direct creation.
   *     Only present for runtime invocation through {@code ButterKnife.bind()}.
   */
  @Deprecated
  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, Context context) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag: the first unbind() clears it, and any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
