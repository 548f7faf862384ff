/*
 * Binds the activity's back button, title and list views from a source view, and clears them again
 * on unbind. The constructor looks up each id with the required-view helpers, and a constructor
 * argument is passed to the base binding. unbind nulls this class's fields first and then lets the
 * base binding clear its own. After unbind, target is null, so a second call throws.
 */
package com.selveno.minsuapp.minsu.integral.detail.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

public class IntegralDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private IntegralDetailActivity target;

    /**
     * Also binds all of the bindings defined in {@link BaseActivity_ViewBinding}.
     */
    public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target) {
        // Without an explicit source, the activity window's decor view is searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Also binds all of the bindings defined in {@link BaseActivity_ViewBinding}.
     */
    public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target, View source) {
        super(target, source.getContext());
        this.target = target;
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.rvIntegralDetail = Utils.findRequiredViewAsType(source, R.id.rvIntegralDetail, "field 'rvIntegralDetail'", EmptyRecyclerView.class);
    }

    @Override
    public void unbind() {
        IntegralDetailActivity target = this.target;
        // A null target means unbind has already run for this binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.back = null;
        target.title = null;
        target.rvIntegralDetail = null;
        // The base binding is cleared only after this class's own fields are set to null.
        super.unbind();
    }
}
