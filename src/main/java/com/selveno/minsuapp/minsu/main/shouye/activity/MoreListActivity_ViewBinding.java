/*
 * Connects MoreListActivity's view fields to views found by id under a given root and forwards
 * clicks on the back icon to its onClick. unbind() undoes this once: it clears the fields and the
 * listener, and it throws if called again.
 */
package com.selveno.minsuapp.minsu.main.shouye.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MoreListActivity target;

    private View ivLeftView;

    public MoreListActivity_ViewBinding(MoreListActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MoreListActivity_ViewBinding(final MoreListActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // Fails if the id is absent or the view is not of the stated type; the string names the
        // field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rvRefund = Utils.findRequiredViewAsType(source, R.id.rvRefund, "field 'rvRefund'", EmptyRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivLeft, "method 'onClick'");
        ivLeftView = view;
        // The debouncing listener drops rapid repeated taps before calling target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MoreListActivity target = this.target;
        // After the first unbind target is null, so a second call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvRefund = null;
        target.refreshLayout = null;

        ivLeftView.setOnClickListener(null);
        ivLeftView = null;

        super.unbind();
    }
}
