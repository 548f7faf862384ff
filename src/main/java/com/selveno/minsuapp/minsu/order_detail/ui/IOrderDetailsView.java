/*
 * Callbacks the presenter makes on the order-details screen after a successful request; failures
 * reach the screen through the toast it inherits from IBaseView.
 */
package com.selveno.minsuapp.minsu.order_detail.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.order_detail.model.bean.OrderDetailsBean;

import java.util.List;

public interface IOrderDetailsView extends IBaseView {

    /**
     * 获取订单详情成功
     */
    void handleSuccess(List<OrderDetailsBean.DataBean> data);

    /**
     * Receives the server msg of a successful pay request, which the activity uses to start
     * Alipay.
     */
    void handlePaySuccess(String s);

    /**
     * 删除订单成功
     */
    void handleDeleteSuccess();

    /**
     * 确认收货
     */
    void handleReceiveSuccess(String id);
}
