/*
 * Callbacks through which the order presenter delivers the address list and, after a successful
 * submit, the server message with the pay type.
 */
package com.selveno.minsuapp.minsu.submit_order.ui;

import com.selveno.minsuapp.minsu.address.list.model.bean.AddressListBean;
import com.selveno.minsuapp.minsu.base.view.IBaseView;

import java.util.List;

public interface ISubmitOrderView extends IBaseView {
    void handleListSuccess(List<AddressListBean.DataBean> data);

    void handleSubmitSuccess(String msg, String payType);
}
