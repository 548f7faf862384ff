/*
 * Loads the white colour from resources into the adapter's font_white field for ButterKnife. The
 * View constructor only delegates, using that view's context.
 */
package com.selveno.minsuapp.minsu.goods.detail.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.selveno.minsuapp.minsu.R;

public class Parameter2FlowAdapter_ViewBinding implements Unbinder {

    @Deprecated
    public Parameter2FlowAdapter_ViewBinding(Parameter2FlowAdapter target, View source) {
        this(target, source.getContext());
    }

    public Parameter2FlowAdapter_ViewBinding(Parameter2FlowAdapter target, Context context) {
        target.font_white = ContextCompat.getColor(context, R.color.white);
    }

    /**
     * There is nothing to release, because binding only assigned a colour value.
     */
    @Override
    public void unbind() {

    }
}
