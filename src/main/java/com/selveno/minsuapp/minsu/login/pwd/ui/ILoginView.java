/*
 * Callbacks a login view implements: a login session result, two string results, and setting the
 * get-code button's label and enabled state.
 */
package com.selveno.minsuapp.minsu.login.pwd.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.login.pwd.model.bean.LoginBean;

public interface ILoginView extends IBaseView {
    void handleLoginSuccess(LoginBean.datasess result);
    void getdocSuccess(String mes);
    void send_codeSuccess(String mes);

    void setButtonTextAndEnabled(String text,boolean enabled);

}
