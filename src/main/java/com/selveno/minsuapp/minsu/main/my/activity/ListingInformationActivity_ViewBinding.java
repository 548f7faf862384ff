/*
 * Connects the activity's bound fields and click handling to views found by id under the given
 * root, and undoes this in unbind. Each of the three clickable views gets a debouncing listener
 * that passes the tapped view to the activity's onClick, where the switch picks the action by id.
 * unbind clears the fields and listeners once; a second call throws.
 */
package com.selveno.minsuapp.minsu.main.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class ListingInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ListingInformationActivity target;

    private View backView;
    private View llquyuView;
    private View tvSubmitView;

    public ListingInformationActivity_ViewBinding(ListingInformationActivity target) {
        // With only an activity, the window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    public ListingInformationActivity_ViewBinding(final ListingInformationActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        View view;
        // findRequiredView fails with an error naming this description if the layout lacks the id,
        // so a missing or renamed view shows up at bind time.
        view = Utils.findRequiredView(source, R.id.ivLeft, "field 'back' and method 'onClick'");
        target.back = view;
        // Kept here as well because unbind nulls target.back before it removes the listener.
        backView = view;
        // The debouncing listener drops a quick repeat tap, so a double tap on back or submit
        // calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.tvquyu = Utils.findRequiredViewAsType(source, R.id.tvquyu, "field 'tvquyu'", TextView.class);
        target.etjiedao = Utils.findRequiredViewAsType(source, R.id.etjiedao, "field 'etjiedao'", EditText.class);
        target.etxiaoqu = Utils.findRequiredViewAsType(source, R.id.etxiaoqu, "field 'etxiaoqu'", EditText.class);
        target.etdetails = Utils.findRequiredViewAsType(source, R.id.etdetails, "field 'etdetails'", EditText.class);
        // llquyu and tvSubmit have no field in the activity; these fields are the only references
        // unbind has for clearing their listeners.
        view = Utils.findRequiredView(source, R.id.llquyu, "method 'onClick'");
        llquyuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ListingInformationActivity target = this.target;
        // Clearing target first makes any later unbind fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.tvquyu = null;
        target.etjiedao = null;
        target.etxiaoqu = null;
        target.etdetails = null;

        backView.setOnClickListener(null);
        backView = null;
        llquyuView.setOnClickListener(null);
        llquyuView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;

        super.unbind();
    }
}
