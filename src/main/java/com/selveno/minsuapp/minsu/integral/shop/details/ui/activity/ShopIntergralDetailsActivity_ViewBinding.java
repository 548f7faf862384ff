/*
 * Binds the activity's view fields by id when the screen is created and clears them again on
 * unbind. Each lookup uses findRequiredView, which throws if the id is missing from the layout,
 * and the cast variants also check the view type.
 */
package com.selveno.minsuapp.minsu.integral.shop.details.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class ShopIntergralDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ShopIntergralDetailsActivity target;

    /**
     * Searches from the window's decor view, so every view in the activity layout can be found.
     */
    public ShopIntergralDetailsActivity_ViewBinding(ShopIntergralDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The base binding is set up first, and target is kept so that unbind can clear the same
     * fields.
     */
    public ShopIntergralDetailsActivity_ViewBinding(ShopIntergralDetailsActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // back and tvSubmit are plain View fields, so their lookups need no type check.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.tvIntergral = Utils.findRequiredViewAsType(source, R.id.tvIntergral, "field 'tvIntergral'", TextView.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tvFreight, "field 'tvFreight'", TextView.class);
        target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tvParameter, "field 'tvParameter'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopIntergralDetailsActivity target = this.target;
        // A second unbind call finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.back = null;
        target.title = null;
        target.tvSubmit = null;
        target.ivGoods = null;
        target.tvName = null;
        target.tvPrice = null;
        target.webView = null;
        target.tvIntergral = null;
        target.tvFreight = null;
        target.tvParameter = null;

        // Cleanup in the base class runs only after this class's fields are cleared.
        super.unbind();
    }
}
