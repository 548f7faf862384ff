/*
 * Binds the activity's fields to views looked up by id, and clears them again in unbind. The
 * parent binding is built first with the source view's context, and unbind nulls this class's
 * fields before delegating to the parent.
 */
package com.selveno.minsuapp.minsu.bind_account;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class BindAccountActivity_ViewBinding extends BaseActivity_ViewBinding {

    private BindAccountActivity target;

    public BindAccountActivity_ViewBinding(BindAccountActivity activity) {
        // Uses the window's decor view as the root, so lookups search the activity's whole view
        // tree.
        this(activity, activity.getWindow().getDecorView());
    }

    public BindAccountActivity_ViewBinding(BindAccountActivity target, View sourceView) {
        super(target, sourceView.getContext());

        this.target = target;

        // Each quoted description names the field in the error ButterKnife raises when the id is
        // absent from the layout.
        target.back = Utils.findRequiredView(sourceView, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(sourceView, R.id.tvTitle, "field 'title'", TextView.class);
        target.llPhone = Utils.findRequiredView(sourceView, R.id.llPhone, "field 'llPhone'");
        target.llWechat = Utils.findRequiredView(sourceView, R.id.llWechat, "field 'llWechat'");
    }

    @Override
    public void unbind() {
        BindAccountActivity target = this.target;
        // A second unbind fails here because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.llPhone = null;
        target.llWechat = null;

        // The parent releases its own bindings after this class's fields are cleared.
        super.unbind();
    }
}
