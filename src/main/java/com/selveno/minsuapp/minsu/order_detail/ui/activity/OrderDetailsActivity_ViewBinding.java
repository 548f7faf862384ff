/*
 * Binds OrderDetailsActivity's annotated view fields to views under a root view, reads its two
 * colour fields from resources, and releases the views again on unbind. The one-argument
 * constructor uses the activity window's decor view as that root. Every lookup is required:
 * Butterknife's Utils throws when an id is missing from the layout, naming the field in the
 * message. findRequiredViewAsType also casts the view to the given class. The bound target is kept
 * so unbind can clear the same activity's fields.
 */
package com.selveno.minsuapp.minsu.order_detail.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class OrderDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null while bound; unbind sets it to null, and a second unbind call then fails.
     */
    private OrderDetailsActivity target;

    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
        // The base binding receives the source view's context, and the parent's own bindings are
        // handled there.
        super(target, source.getContext());

        this.target = target;

        // ivLeft is bound as a plain View, so only its click behaviour is used and not any
        // TextView methods.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvStatusDetail = Utils.findRequiredViewAsType(source, R.id.tvStatusDetail, "field 'tvStatusDetail'", TextView.class);
        target.llSend = Utils.findRequiredView(source, R.id.llSend, "field 'llSend'");
        target.llFinish = Utils.findRequiredView(source, R.id.llFinish, "field 'llFinish'");
        target.tvReturnGoods = Utils.findRequiredViewAsType(source, R.id.tvReturnGoods, "field 'tvReturnGoods'", TextView.class);
        target.tvGray = Utils.findRequiredViewAsType(source, R.id.tvGray, "field 'tvGray'", TextView.class);
        target.tvRed = Utils.findRequiredViewAsType(source, R.id.tvRed, "field 'tvRed'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tvFreight, "field 'tvFreight'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'tvOrderNumber'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
        target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tvSendTime, "field 'tvSendTime'", TextView.class);
        target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tvFinishTime, "field 'tvFinishTime'", TextView.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);

        Context context = source.getContext();
        // Colours are resolved through ContextCompat once at bind time; the activity reads them
        // later when it styles dialog buttons.
        target.font_black_9 = ContextCompat.getColor(context, R.color.font_black_9);
        target.theme = ContextCompat.getColor(context, R.color.theme);
    }

    @Override
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // Throws on a repeated unbind, so the fields are released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so that a call during the clearing also fails
        // the check.
        this.target = null;

        // Only the view references are nulled, so the activity stops holding views once unbound;
        // the two colour ints are primitives, hold no views and are left in place.
        target.back = null;
        target.tvStatus = null;
        target.tvStatusDetail = null;
        target.llSend = null;
        target.llFinish = null;
        target.tvReturnGoods = null;
        target.tvGray = null;
        target.tvRed = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvFreight = null;
        target.tvTotalMoney = null;
        target.tvPayType = null;
        target.tvOrderNumber = null;
        target.tvCreateTime = null;
        target.tvPayTime = null;
        target.tvSendTime = null;
        target.tvFinishTime = null;
        target.rvGoods = null;

        // The parent is unbound last, after this class has released its own fields.
        super.unbind();
    }
}
