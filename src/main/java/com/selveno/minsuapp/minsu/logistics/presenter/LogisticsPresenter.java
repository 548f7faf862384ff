/*
 * Fetches an order's logistics tracking through LogisticsModel and parses the JSON reply with Gson
 * into a LogisticsBean for the attached ILogisticsView. A status of 0 goes to handleSuccess, and
 * any other status shows the bean's message as a toast. cancel forwards to the model so a pending
 * request can be stopped.
 */
package com.selveno.minsuapp.minsu.logistics.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.logistics.model.LogisticsBean;
import com.selveno.minsuapp.minsu.logistics.model.LogisticsModel;
import com.selveno.minsuapp.minsu.logistics.ui.ILogisticsView;
import com.google.gson.Gson;

public class LogisticsPresenter extends BasePresenter<ILogisticsView> {

    private LogisticsModel model = new LogisticsModel();


    @Override
    public void cancel() {
        model.cancel();
    }

    public void getData(String order_id) {
        // Returns before any request is made when no view is attached or the network is down, so
        // no callback is registered.
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getData(order_id, new JsonCallBack() {
            @Override
            public void onSuccess(String body) {
                // The reply can arrive after the view has detached, so attachment is checked again
                // before getView is used.
                if (!isViewAttached()) {
                    return;
                }
                LogisticsBean bean = new Gson().fromJson(body, LogisticsBean.class);
                if (bean.getStatus() == 0) {
                    getView().handleSuccess(bean);
                } else {
                    getView().toast(bean.getMsg());
                }

            }
        });
    }
}
