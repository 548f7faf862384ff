/*
 * Connects ShareActivity's title, back and rvShare fields to their views, searching the decor view
 * unless a source view is given, and throws if any id is missing. unbind clears the stored target
 * before nulling the fields, so a second call throws instead of touching a released activity, and
 * then lets the base binding release its own state.
 */
package com.selveno.minsuapp.minsu.share.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class ShareActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ShareActivity target;

    public ShareActivity_ViewBinding(ShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShareActivity_ViewBinding(ShareActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.rvShare = Utils.findRequiredViewAsType(source, R.id.rvShare, "field 'rvShare'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.rvShare = null;

        super.unbind();
    }
}
