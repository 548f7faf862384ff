/*
 * Connects SettingsActivity's annotated fields to the views in its layout and releases them again.
 * The one-argument constructor searches the window's decor view; the two-argument one runs the
 * base binding first, then looks up each id under source and fails with the quoted field name if a
 * view is missing. unbind may run only once: it clears the stored target before nulling the
 * fields, so a second call throws.
 */
package com.selveno.minsuapp.minsu.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SettingsActivity target;

    public SettingsActivity_ViewBinding(SettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // Every id here must exist in activity_settings, or binding stops with an error at that
        // lookup.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.llPersonCenter = Utils.findRequiredView(source, R.id.llPersonCenter, "field 'llPersonCenter'");
        target.llBindAccount = Utils.findRequiredView(source, R.id.llBindAccount, "field 'llBindAccount'");
        target.llAddress = Utils.findRequiredView(source, R.id.llAddress, "field 'llAddress'");
        target.llPayPwd = Utils.findRequiredView(source, R.id.llPayPwd, "field 'llPayPwd'");
        target.llLoginPwd = Utils.findRequiredView(source, R.id.llLoginPwd, "field 'llLoginPwd'");
        target.llBindAliPay = Utils.findRequiredView(source, R.id.llBindAliPay, "field 'llBindAliPay'");
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.llPersonCenter = null;
        target.llBindAccount = null;
        target.llAddress = null;
        target.llPayPwd = null;
        target.llLoginPwd = null;
        target.llBindAliPay = null;

        // Base-class fields are released only after this class's own fields.
        super.unbind();
    }
}
