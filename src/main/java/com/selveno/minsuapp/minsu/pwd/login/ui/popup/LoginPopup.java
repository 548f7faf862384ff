/*
 * Popup with a single view that starts LoginActivity when tapped, using the context passed to the
 * constructor.
 */
package com.selveno.minsuapp.minsu.pwd.login.ui.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.login.pwd.ui.LoginActivity;
import com.selveno.minsuapp.minsu.widget.BasePopupWindow;

public class LoginPopup extends BasePopupWindow {
	
	@BindView(R.id.ivTologin)
	View ivTologin;
	
	public LoginPopup(Context context) {
		super(context);
	}
	
	@Override
	protected void initView() {
		super.initView();
		// The popup is not dismissed and the current activity is not finished here; a tap only
		// starts a new LoginActivity.
		ivTologin.setOnClickListener(view ->
				context.startActivity(new Intent(context, LoginActivity.class)));
	}
	
	@Override
	public int getLayoutRes() {
		return R.layout.popup_login;
	}
}
