/*
 * Connects the return screen's fields to its layout. Each constructor looks up every view by id
 * under a root view, which defaults to the window's decor view, and stores it in the matching
 * activity field. Fields that need a TextView, ImageView or RecyclerView are fetched with that
 * type. unbind reverses this by nulling every field before the base binding releases its own part.
 */
package com.selveno.minsuapp.minsu.refund.apply.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class ApplyReturnGoodsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only until unbind; a null value afterwards marks the binding as cleared.
     */
    private ApplyReturnGoodsActivity target;

    @UiThread
    public ApplyReturnGoodsActivity_ViewBinding(ApplyReturnGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyReturnGoodsActivity_ViewBinding(ApplyReturnGoodsActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // findRequiredView throws IllegalStateException naming the field when the id is not found
        // under source, so a layout that lacks any of these views fails here rather than at first
        // use.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.llGoodsState = Utils.findRequiredView(source, R.id.llGoodsState, "field 'llGoodsState'");
        target.llCause = Utils.findRequiredView(source, R.id.llCause, "field 'llCause'");
        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
        target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tvParameter, "field 'tvParameter'", TextView.class);
        target.rvImg = Utils.findRequiredViewAsType(source, R.id.rvImg, "field 'rvImg'", RecyclerView.class);
        target.tvCause = Utils.findRequiredViewAsType(source, R.id.tvCause, "field 'tvCause'", TextView.class);
        target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tvAllPrice, "field 'tvAllPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        ApplyReturnGoodsActivity target = this.target;
        // A second call throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity keeps no references to its views after unbinding.
        target.back = null;
        target.title = null;
        target.llGoodsState = null;
        target.llCause = null;
        target.ivGoods = null;
        target.tvGoodsName = null;
        target.tvParameter = null;
        target.rvImg = null;
        target.tvCause = null;
        target.tvSubmit = null;
        target.tvNumber = null;
        target.tvPrice = null;
        target.tvAllPrice = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
