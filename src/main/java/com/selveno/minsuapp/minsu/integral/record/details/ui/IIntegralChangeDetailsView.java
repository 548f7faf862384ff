/*
 * The details presenter calls this with the parsed data object once a request returns code 0.
 */
package com.selveno.minsuapp.minsu.integral.record.details.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.integral.record.details.model.bean.IntegralChangeDetailsBean;

public interface IIntegralChangeDetailsView extends IBaseView {
    void handleSuccess(IntegralChangeDetailsBean.DataBean dataBean);
}
