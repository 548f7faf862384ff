/*
 * Connects the popup's iv field to the view with id iv in the inflated layout, failing at bind
 * time if that view is missing or not an ImageView, and nulls it again on unbind.
 */
package com.selveno.minsuapp.minsu.order.ui.popup;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;

public class CancelOrderPopup_ViewBinding implements Unbinder {
    private CancelOrderPopup target;

    public CancelOrderPopup_ViewBinding(CancelOrderPopup target, View source) {
        this.target = target;

        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    }

    @Override
    public void unbind() {
        CancelOrderPopup target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv = null;
    }
}
