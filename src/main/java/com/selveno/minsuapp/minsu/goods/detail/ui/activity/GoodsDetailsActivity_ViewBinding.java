/*
 * Fills GoodsDetailsActivity's @BindView and @BindColor fields. The one-argument constructor binds
 * against the window's decor view, and each view is looked up by id and cast to TextView or Banner
 * where the field needs it. The two colours are resolved from resources. unbind clears the target
 * reference and every view field, then hands off to the base binding.
 */
package com.selveno.minsuapp.minsu.goods.detail.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class GoodsDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private GoodsDetailsActivity target;

    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
        // Binding against the decor view makes any view in the window findable by id.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target, View source) {
        super(target, source.getContext());
        this.target = target;

        // findRequiredView fails when the id is absent; the quoted field name is used in that
        // error message.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvAddShoppingCart = Utils.findRequiredView(source, R.id.tvAddShoppingCart, "field 'tvAddShoppingCart'");
        target.tvEvaluate = Utils.findRequiredView(source, R.id.tvEvaluate, "field 'tvEvaluate'");
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tvFreight, "field 'tvFreight'", TextView.class);
        target.tvSales = Utils.findRequiredViewAsType(source, R.id.tvSales, "field 'tvSales'", TextView.class);
        target.tvShoppingCart = Utils.findRequiredView(source, R.id.tvShoppingCart, "field 'tvShoppingCart'");
        target.tvSubmitOrder = Utils.findRequiredView(source, R.id.tvSubmitOrder, "field 'tvSubmitOrder'");
        target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tvCollection, "field 'tvCollection'", TextView.class);
        target.llSelect = Utils.findRequiredView(source, R.id.llSelect, "field 'llSelect'");

        Context context = source.getContext();
        // The colours are read once here with the view's context, so later theme changes are not
        // reflected.
        target.theme = ContextCompat.getColor(context, R.color.theme);
        target.white = ContextCompat.getColor(context, R.color.white);
    }

    @Override
    public void unbind() {
        GoodsDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.banner = null;
        target.tvAddShoppingCart = null;
        target.tvEvaluate = null;
        target.tvPrice = null;
        target.tvName = null;
        target.tvFreight = null;
        target.tvSales = null;
        target.tvShoppingCart = null;
        target.tvSubmitOrder = null;
        target.tvCollection = null;
        target.llSelect = null;

        // The base binding is released only after this class's own fields are cleared.
        super.unbind();
    }
}
