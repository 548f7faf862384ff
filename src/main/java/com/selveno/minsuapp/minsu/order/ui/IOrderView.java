/*
 * Callbacks through which order results reach a view: delete, list load, pay, receive and order
 * deletion, on top of the base view contract.
 */
package com.selveno.minsuapp.minsu.order.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.order.model.bean.AllOrderBean;

public interface IOrderView extends IBaseView {

    void handleDeleteSuccess();

    void handleListSuccess(AllOrderBean bean);

    void handlePaySuccess(String chainData);

    void handleReceiveSuccess(String msg);

    void handledeleteorderSuccess();
}
