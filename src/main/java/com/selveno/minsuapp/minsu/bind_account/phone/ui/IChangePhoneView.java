package com.selveno.minsuapp.minsu.bind_account.phone.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;

/**
 * Verifying the current phone: the countdown drives the get-code button; handleSuccess follows a
 * verified code.
 */
public interface IChangePhoneView extends IBaseView {
    void handleBtnTextAndEnabled(String text, boolean enabled);

    void handleSuccess();
}
