/*
 * Connects PersonalCenterFragment to its layout. The constructor finds each view by ID and stores
 * seven of them in the fragment's fields. It gives fourteen a debounced listener that forwards the
 * tap to the fragment's onClick. Each clickable view is also kept in a field here so unbind can
 * detach its listener. unbind must be called at most once, and it clears both the fragment's
 * fields and these references.
 */
package com.selveno.minsuapp.minsu.main.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.widget.CircleImageView;

public class PersonalCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private PersonalCenterFragment target;

  /**
   * References to the clickable views, kept so unbind can remove their listeners; eight of them
   * have no field in the fragment.
   */
  private View ivHeadView;
  private View tvlandlordorlandladyView;
  private View tvVipView;
  private View tvPayView;
  private View tvsetupView;
  private View tvFeedbackView;
  private View tvcouponView;
  private View tvPublislistingsView;
  private View tvMyevaluationView;
  private View tvHistorybrowsingView;
  private View tvSendView;
  private View tvEvaluateView;
  private View tvCheckInView;
  private View tvmyManeyView;

  /**
   * target is final so the anonymous listeners below can call its onClick.
   */
  public PersonalCenterFragment_ViewBinding(final PersonalCenterFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field or method if the layout lacks the ID, so
    // every ID in the fragment's @OnClick list must exist in its layout.
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onClick'");
    // castView also fails if the view is not a CircleImageView, matching the field's declared
    // type.
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
    ivHeadView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap opens
    // one activity instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvlandlordorlandlady, "field 'tvlandlordorlandlady' and method 'onClick'");
    target.tvlandlordorlandlady = Utils.castView(view, R.id.tvlandlordorlandlady, "field 'tvlandlordorlandlady'", TextView.class);
    tvlandlordorlandladyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvName is only displayed, so it gets a field but no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvVip, "field 'tvVip' and method 'onClick'");
    target.tvVip = Utils.castView(view, R.id.tvVip, "field 'tvVip'", TextView.class);
    tvVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvsetup, "field 'tvsetup' and method 'onClick'");
    target.tvsetup = Utils.castView(view, R.id.tvsetup, "field 'tvsetup'", TextView.class);
    tvsetupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFeedback, "field 'tvFeedback' and method 'onClick'");
    target.tvFeedback = Utils.castView(view, R.id.tvFeedback, "field 'tvFeedback'", TextView.class);
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, the views have no field in the fragment, and the lookup message names only the
    // onClick method.
    view = Utils.findRequiredView(source, R.id.tvcoupon, "method 'onClick'");
    tvcouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPublislistings, "method 'onClick'");
    tvPublislistingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyevaluation, "method 'onClick'");
    tvMyevaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHistorybrowsing, "method 'onClick'");
    tvHistorybrowsingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSend, "method 'onClick'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEvaluate, "method 'onClick'");
    tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCheckIn, "method 'onClick'");
    tvCheckInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tvmy_maney ID is held as tvmyManeyView; like the others, its listener goes to the same
    // onClick switch.
    view = Utils.findRequiredView(source, R.id.tvmy_maney, "method 'onClick'");
    tvmyManeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The first call nulls target, so a second call throws here.
    PersonalCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls only the seven fragment fields; the eight lookup-only views never had one.
    target.ivHead = null;
    target.tvlandlordorlandlady = null;
    target.tvName = null;
    target.tvVip = null;
    target.tvPay = null;
    target.tvsetup = null;
    target.tvFeedback = null;

    // Detaching each listener stops later taps from reaching the fragment after unbinding, and
    // nulling the reference lets the view be released.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvlandlordorlandladyView.setOnClickListener(null);
    tvlandlordorlandladyView = null;
    tvVipView.setOnClickListener(null);
    tvVipView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvsetupView.setOnClickListener(null);
    tvsetupView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvcouponView.setOnClickListener(null);
    tvcouponView = null;
    tvPublislistingsView.setOnClickListener(null);
    tvPublislistingsView = null;
    tvMyevaluationView.setOnClickListener(null);
    tvMyevaluationView = null;
    tvHistorybrowsingView.setOnClickListener(null);
    tvHistorybrowsingView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
    tvCheckInView.setOnClickListener(null);
    tvCheckInView = null;
    // Last of the fourteen; the order of removal does not matter because each listener is
    // independent.
    tvmyManeyView.setOnClickListener(null);
    tvmyManeyView = null;
  }
}
