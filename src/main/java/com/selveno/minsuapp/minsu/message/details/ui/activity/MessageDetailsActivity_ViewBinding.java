/*
 * Binds the detail activity's web view, back button and title text to its fields by looking each
 * up by id under a root view, and nulls them again on unbind. The one-argument constructor uses
 * the window's decor view as that root. The base class gets the context and does its own binding
 * and unbinding.
 */
package com.selveno.minsuapp.minsu.message.details.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class MessageDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MessageDetailsActivity target;

    public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // Each required lookup throws if the id is not found under the root view, so the layout
        // must contain all three views.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageDetailsActivity target = this.target;
        // Unbinding is allowed only once; after the first call target is null and a second call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.back = null;
        target.title = null;

        super.unbind();
    }
}
