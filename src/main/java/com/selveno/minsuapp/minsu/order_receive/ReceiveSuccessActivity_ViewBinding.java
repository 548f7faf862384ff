/*
 * Looks up each view the activity annotates, assigns it to the matching field, and clears those
 * fields again on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredView fails with the quoted field name when an id is absent from the layout.
 */
package com.selveno.minsuapp.minsu.order_receive;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class ReceiveSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ReceiveSuccessActivity target;

    public ReceiveSuccessActivity_ViewBinding(ReceiveSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReceiveSuccessActivity_ViewBinding(ReceiveSuccessActivity target, View source) {
        super(target, source.getContext());

        this.target = target;
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.tvMain = Utils.findRequiredView(source, R.id.tvMain, "field 'tvMain'");
        target.tvEvaluate = Utils.findRequiredView(source, R.id.tvEvaluate, "field 'tvEvaluate'");
    }

    @Override
    public void unbind() {
        ReceiveSuccessActivity target = this.target;
        // Because target is nulled on the first unbind, a second unbind throws. Clearing the
        // fields leaves the activity holding no views afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.back = null;
        target.title = null;
        target.tvMain = null;
        target.tvEvaluate = null;
        super.unbind();
    }
}
