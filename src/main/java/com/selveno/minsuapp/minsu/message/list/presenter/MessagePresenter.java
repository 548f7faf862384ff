/*
 * Presenter for the announcement list screen. It skips the request when no view is attached or the
 * network is down, parses the JSON reply with Gson and hands the data list to the view when the
 * code is 0. For any other code it shows the server's message as a toast.
 */
package com.selveno.minsuapp.minsu.message.list.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.message.list.model.MessageModel;
import com.selveno.minsuapp.minsu.message.list.model.bean.MessageBean;
import com.selveno.minsuapp.minsu.message.list.ui.IMessageView;
import com.google.gson.Gson;

public class MessagePresenter extends BasePresenter<IMessageView> {
    private MessageModel model;

    public MessagePresenter() {
        model = new MessageModel();
    }

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getList() {
        if (unViewAttachedOrNetworkDisconnected()){ return; }

        model.getList(new JsonCallBack() {
            @Override
            public void onSuccess(String response) {
                // The screen may have been closed before the reply arrived, so attachment is
                // checked again.
                if (!isViewAttached()){ return; }

                MessageBean bean = new Gson().fromJson(response, MessageBean.class);
                if (bean.getCode()==0) {
                    getView().handleListSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
