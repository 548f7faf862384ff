/*
 * Relays the order-details screen's actions to OrderDetailsModel and turns each JSON reply into a
 * call on the attached view. Each public action returns at once when no view is attached or the
 * network is down, so nothing is sent and the view hears nothing back. Otherwise it passes the id
 * and an anonymous JsonCallBack to the model. Each callback parses the reply with Gson: code 0
 * goes to a dedicated view handler, and any other code shows the server's msg as a toast.
 */
package com.selveno.minsuapp.minsu.order_detail.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.order_detail.model.OrderDetailsModel;
import com.selveno.minsuapp.minsu.order_detail.model.bean.OrderDetailsBean;
import com.selveno.minsuapp.minsu.order_detail.ui.IOrderDetailsView;
import com.google.gson.Gson;

public class OrderDetailsPresenter extends BasePresenter<IOrderDetailsView> {

    /**
     * Created once in the constructor and shared by every action, so cancel() reaches any request
     * the model still has pending.
     */
    private OrderDetailsModel model;

    public OrderDetailsPresenter() {
        model = new OrderDetailsModel();
    }

    @Override
    public void cancel() {
        model.cancel();
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetails(String orderId) {
        // Bail-out guard from BasePresenter, repeated at the start of every action.
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getOrderDetails(orderId, new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                // The reply arrives asynchronously and the view may have detached meanwhile, so
                // such a reply is dropped instead of being delivered.
                if (!isViewAttached()) {
                    return;
                }
                // The reply's data is a list of DataBean items and is handed to handleSuccess
                // unchanged, empty or not.
                OrderDetailsBean bean = new Gson().fromJson(json, OrderDetailsBean.class);
                if (bean.getCode() == 0) {
                    getView().handleSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    public void deleteOrder(String id) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.deleteOrder(id, new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                if (!isViewAttached()) {
                    return;
                }
                BaseBeanNoData data = new Gson().fromJson(json, BaseBeanNoData.class);
                if (data.getCode() == 0) {
                    getView().handleDeleteSuccess();
                } else {
                    getView().toast(data.getMsg());
                }
            }
        });
    }

    public void payOrder(String id) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.payOrder(id, new JsonCallBack() {
            @Override
            public void onSuccess(String s) {
                if (!isViewAttached()) {
                    return;
                }
                // On success the server's msg is not a message for the user: it goes to
                // handlePaySuccess, which the activity passes to Alipay as the payment request.
                BaseBeanNoData data = new Gson().fromJson(s, BaseBeanNoData.class);
                if (data.getCode() == 0) {
                    getView().handlePaySuccess(data.getMsg());
                } else {
                    getView().toast(data.getMsg());
                }
            }
        });
    }

    public void remind(String id) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.remind(id, new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                if (!isViewAttached()) {
                    return;
                }
                BaseBeanNoData data = new Gson().fromJson(json, BaseBeanNoData.class);
                if (data.getCode() == 0) {
                    // Remind has no dedicated view callback, so success is reported only with a
                    // fixed toast.
                    getView().toast("提醒卖家发货成功！");
                } else {
                    getView().toast(data.getMsg());
                }
            }
        });
    }

    public void confirmReceive(String id) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.confirmReceive(id, new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                if (!isViewAttached()) {
                    return;
                }
                BaseBeanNoData data = new Gson().fromJson(json, BaseBeanNoData.class);
                if (data.getCode() == 0) {
                    // The id echoed back is the caller's argument, not a value read from the
                    // reply.
                    getView().handleReceiveSuccess(id);
                } else {
                    getView().toast(data.getMsg());
                }
            }
        });
    }
}
