package com.selveno.minsuapp.minsu.bind_account.phone.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;

/**
 * Setting the new phone: the countdown drives the get-code button; handleSuccess follows the change.
 */
public interface IUpdatePhoneView extends IBaseView {
    void handleBtnTextAndEnabled(String text, boolean enabled);

    void handleSuccess();
}
