/*
 * View contract the presenter calls once the server accepts the new payment password.
 */
package com.selveno.minsuapp.minsu.pwd.pay.set.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;

public interface ISetPayPwdView extends IBaseView {
    void handleSuccess();
}
