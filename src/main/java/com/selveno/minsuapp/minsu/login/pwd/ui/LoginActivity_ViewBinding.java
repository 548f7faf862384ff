/*
 * Wires LoginActivity's bound view fields and its colour field by hand, in the ButterKnife binding
 * style. The one-argument constructor searches the window's decor view, the two-argument one any
 * given root. Each view is looked up by id as required, the typed lookups casting to TextView or
 * EditText, and the quoted field names appear in the error when a view is absent. unbind clears
 * every view field, then the base binding, and may run only once.
 */
package com.selveno.minsuapp.minsu.login.pwd.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches the whole window hierarchy, so the layout must already be set or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'right'", TextView.class);
        target.tvFindPwd = Utils.findRequiredView(source, R.id.tvFindPwd, "field 'tvFindPwd'");
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        target.tvPhoneLogin = Utils.findRequiredView(source, R.id.tvPhoneLogin, "field 'tvPhoneLogin'");
        target.ivWechat = Utils.findRequiredView(source, R.id.ivWechat, "field 'ivWechat'");
        target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
        target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);

        Context context = source.getContext();
        // Resolved once at bind time through ContextCompat, which also works on API levels lacking
        // Context.getColor.
        target.font_theme = ContextCompat.getColor(context, R.color.colorAccent3);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A null target means unbind already ran; a second call throws rather than passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the guard above catches any repeat call.
        this.target = null;

        target.back = null;
        target.title = null;
        target.right = null;
        target.tvFindPwd = null;
        target.etPhone = null;
        target.etPwd = null;
        target.tvSubmit = null;
        target.tvPhoneLogin = null;
        target.ivWechat = null;
        target.etCode = null;
        target.tvGetCode = null;
        target.tvAgreement = null;

        // font_theme is a primitive and is left as is; the base binding is released last.
        super.unbind();
    }
}
