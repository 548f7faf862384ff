/*
 * Loads exchange details for the attached view. getDetails skips the request when the view is
 * detached or the network is down; otherwise it asks the model to post the id. The callback parses
 * the JSON with Gson and either hands the data object to the view or shows the server message.
 * cancel forwards to the model.
 */
package com.selveno.minsuapp.minsu.integral.record.details.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.integral.record.details.model.IntegralChangeDetailsModel;
import com.selveno.minsuapp.minsu.integral.record.details.model.bean.IntegralChangeDetailsBean;
import com.selveno.minsuapp.minsu.integral.record.details.ui.IIntegralChangeDetailsView;
import com.google.gson.Gson;

public class IntegralChangeDetailsPresenter extends BasePresenter<IIntegralChangeDetailsView> {
    /**
     * One model per presenter, so cancel reaches every request this presenter started.
     */
    private IntegralChangeDetailsModel model = new IntegralChangeDetailsModel();
    @Override
    public void cancel() {
        model.cancel();
    }

    public void getDetails(String id){
        if(unViewAttachedOrNetworkDisconnected()){
            return;
        }
        model.getDetails(id, new JsonCallBack() {
            @Override
            public void onSuccess(String result) {
                // The reply can arrive after the view has gone, so attachment is checked again
                // before the view is touched.
                if(!isViewAttached()){
                    return;
                }
                // Reaching here assumes the reply parses to an object. Unknown keys are ignored,
                // and missing ones keep their defaults.
                IntegralChangeDetailsBean bean = new Gson().fromJson(result, IntegralChangeDetailsBean.class);
                if(bean.getCode() == 0){
                    getView().handleSuccess(bean.getData());
                }else{
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
