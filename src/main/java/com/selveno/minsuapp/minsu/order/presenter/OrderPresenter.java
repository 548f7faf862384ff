/*
 * Connects the order screen to OrderModel and OrderDetailsModel. Each action first returns if no
 * view is attached or the network is down, then starts a request. Callbacks that report back check
 * again that the view is attached before touching it. List loading and deletion call the view's
 * success handlers when the response is "ok" and otherwise toast the server message; cancel()
 * forwards to both models together.
 */
package com.selveno.minsuapp.minsu.order.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack1;
import com.selveno.minsuapp.minsu.order.model.OrderModel;
import com.selveno.minsuapp.minsu.order.model.bean.AllOrderBean;
import com.selveno.minsuapp.minsu.order.ui.IOrderView;
import com.selveno.minsuapp.minsu.order_detail.model.OrderDetailsModel;

public class OrderPresenter extends BasePresenter<IOrderView> {

    /**
     * Each model is created once per presenter and reused for every call, which is what lets
     * cancel() reach both sets of requests.
     */
    private OrderModel model = new OrderModel();

    private OrderDetailsModel orderDetailsModel = new OrderDetailsModel();
    @Override
    public void cancel() {
        model.cancel();
        orderDetailsModel.cancel();
    }
    public void getOrderList(int status) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        // The callback parses the body into BaseBeanNoData of AllOrderBean before onSuccess runs.
        model.getOrderList(status, new JsonCallBack1<BaseBeanNoData<AllOrderBean>>() {
            @Override
            public void onSuccess(BaseBeanNoData<AllOrderBean> data) throws Exception {

                // The reply can arrive after the view detached; returning here avoids touching a
                // view that is gone.
                if (!isViewAttached()) {
                    return;
                }
                // Only the exact string "ok" counts as success, and equals is called on the
                // response, so it must be non-null; any other value, e.g. "OK", goes to the toast
                // branch.
                if (data.getResponse().equals("ok")) {
                    getView().handleListSuccess(data.getData());
                }else{
                    getView().toast(data.getMsg());
                }
            }
        });
    }
    public void cancelOrder(String tradeId){
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.cancelOrder(tradeId, new JsonCallBack() {
            @Override
            public void onSuccess(String s) {
                if (!isViewAttached()) {
                }
            }
        });
    }

    public void delete_order(String orderId) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        // The payload type is String; only the response and message fields are read below.
        model.delete_order(orderId, new JsonCallBack1<BaseBeanNoData<String>>() {
            @Override
            public void onSuccess(BaseBeanNoData<String> data) throws Exception {

                if (!isViewAttached()) {
                    return;
                }
                // Same "ok" rule as the list call; on success the view only gets a signal and no
                // data.
                if (data.getResponse().equals("ok")) {
                    getView().handledeleteorderSuccess();
                }else{
                    getView().toast(data.getMsg());
                }
            }
        });

    }
    /**
     * Payment, reminders and receipt confirmation go through orderDetailsModel, so they share the
     * detail screen's request code and are cancelled by the same cancel().
     */
    public void payOrder(String orderId) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        orderDetailsModel.payOrder(orderId, new JsonCallBack() {
            @Override
            public void onSuccess(String s) {
                if (!isViewAttached()) {

                }
            }
        });

    }
    public void remind(String orderId) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        orderDetailsModel.remind(orderId, new JsonCallBack() {
            @Override
            public void onSuccess(String s) {
                if (!isViewAttached()) {

                }
            }
        });


    }

    public void confirmReceive(String orderId) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        orderDetailsModel.confirmReceive(orderId, new JsonCallBack() {
            @Override
            public void onSuccess(String s) {
                if (!isViewAttached()) {

                }
            }
        });
    }
}
