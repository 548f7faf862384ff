/*
 * Connects FlashSaleActivity to its layout: it fills the title, list and refresh-layout fields
 * from the given view and forwards debounced clicks on ivLeft to the activity's onClick. unbind
 * undoes this once and throws if called again.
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

public class FlashSaleActivity_ViewBinding extends BaseActivity_ViewBinding {
    private FlashSaleActivity target;

    /**
     * Kept only so unbind can detach the click listener; the activity has no field for ivLeft.
     */
    private View view7f0901ac;

    public FlashSaleActivity_ViewBinding(FlashSaleActivity target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FlashSaleActivity_ViewBinding(final FlashSaleActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rvRefund = Utils.findRequiredViewAsType(source, R.id.rvRefund, "field 'rvRefund'", EmptyRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Throws IllegalStateException if the layout has no ivLeft, so a missing back button fails
        // at bind time.
        view7f0901ac = Utils.findRequiredView(source, R.id.ivLeft, "method 'onClick'");
        view7f0901ac.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FlashSaleActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvRefund = null;
        target.refreshLayout = null;

        // Detaching the listener releases the anonymous class that holds the activity.
        view7f0901ac.setOnClickListener(null);
        view7f0901ac = null;

        super.unbind();
    }
}
