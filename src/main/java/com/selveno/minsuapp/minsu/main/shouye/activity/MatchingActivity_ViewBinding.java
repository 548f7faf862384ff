/*
 * Connects MatchingActivity to its layout: it fills the title, back-button and five list fields
 * from the given view and forwards debounced clicks on ivLeft to onClick. unbind clears those
 * fields and the listener, and may run only once.
 */
package com.selveno.minsuapp.minsu.main.shouye.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

public class MatchingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MatchingActivity target;

    /**
     * Kept so unbind can still remove the listener after the activity's ivLeft field is nulled.
     */
    private View view7f0901ac;

    public MatchingActivity_ViewBinding(MatchingActivity target) {
        // Searches the whole decor view, which requires the content view to be set beforehand.
        this(target, target.getWindow().getDecorView());
    }

    public MatchingActivity_ViewBinding(final MatchingActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Looked up once as a plain View, then cast for the field, so the stored ImageView is the
        // instance that receives the listener.
        view7f0901ac = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view7f0901ac, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        view7f0901ac.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each missing or wrongly typed list view makes this throw IllegalStateException naming
        // the field.
        target.rvmatgh1 = Utils.findRequiredViewAsType(source, R.id.rvmatgh1, "field 'rvmatgh1'", EmptyRecyclerView.class);
        target.rvmatgh2 = Utils.findRequiredViewAsType(source, R.id.rvmatgh2, "field 'rvmatgh2'", EmptyRecyclerView.class);
        target.rvmatgh3 = Utils.findRequiredViewAsType(source, R.id.rvmatgh3, "field 'rvmatgh3'", EmptyRecyclerView.class);
        target.rvmatgh4 = Utils.findRequiredViewAsType(source, R.id.rvmatgh4, "field 'rvmatgh4'", EmptyRecyclerView.class);
        target.rvmatgh5 = Utils.findRequiredViewAsType(source, R.id.rvmatgh5, "field 'rvmatgh5'", EmptyRecyclerView.class);
    }

    @Override
    public void unbind() {
        MatchingActivity target = this.target;
        // Guards against a second unbind, which would otherwise touch views already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivLeft = null;
        target.rvmatgh1 = null;
        target.rvmatgh2 = null;
        target.rvmatgh3 = null;
        target.rvmatgh4 = null;
        target.rvmatgh5 = null;

        // Removing the listener drops the views' reference to the activity captured by the
        // anonymous class.
        view7f0901ac.setOnClickListener(null);
        view7f0901ac = null;

        super.unbind();
    }
}
