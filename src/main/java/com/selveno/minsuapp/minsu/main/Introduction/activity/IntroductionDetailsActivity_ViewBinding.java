/*
 * Connects `IntroductionDetailsActivity`'s annotated fields and click handler to the views in its
 * layout. The constructor looks up each required view by id and assigns it to the activity. It
 * routes clicks on the send text and the back icon to `target.onClick` through debouncing
 * listeners. `unbind` reverses this by nulling the fields and detaching both listeners. It may run
 * only once per binding.
 */
package com.selveno.minsuapp.minsu.main.Introduction.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;
import com.youth.banner.Banner;

/**
 * 攻略详情
 */
public class IntroductionDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IntroductionDetailsActivity target;

  private View tvShuliangView;
  private View ivLeftView;

  /**
   * Uses the window's decor view as the root that all ids are searched under.
   */
  public IntroductionDetailsActivity_ViewBinding(IntroductionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntroductionDetailsActivity_ViewBinding(final IntroductionDetailsActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_details_titles = Utils.findRequiredViewAsType(source, R.id.tv_details_titles, "field 'tv_details_titles'", TextView.class);
    target.tv_details_context = Utils.findRequiredViewAsType(source, R.id.tv_details_context, "field 'tv_details_context'", TextView.class);
    target.evSearch = Utils.findRequiredViewAsType(source, R.id.evSearch, "field 'evSearch'", EditText.class);
    // The send view is fetched once as a plain View so the typed field and the listener share one
    // instance.
    view = Utils.findRequiredView(source, R.id.tv_shuliang, "field 'tv_shuliang' and method 'onClick'");
    target.tv_shuliang = Utils.castView(view, R.id.tv_shuliang, "field 'tv_shuliang'", TextView.class);
    // Kept only so `unbind` can remove its listener.
    tvShuliangView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread re-enables
    // them, which limits rapid duplicate sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvpingjia = Utils.findRequiredViewAsType(source, R.id.rvpingjia, "field 'rvpingjia'", EmptyRecyclerView.class);
    target.tv_details_pinglun = Utils.findRequiredViewAsType(source, R.id.tv_details_pinglun, "field 'tv_details_pinglun'", TextView.class);
    // The back icon has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.ivLeft, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntroductionDetailsActivity target = this.target;
    // A second `unbind` throws here, because `target` was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tv_details_titles = null;
    target.tv_details_context = null;
    target.evSearch = null;
    target.tv_shuliang = null;
    target.rvpingjia = null;
    target.tv_details_pinglun = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    tvShuliangView.setOnClickListener(null);
    tvShuliangView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;

    super.unbind();
  }
}
