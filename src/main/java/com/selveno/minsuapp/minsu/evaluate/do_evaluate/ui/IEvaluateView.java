/*
 * Callbacks the review presenter invokes on success: an uploaded image URL, a posted review, and
 * an order's item list.
 */
package com.selveno.minsuapp.minsu.evaluate.do_evaluate.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.order_detail.model.bean.OrderDetailsBean;

import java.util.List;

public interface IEvaluateView extends IBaseView {
    void handleUrlSuccess(String imageUrl);

    void handleSuccess();

    void handleOrderDetailsSuccess(List<OrderDetailsBean.DataBean> data);
}
