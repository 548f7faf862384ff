/*
 * Connects a DetailsActivity to its layout. The constructor looks up each required view by id,
 * casts it and stores it in the activity's fields. It also attaches debouncing click listeners
 * that all forward to the activity's single onClick handler. The six views that carry a listener
 * are also kept in this object's own fields, so unbind can still reach them after the activity's
 * fields are cleared. unbind may run only once: it nulls the activity's fields, detaches the
 * listeners, then lets the base binding clean up.
 */
package com.selveno.minsuapp.minsu.main.shouye.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;
import com.selveno.minsuapp.minsu.widget.CircleImageView;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;

public class DetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind; a null here means the binding was already cleared, which is what the
     * check in unbind relies on.
     */
    private DetailsActivity target;

    /**
     * Views that got a click listener, kept so unbind can remove it. tv_determine, ivLeft and
     * lin_view appear only here, because the activity has no field for them.
     */
    private View view7f090531;
    private View view7f090511;
    private View view7f090549;
    private View view7f090527;
    private View view7f0901ac;
    private View view7f0901e0;

    /**
     * Binds against the window's decor view, so the whole content hierarchy is searched. The
     * content view must already be set, or the required lookups below fail.
     */
    public DetailsActivity_ViewBinding(DetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
        // The base binding receives the context of the view being searched, not the activity
        // directly.
        super(target, source.getContext());

        this.target = target;

        // Each required lookup throws IllegalStateException naming the field if the id is missing
        // from the layout or the view has another type. A layout change that drops one of these
        // views therefore fails at bind time rather than later as a null field.
        target.tv_details_titles = Utils.findRequiredViewAsType(source, R.id.tv_details_titles, "field 'tv_details_titles'", TextView.class);
        target.tv_details_money = Utils.findRequiredViewAsType(source, R.id.tv_details_money, "field 'tv_details_money'", TextView.class);
        target.tv_Details = Utils.findRequiredViewAsType(source, R.id.tv_Details, "field 'tv_Details'", TextView.class);
        target.ivback = Utils.findRequiredViewAsType(source, R.id.ivback, "field 'ivback'", ImageView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvshiming = Utils.findRequiredViewAsType(source, R.id.tvshiming, "field 'tvshiming'", TextView.class);
        target.tvpinglun = Utils.findRequiredViewAsType(source, R.id.tvpinglun, "field 'tvpinglun'", TextView.class);
        target.tvxingji = Utils.findRequiredViewAsType(source, R.id.tvxingji, "field 'tvxingji'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        // For a view that is both a field and a click target, it is looked up once as a plain View
        // and then cast for the field, so the field and the listener share the same instance.
        view7f090531 = Utils.findRequiredView(source, R.id.tv_fuzhi, "field 'tv_fuzhi' and method 'onClick'");
        target.tv_fuzhi = Utils.castView(view7f090531, R.id.tv_fuzhi, "field 'tv_fuzhi'", TextView.class);
        // The anonymous listener captures target and forwards the clicked view, so onClick must
        // tell the sources apart by view id. The debouncing base drops rapid repeat clicks before
        // doClick runs.
        view7f090531.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvpingjia = Utils.findRequiredViewAsType(source, R.id.rvpingjia, "field 'rvpingjia'", EmptyRecyclerView.class);
        target.tv_pingjia = Utils.findRequiredViewAsType(source, R.id.tv_pingjia, "field 'tv_pingjia'", TextView.class);
        view7f090511 = Utils.findRequiredView(source, R.id.tv_addCollection, "field 'tv_addCollection' and method 'onClick'");
        target.tv_addCollection = Utils.castView(view7f090511, R.id.tv_addCollection, "field 'tv_addCollection'", TextView.class);
        view7f090511.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_details_Dict4 = Utils.findRequiredViewAsType(source, R.id.tv_details_Dict4, "field 'tv_details_Dict4'", TextView.class);
        target.tv_details_Dict3 = Utils.findRequiredViewAsType(source, R.id.tv_details_Dict3, "field 'tv_details_Dict3'", TextView.class);
        target.tv_details_Dict2 = Utils.findRequiredViewAsType(source, R.id.tv_details_Dict2, "field 'tv_details_Dict2'", TextView.class);
        target.tv_details_Dict1 = Utils.findRequiredViewAsType(source, R.id.tv_details_Dict1, "field 'tv_details_Dict1'", TextView.class);
        target.tv_Details_renshu = Utils.findRequiredViewAsType(source, R.id.tv_Details_renshu, "field 'tv_Details_renshu'", TextView.class);
        target.tv_Details_huxing = Utils.findRequiredViewAsType(source, R.id.tv_Details_huxing, "field 'tv_Details_huxing'", TextView.class);
        target.tv_Details_tingche = Utils.findRequiredViewAsType(source, R.id.tv_Details_tingche, "field 'tv_Details_tingche'", TextView.class);
        target.tv_Details_chuangxing = Utils.findRequiredViewAsType(source, R.id.tv_Details_chuangxing, "field 'tv_Details_chuangxing'", TextView.class);
        target.rvsheshi = Utils.findRequiredViewAsType(source, R.id.rvsheshi, "field 'rvsheshi'", EmptyRecyclerView.class);
        view7f090549 = Utils.findRequiredView(source, R.id.tv_quanbu, "field 'tv_quanbu' and method 'onClick'");
        target.tv_quanbu = Utils.castView(view7f090549, R.id.tv_quanbu, "field 'tv_quanbu'", TextView.class);
        view7f090549.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Click-only bindings: nothing is stored on the activity, only in this object for later
        // detaching.
        view7f090527 = Utils.findRequiredView(source, R.id.tv_determine, "method 'onClick'");
        view7f090527.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f0901ac = Utils.findRequiredView(source, R.id.ivLeft, "method 'onClick'");
        view7f0901ac.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f0901e0 = Utils.findRequiredView(source, R.id.lin_view, "method 'onClick'");
        view7f0901e0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be cleared first, so a second unbind call sees null
        // and throws instead of touching released views.
        DetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_details_titles = null;
        target.tv_details_money = null;
        target.tv_Details = null;
        target.ivback = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvshiming = null;
        target.tvpinglun = null;
        target.tvxingji = null;
        target.ratingBar = null;
        target.tv_address = null;
        target.tv_fuzhi = null;
        target.rvpingjia = null;
        target.tv_pingjia = null;
        target.tv_addCollection = null;
        target.tv_details_Dict4 = null;
        target.tv_details_Dict3 = null;
        target.tv_details_Dict2 = null;
        target.tv_details_Dict1 = null;
        target.tv_Details_renshu = null;
        target.tv_Details_huxing = null;
        target.tv_Details_tingche = null;
        target.tv_Details_chuangxing = null;
        target.rvsheshi = null;
        target.tv_quanbu = null;

        // Removing each listener drops the views' reference to the anonymous class that holds the
        // activity. The View field is nulled after use because unbind needs it exactly once.
        view7f090531.setOnClickListener(null);
        view7f090531 = null;
        view7f090511.setOnClickListener(null);
        view7f090511 = null;
        view7f090549.setOnClickListener(null);
        view7f090549 = null;
        view7f090527.setOnClickListener(null);
        view7f090527 = null;
        view7f0901ac.setOnClickListener(null);
        view7f0901ac = null;
        view7f0901e0.setOnClickListener(null);
        view7f0901e0 = null;

        // The base binding is unbound last, after this class's own references are gone.
        super.unbind();
    }
}
