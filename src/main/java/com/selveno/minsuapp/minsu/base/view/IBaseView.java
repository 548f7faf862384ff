/*
 * Declares the loading, toast, code-message and login-redirect operations a view offers.
 */
package com.selveno.minsuapp.minsu.base.view;

public interface IBaseView {

    void showLoading();

    void dismissLoading();

    void toast(CharSequence text);

    void toast(int stringId);

    void showCodeMessage(String code, String message);

    void toLogin();
}
