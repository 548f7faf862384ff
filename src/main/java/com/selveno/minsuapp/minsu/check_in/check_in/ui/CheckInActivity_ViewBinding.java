/*
 * Connects CheckInActivity's view fields to the views in its layout and later releases them. The
 * one-argument constructor uses the window's decor view as the search root. The two-argument
 * constructor looks up each id under that root, casts where a type is given, and assigns the
 * result directly to the activity's package-visible fields. unbind undoes this by setting every
 * field to null and then lets the base class finish, and a binding can be cleared only once.
 */
package com.selveno.minsuapp.minsu.check_in.check_in.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;
import com.selveno.minsuapp.minsu.widget.CircleImageView;

public class CheckInActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CheckInActivity target;

    public CheckInActivity_ViewBinding(CheckInActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CheckInActivity_ViewBinding(CheckInActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // findRequiredView throws an exception naming the field when the id is missing from the
        // layout, so a renamed id fails at bind time.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        // The AsType variants also cast to the given class, so a widget of the wrong type fails
        // here rather than at first use.
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.tvCheckRecord = Utils.findRequiredView(source, R.id.tvCheckRecord, "field 'tvCheckRecord'");
        target.rvDate = Utils.findRequiredViewAsType(source, R.id.rvDate, "field 'rvDate'", RecyclerView.class);
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", TextView.class);
        target.tvCheckIn = Utils.findRequiredViewAsType(source, R.id.tvCheckIn, "field 'tvCheckIn'", TextView.class);
        target.switch_check = Utils.findRequiredViewAsType(source, R.id.switch_check, "field 'switch_check'", Switch.class);
        target.ivDayCheck = Utils.findRequiredViewAsType(source, R.id.ivDayCheck, "field 'ivDayCheck'", ImageView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
        target.tvTomorrowIntegral = Utils.findRequiredViewAsType(source, R.id.tvTomorrowIntegral, "field 'tvTomorrowIntegral'", TextView.class);
    }

    @Override
    public void unbind() {
        CheckInActivity target = this.target;
        // target is set to null on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.tvCheckRecord = null;
        target.rvDate = null;
        target.tvDetails = null;
        target.tvCheckIn = null;
        target.switch_check = null;
        target.ivDayCheck = null;
        target.tvIntegral = null;
        target.ivHead = null;
        target.tvDay = null;
        target.tvTomorrowIntegral = null;

        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
