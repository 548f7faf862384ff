package com.selveno.minsuapp.minsu.bind_account.alipay.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;

/**
 * Alipay bind view; the presenter calls handleSuccess when the server replies with code 0.
 */
public interface IBindAliPayView extends IBaseView {
    void handleSuccess();
}
