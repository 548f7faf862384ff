/*
 * Callbacks the password-recovery presenter uses to update the code button and report success.
 */
package com.selveno.minsuapp.minsu.find_login.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;

public interface IFindLoginPwdView extends IBaseView {

    void setButtonTextAndEnabled(String text, boolean enabled);

    void handleSuccess();
}
