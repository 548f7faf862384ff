/*
 * Callbacks the order screen implements: one receives the loaded address list, the other a
 * completed exchange.
 */
package com.selveno.minsuapp.minsu.integral.submit.ui;

import com.selveno.minsuapp.minsu.address.list.model.bean.AddressListBean;
import com.selveno.minsuapp.minsu.base.view.IBaseView;

import java.util.List;

public interface IIntegralSubmitView extends IBaseView {

    void handleListSuccess(List<AddressListBean.DataBean> data);

    void handleSuccess();


}
