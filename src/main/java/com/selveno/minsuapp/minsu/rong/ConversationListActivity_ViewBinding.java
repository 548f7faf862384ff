/*
 * Binds a ConversationListActivity's title text and left image view into its fields, and sends
 * clicks on the left view to the activity's onClick through a debouncing listener. The binding
 * holds the target and the clicked view until unbind. unbind nulls the fields, detaches the
 * listener and then runs the base unbind. A second unbind throws because the target is already
 * cleared.
 */
package com.selveno.minsuapp.minsu.rong;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class ConversationListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConversationListActivity target;

  /**
   * Held apart from target.ivLeft so that unbind can still remove the click listener after the
   * activity's fields are nulled.
   */
  private View ivLeftClickView;

  @UiThread
  public ConversationListActivity_ViewBinding(ConversationListActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationListActivity_ViewBinding(final ConversationListActivity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    target.ivLeft = Utils.castView(view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onClick'"), R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    final ConversationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivLeft = null;

    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;

    super.unbind();
  }
}
