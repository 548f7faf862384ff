/*
 * Sends user feedback text through EditModle and reports the outcome to FeedbackView. An "ok"
 * response is passed back through add_advice, and any other response shows the server message as a
 * toast. Nothing is sent when no view is attached or the network is down.
 */
package com.selveno.minsuapp.minsu.main.my.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack1;
import com.selveno.minsuapp.minsu.main.my.model.EditModle;
import com.selveno.minsuapp.minsu.main.my.ui.FeedbackView;

public class FeedbackPersenter extends BasePresenter<FeedbackView> {

    EditModle model = new EditModle();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void add_advice(String data){
        if (unViewAttachedOrNetworkDisconnected())
            return;
        model.add_advice(data,new JsonCallBack1<BaseBeanNoData<String>>() {
            @Override
            public void onSuccess(BaseBeanNoData<String> data) throws Exception {
                // Checked again because the reply can come after the view detaches.
                if (!isViewAttached())
                    return;
                if (data.getResponse().equals("ok")) {
                    getView().add_advice(data.getResponse());
                }else {
                    getView().toast(data.getMessage());
                }

            }
        });
    }
}
