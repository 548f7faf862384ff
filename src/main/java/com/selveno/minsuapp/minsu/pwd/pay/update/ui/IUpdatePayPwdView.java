/*
 * Callbacks the presenter uses for the countdown button and for a successful change.
 */
package com.selveno.minsuapp.minsu.pwd.pay.update.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;

public interface IUpdatePayPwdView extends IBaseView {
	void handleButtonTextAndEnabled(String text, boolean enabled);
	void handleSuccess();
}
