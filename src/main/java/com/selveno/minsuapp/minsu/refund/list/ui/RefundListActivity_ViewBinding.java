/*
 * Binds RefundListActivity's annotated fields: it finds the title, back and recycler views and
 * resolves the two colour resources. The colours are read from the source view's context. unbind()
 * nulls the three view fields, and a second unbind() throws.
 */
package com.selveno.minsuapp.minsu.refund.list.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

public class RefundListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RefundListActivity target;

    public RefundListActivity_ViewBinding(RefundListActivity target) {
        // Without an explicit root view, views are looked up under the activity window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public RefundListActivity_ViewBinding(RefundListActivity target, View source) {
        super(target, source.getContext());
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.rv = Utils.findRequiredViewAsType(source, R.id.rvRefund, "field 'rv'", EmptyRecyclerView.class);
        Context context = source.getContext();
        target.font_theme = ContextCompat.getColor(context, R.color.theme);
        target.font_black_9 = ContextCompat.getColor(context, R.color.font_black_9);
    }

    @Override
    public void unbind() {
        RefundListActivity target = this.target;
        // target is set to null on the first unbind, so a repeated unbind fails here and never
        // clears twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the view fields are cleared; the colour fields are plain ints and stay as they are.
        target.title = null;
        target.back = null;
        target.rv = null;

        super.unbind();
    }
}
