/*
 * Binds the profile-editing screen's views into EditActivity and sends clicks from six views to
 * its single onClick, which tells them apart by id. ivHead, tvSubmit and lin_shiming are both
 * fields and click targets. llNickName, ivLeft and lladate are click targets only, so the activity
 * has no fields for them. Each clickable view is kept so that unbind can detach its listener, and
 * every lookup throws if its id is missing from the layout.
 */
package com.selveno.minsuapp.minsu.main.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class EditActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditActivity target;

  private View ivHeadView;

  private View tvSubmitView;

  private View linShimingView;

  private View llNickNameView;

  private View ivLeftView;

  private View lladateView;

  public EditActivity_ViewBinding(EditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditActivity_ViewBinding(final EditActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onClick'");
    // castView checks that the found view is an ImageView, and throws with the field name in the
    // message if it is not.
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    // The debouncing listener ignores further clicks until the main thread has gone round once, so
    // a quick double tap on the avatar starts only one permission request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tvdate, "field 'tvdate'", TextView.class);
    target.tvshiming = Utils.findRequiredViewAsType(source, R.id.tvshiming, "field 'tvshiming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_shiming, "field 'lin_shiming' and method 'onClick'");
    target.lin_shiming = view;
    linShimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row is bound only for its click, so its view is held in llNickNameView alone.
    view = Utils.findRequiredView(source, R.id.llNickName, "method 'onClick'");
    llNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLeft, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lladate, "method 'onClick'");
    lladateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditActivity target = this.target;
    // After the first unbind, target is null, so a second call fails here before any view is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvNickName = null;
    target.tvTitle = null;
    target.tvdate = null;
    target.tvshiming = null;
    target.tvSubmit = null;
    target.lin_shiming = null;

    // Each listener captures the activity, and clearing them stops the views from keeping it
    // reachable once unbound.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    linShimingView.setOnClickListener(null);
    linShimingView = null;
    llNickNameView.setOnClickListener(null);
    llNickNameView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    lladateView.setOnClickListener(null);
    lladateView = null;

    super.unbind();
  }
}
