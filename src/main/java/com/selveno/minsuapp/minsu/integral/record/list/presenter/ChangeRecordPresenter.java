/*
 * Fetches the exchange list through the model, parses the JSON with Gson and routes the result to
 * the attached view, either as the list or as a toast of the server message.
 */
package com.selveno.minsuapp.minsu.integral.record.list.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.integral.record.list.model.ChangeRecordModel;
import com.selveno.minsuapp.minsu.integral.record.list.model.bean.ChangeRecordBean;
import com.selveno.minsuapp.minsu.integral.record.list.ui.IChangeRecordView;
import com.google.gson.Gson;

public class ChangeRecordPresenter extends BasePresenter<IChangeRecordView> {

    private ChangeRecordModel model;

    public ChangeRecordPresenter() {
        model = new ChangeRecordModel();
    }

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getList(){
        // Returns early when the base check unViewAttachedOrNetworkDisconnected reports true, so
        // no request is sent at all.
        if(unViewAttachedOrNetworkDisconnected()){
            return;
        }
        model.getList(new JsonCallBack(){
            @Override
            public void onSuccess(String response) {
                // The reply can arrive after the view has detached, so attachment is checked again
                // before the view is used.
                if(!isViewAttached()){
                    return;
                }

                ChangeRecordBean bean = new Gson().fromJson(response, ChangeRecordBean.class);
                if(bean.getCode() == 0){
                    getView().handleListSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
