/*
 * View contract for the password screen, adding one callback that shows the login popup.
 */
package com.selveno.minsuapp.minsu.pwd.login.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;

public interface IUpdateLoginPwdView extends IBaseView {

    void showToLoginPopup();
}
