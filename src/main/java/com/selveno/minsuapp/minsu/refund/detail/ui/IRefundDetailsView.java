/*
 * Screen contract for refund details; the presenter calls handleSuccess with the data object of a
 * response whose code is 0.
 */
package com.selveno.minsuapp.minsu.refund.detail.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.refund.detail.model.bean.RefundDetailsBean;

public interface IRefundDetailsView extends IBaseView {
    void handleSuccess(RefundDetailsBean.DataBean dataBean);
}
