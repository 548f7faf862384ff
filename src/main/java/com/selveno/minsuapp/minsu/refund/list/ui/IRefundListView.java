/*
 * Callbacks the refund list presenter calls on its view: rows after a load, and a signal after a
 * delete succeeds.
 */
package com.selveno.minsuapp.minsu.refund.list.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.order.model.bean.OrderBean;

import java.util.List;

public interface IRefundListView extends IBaseView {
    void handleListSuccess(List<OrderBean.DataBean> data);

    void handleDeleteSuccess();
}
