/*
 * Loads the refund/return order list and cancels orders on behalf of an IRefundListView, turning
 * each JSON reply into a view callback. Each public call returns early when
 * unViewAttachedOrNetworkDisconnected() is true, then sends its request through the one
 * OrderModel. When the reply arrives, the callback checks again that the view is attached. It
 * parses the reply with Gson, then either calls the view's success method or shows the server
 * message. cancel() forwards to that same model.
 */
package com.selveno.minsuapp.minsu.refund.list.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.order.model.OrderModel;
import com.selveno.minsuapp.minsu.order.model.bean.OrderBean;
import com.selveno.minsuapp.minsu.refund.list.ui.IRefundListView;
import com.google.gson.Gson;

public class RefundListPresenter extends BasePresenter<IRefundListView> {
    private OrderModel model;

    public RefundListPresenter() {
        this.model = new OrderModel();
    }

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getList() {
        if(unViewAttachedOrNetworkDisconnected()){
            return;
        }
        model.getOrderList(5, new JsonCallBack() {
            @Override
            public void onSuccess(String s) {
                // The reply can arrive after the view has detached, so the view is checked again
                // before getView() is used.
                if (!isViewAttached()){
                    return;
                }
                OrderBean bean = new Gson().fromJson(s, OrderBean.class);
                // A code of 0 counts as success; any other code shows the server's msg text as a
                // toast.
                if (bean.getCode()==0){
                    getView().handleListSuccess(bean.getData());
                }else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    public void delete(String orderNumber) {
        if(unViewAttachedOrNetworkDisconnected()){
            return;
        }
        // Deleting from this list is done through the model's cancelOrder request, keyed by order
        // number.
        model.cancelOrder(orderNumber, new JsonCallBack() {
            @Override
            public void onSuccess(String s) {
                if (!isViewAttached()){
                    return;
                }
                BaseBeanNoData bean = new Gson().fromJson(s, BaseBeanNoData.class);
                if (bean.getCode()==0){
                    getView().handleDeleteSuccess();
                }else {
                    getView().toast(bean.getMsg());
                }

            }
        });
    }
}
