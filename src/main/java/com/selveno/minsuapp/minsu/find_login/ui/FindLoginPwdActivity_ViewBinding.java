/*
 * Connects FindLoginPwdActivity's view fields to the views in its layout and clears them again.
 * The one-argument constructor binds from the window's decor view. The two-argument one passes the
 * context to the base binding, then looks up each id and fails if a required view is missing or of
 * the wrong type. unbind() nulls every field and the stored target before releasing the base
 * binding.
 */
package com.selveno.minsuapp.minsu.find_login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class FindLoginPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
    private FindLoginPwdActivity target;

    public FindLoginPwdActivity_ViewBinding(FindLoginPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FindLoginPwdActivity_ViewBinding(FindLoginPwdActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // Utils.findRequiredView throws if the id is absent, naming the field in its message.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
        target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
        target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
        target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.etLoginPwd, "field 'etLoginPwd'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    }

    @Override
    public void unbind() {
        FindLoginPwdActivity target = this.target;
        // A second unbind() throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.tvPhone = null;
        target.tvGetCode = null;
        target.tvSubmit = null;
        target.etCode = null;
        target.etLoginPwd = null;
        target.etPhone = null;

        super.unbind();
    }
}
