/*
 * Extends the base view with the callback for an accepted return.
 */
package com.selveno.minsuapp.minsu.refund.apply.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;

public interface IApplyReturnView extends IBaseView {
    void handleRefundSuccess();
}
