/*
 * Presenter for the announcement detail screen. It checks that a view is attached and the network
 * is up, asks the model for one announcement, parses the JSON reply with Gson and routes the
 * result to the view. A code of 0 delivers the data; any other code shows the server's message as
 * a toast.
 */
package com.selveno.minsuapp.minsu.message.details.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.message.details.model.MessageDetailsModel;
import com.selveno.minsuapp.minsu.message.details.model.bean.MessageDetailsBean;
import com.selveno.minsuapp.minsu.message.details.ui.IMessageDetailsView;
import com.google.gson.Gson;

public class MessageDetailsPresenter extends BasePresenter<IMessageDetailsView> {
    private MessageDetailsModel model;

    public MessageDetailsPresenter() {
        model = new MessageDetailsModel();
    }

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getDetails(String announcementId) {
        // Returns without a request when the check fails, so the view gets neither data nor a
        // toast in that case.
        if (unViewAttachedOrNetworkDisconnected()){ return; }

        model.getDetails(announcementId, new JsonCallBack() {
            @Override
            public void onSuccess(String response) {
                // The view can detach while the request is in flight, so it is checked again
                // before being used.
                if (!isViewAttached()){ return; }

                MessageDetailsBean bean = new Gson().fromJson(response, MessageDetailsBean.class);
                if (bean.getCode()==0) {
                    getView().handleSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
