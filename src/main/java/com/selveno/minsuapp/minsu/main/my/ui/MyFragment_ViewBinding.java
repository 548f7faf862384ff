/*
 * Binds MyFragment's annotated fields to views found in a source view, following Butter Knife's
 * Unbinder pattern. The constructor looks up every id, casting where a field needs TextView,
 * ImageView or CircleImageView. It also resolves the two colours from the source view's context.
 * unbind later nulls the view references and releases the fragment. Every id bound here must exist
 * in the source view, and each field assignment must match MyFragment's field names and types.
 */
package com.selveno.minsuapp.minsu.main.my.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.widget.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as cleared.
   */
  private MyFragment target;

  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException naming the field if the id is missing. A
    // layout without any of these ids therefore fails here at bind time rather than later in
    // initViews.
    target.llCollection = Utils.findRequiredView(source, R.id.llCollection, "field 'llCollection'");
    target.tvCheckIn = Utils.findRequiredView(source, R.id.tvCheckIn, "field 'tvCheckIn'");
    target.tvSettings = Utils.findRequiredView(source, R.id.tvSettings, "field 'tvSettings'");
    // The AsType variant also casts the found view and fails if it is not a TextView.
    target.tvPartner = Utils.findRequiredViewAsType(source, R.id.tvPartner, "field 'tvPartner'", TextView.class);
    target.tvAllOrder = Utils.findRequiredView(source, R.id.tvAllOrder, "field 'tvAllOrder'");
    target.llBalance = Utils.findRequiredView(source, R.id.llBalance, "field 'llBalance'");
    target.llTeam = Utils.findRequiredView(source, R.id.llTeam, "field 'llTeam'");
    target.llIntergral = Utils.findRequiredView(source, R.id.llIntergral, "field 'llIntergral'");
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    target.tvRefund = Utils.findRequiredView(source, R.id.tvRefund, "field 'tvRefund'");
    target.tvPay = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay'");
    target.tvSend = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend'");
    target.tvReceive = Utils.findRequiredView(source, R.id.tvReceive, "field 'tvReceive'");
    target.tvEvaluate = Utils.findRequiredView(source, R.id.tvEvaluate, "field 'tvEvaluate'");
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tvVip, "field 'tvVip'", TextView.class);
    target.llCustomer = Utils.findRequiredView(source, R.id.llCustomer, "field 'llCustomer'");
    target.tvOutLogin = Utils.findRequiredView(source, R.id.tvOutLogin, "field 'tvOutLogin'");

    // Colours come from the source view's context, so they resolve against its resources and
    // theme.
    Context context = source.getContext();
    target.theme = ContextCompat.getColor(context, R.color.theme);
    target.font_black_9 = ContextCompat.getColor(context, R.color.font_black_9);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are nulled; theme and font_black_9 are ints and keep their values.
    target.llCollection = null;
    target.tvCheckIn = null;
    target.tvSettings = null;
    target.tvPartner = null;
    target.tvAllOrder = null;
    target.llBalance = null;
    target.llTeam = null;
    target.llIntergral = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvIntegral = null;
    target.tvRefund = null;
    target.tvPay = null;
    target.tvSend = null;
    target.tvReceive = null;
    target.tvEvaluate = null;
    target.tvBalance = null;
    target.ivShare = null;
    target.tvVip = null;
    target.llCustomer = null;
    target.tvOutLogin = null;
  }
}
