/*
 * Binds the list activity's back arrow, title, recycler view and empty-state view to its fields by
 * id under a root view, and nulls them again on unbind. The one-argument constructor uses the
 * window's decor view as the root. The base class receives the context and does its own binding
 * and unbinding.
 */
package com.selveno.minsuapp.minsu.message.list.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

public class MessageActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MessageActivity target;

    public MessageActivity_ViewBinding(MessageActivity target) {
        // The decor view is the window's top view, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // Each required lookup throws if its id is not found under the root view.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rvMessage, "field 'rvMessage'", EmptyRecyclerView.class);
        target.tvNoData = Utils.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    }

    @Override
    public void unbind() {
        MessageActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.rvMessage = null;
        target.tvNoData = null;

        // Runs after this class's fields are cleared, so the base class unbinds last.
        super.unbind();
    }
}
