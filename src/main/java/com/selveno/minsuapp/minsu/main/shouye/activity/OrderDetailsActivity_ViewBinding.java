/*
 * Binds OrderDetailsActivity's view fields to views found by id under a root. Clicks on tv_add,
 * tvSubmit, tv_time1, tv_time2 and ivLeft all go to the activity's single onClick, which switches
 * on the view id. Those five clickable views are also kept in fields so unbind() can detach their
 * listeners. unbind() clears every bound field, may run only once, and finishes with the parent's
 * unbind.
 */
package com.selveno.minsuapp.minsu.main.shouye.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class OrderDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which also uses it as the guard against a second call.
     */
    private OrderDetailsActivity target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    private View tv_addView;

    private View tvSubmitView;

    private View tv_time1View;

    private View tv_time2View;

    private View ivLeftView;

    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // Searches the whole window, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        // The base binding is set up first, using the root's context.
        super(target, source.getContext());

        this.target = target;

        // review is bound as a plain View, so no type check is made.
        target.review = Utils.findRequiredView(source, R.id.review, "field 'review'");
        View view;
        // The description names both the field and the method, and appears in the error if the id
        // is missing.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
        // castView checks that the found view is a TextView before assigning it.
        target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
        tv_addView = view;
        // Debounced: a quick second tap is dropped before it reaches onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rv_ruzhuren = Utils.findRequiredViewAsType(source, R.id.rv_ruzhuren, "field 'rv_ruzhuren'", RecyclerView.class);
        // The submit view is bound and wired the same way as tv_add.
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tv_Collection_name = Utils.findRequiredViewAsType(source, R.id.tv_Collection_name, "field 'tv_Collection_name'", TextView.class);
        target.img_Collection = Utils.findRequiredViewAsType(source, R.id.img_Collection, "field 'img_Collection'", ImageView.class);
        target.tv_Collection_type = Utils.findRequiredViewAsType(source, R.id.tv_Collection_type, "field 'tv_Collection_type'", TextView.class);
        target.tv_Collection_money = Utils.findRequiredViewAsType(source, R.id.tv_Collection_money, "field 'tv_Collection_money'", TextView.class);
        target.tvRatingBar = Utils.findRequiredViewAsType(source, R.id.tvRatingBar, "field 'tvRatingBar'", TextView.class);
        target.tv_Collection_renshu = Utils.findRequiredViewAsType(source, R.id.tv_Collection_renshu, "field 'tv_Collection_renshu'", TextView.class);
        // tv_Collection_citye is bound here and cleared in unbind like the other fields.
        target.tv_Collection_citye = Utils.findRequiredViewAsType(source, R.id.tv_Collection_citye, "field 'tv_Collection_citye'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        // Both date fields get the same handler, so either one opens the same date popup in the
        // activity.
        view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tv_time1' and method 'onClick'");
        target.tv_time1 = Utils.castView(view, R.id.tv_time1, "field 'tv_time1'", TextView.class);
        tv_time1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tv_time2' and method 'onClick'");
        target.tv_time2 = Utils.castView(view, R.id.tv_time2, "field 'tv_time2'", TextView.class);
        tv_time2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_shouye_renshu = Utils.findRequiredViewAsType(source, R.id.tv_shouye_renshu, "field 'tv_shouye_renshu'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        // ivLeft has no field in the activity; only its listener is bound, kept through
        // ivLeftView.
        view = Utils.findRequiredView(source, R.id.ivLeft, "method 'onClick'");
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call hits the guard above.
        this.target = null;

        // Nulling the fields lets the activity drop its references to the views.
        target.review = null;
        target.tv_add = null;
        target.rv_ruzhuren = null;
        target.tvSubmit = null;
        target.tvTitle = null;
        target.tv_Collection_name = null;
        target.img_Collection = null;
        target.tv_Collection_type = null;
        target.tv_Collection_money = null;
        target.tvRatingBar = null;
        target.tv_Collection_renshu = null;
        target.tv_Collection_citye = null;
        target.ratingBar = null;
        target.tv_time1 = null;
        target.tv_time2 = null;
        target.tv_shouye_renshu = null;
        target.tv_money = null;

        // Removing the listeners stops the views from holding anonymous listeners that reference
        // the activity.
        tv_addView.setOnClickListener(null);
        tv_addView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tv_time1View.setOnClickListener(null);
        tv_time1View = null;
        tv_time2View.setOnClickListener(null);
        tv_time2View = null;
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;

        // Parent teardown runs last, after this binding's own fields are cleared.
        super.unbind();
    }
}
