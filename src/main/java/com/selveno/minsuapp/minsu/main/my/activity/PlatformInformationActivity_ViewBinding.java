/*
 * Butter Knife binding for PlatformInformationActivity. The constructor looks up the back arrow,
 * the title, the photo label and three edit fields in the given view tree, stores them on the
 * activity, and sends clicks on the back arrow, the photo row and the submit button to the
 * activity's onClick. The three clicked views are also kept here so that unbind can detach their
 * listeners. unbind clears the activity's fields, may run only once, and ends by handing over to
 * the base binding.
 */
package com.selveno.minsuapp.minsu.main.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class PlatformInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlatformInformationActivity target;

  private View ivLeftView;

  private View llphotoView;

  private View tvSubmitView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public PlatformInformationActivity_ViewBinding(PlatformInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlatformInformationActivity_ViewBinding(final PlatformInformationActivity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the tree; the text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'back' and method 'onClick'");
    target.back = view;
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvphoto = Utils.findRequiredViewAsType(source, R.id.tvphoto, "field 'tvphoto'", TextView.class);
    target.ettitle = Utils.findRequiredViewAsType(source, R.id.ettitle, "field 'ettitle'", EditText.class);
    target.etprice = Utils.findRequiredViewAsType(source, R.id.etprice, "field 'etprice'", EditText.class);
    target.etdescribe = Utils.findRequiredViewAsType(source, R.id.etdescribe, "field 'etdescribe'", EditText.class);
    // The photo row is only a click target, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.llphoto, "method 'onClick'");
    llphotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlatformInformationActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvphoto = null;
    target.ettitle = null;
    target.etprice = null;
    target.etdescribe = null;

    // Listeners are removed before the views are dropped, so the views stop holding the anonymous
    // listeners that reference the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llphotoView.setOnClickListener(null);
    llphotoView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    super.unbind();
  }
}
