/*
 * Connects BedTypeActivity's annotated fields and click method to its layout. The constructor
 * looks up each required view by id and assigns the bound fields on the target. It gives every
 * view listed in the target's @OnClick a DebouncingOnClickListener that forwards to
 * target.onClick, and keeps those views so the listeners can be detached later. unbind must run
 * once, after binding: it clears the target's fields, detaches the listeners and then lets the
 * base binding clean up.
 */
package com.selveno.minsuapp.minsu.main.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

public class BedTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BedTypeActivity target;

  private View ivLeftView;
  private View tvSubmitView;
  private View tvAddView;
  private View tvAdd2View;
  private View tvAdd3View;
  private View tvAdd4View;
  private View tvReduceView;
  private View tvReduce2View;
  private View tvReduce3View;
  private View tvReduce4View;

  /**
   * Searches the activity's window decor view, so the layout must already be set on the window
   * when this runs.
   */
  public BedTypeActivity_ViewBinding(BedTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BedTypeActivity_ViewBinding(final BedTypeActivity target, View source) {
    // The base binding handles the fields declared in BaseActivity, using the context of the root
    // view.
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onClick'");
    // castView throws if the found view is not an ImageView.
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // rapid double tap on a button calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These counters have fields but no click method, so they are only assigned and never stored
    // for unbinding.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvNumber2 = Utils.findRequiredViewAsType(source, R.id.tvNumber2, "field 'tvNumber2'", TextView.class);
    target.tvNumber3 = Utils.findRequiredViewAsType(source, R.id.tvNumber3, "field 'tvNumber3'", TextView.class);
    target.tvNumber4 = Utils.findRequiredViewAsType(source, R.id.tvNumber4, "field 'tvNumber4'", TextView.class);
    target.View_rental = Utils.findRequiredViewAsType(source, R.id.View_rental, "field 'View_rental'", EmptyRecyclerView.class);
    target.View_rental2 = Utils.findRequiredViewAsType(source, R.id.View_rental2, "field 'View_rental2'", EmptyRecyclerView.class);
    target.View_rental3 = Utils.findRequiredViewAsType(source, R.id.View_rental3, "field 'View_rental3'", EmptyRecyclerView.class);
    target.View_rental4 = Utils.findRequiredViewAsType(source, R.id.View_rental4, "field 'View_rental4'", EmptyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvAdd and the other add and reduce buttons bind only the click method, so the view is kept
    // solely to detach its listener in unbind.
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd2, "method 'onClick'");
    tvAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd3, "method 'onClick'");
    tvAdd3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd4, "method 'onClick'");
    tvAdd4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReduce, "method 'onClick'");
    tvReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReduce2, "method 'onClick'");
    tvReduce2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReduce3, "method 'onClick'");
    tvReduce3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReduce4, "method 'onClick'");
    tvReduce4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws because target was set to null by the first.
    BedTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views from this layout.
    target.ivLeft = null;
    target.tvNumber = null;
    target.tvNumber2 = null;
    target.tvNumber3 = null;
    target.tvNumber4 = null;
    target.View_rental = null;
    target.View_rental2 = null;
    target.View_rental3 = null;
    target.View_rental4 = null;
    target.tvSubmit = null;

    // Detaching each listener removes the views' references to the target through the forwarding
    // callbacks.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvAdd2View.setOnClickListener(null);
    tvAdd2View = null;
    tvAdd3View.setOnClickListener(null);
    tvAdd3View = null;
    tvAdd4View.setOnClickListener(null);
    tvAdd4View = null;
    tvReduceView.setOnClickListener(null);
    tvReduceView = null;
    tvReduce2View.setOnClickListener(null);
    tvReduce2View = null;
    tvReduce3View.setOnClickListener(null);
    tvReduce3View = null;
    tvReduce4View.setOnClickListener(null);
    tvReduce4View = null;

    // Runs last, so the base class's bindings are released after this class's own.
    super.unbind();
  }
}
