/*
 * Loads the integral detail list through the model and delivers it to the attached view.
 * getDetailList returns early when no view is attached or the network is down. Otherwise the JSON
 * reply is parsed with Gson, and either the data list or the server message is passed to the view.
 * cancel forwards to the model.
 */
package com.selveno.minsuapp.minsu.integral.detail.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.integral.detail.model.IntergralDetailModel;
import com.selveno.minsuapp.minsu.integral.detail.model.bean.IntergralDetailBean;
import com.selveno.minsuapp.minsu.integral.detail.ui.IIntergralDetailView;
import com.google.gson.Gson;

public class IntergralDetailPresenter extends BasePresenter<IIntergralDetailView> {
    private IntergralDetailModel model = new IntergralDetailModel();


    @Override
    public void cancel() {
        model.cancel();
    }

    public void getDetailList() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getDetailList(new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                // The view can detach while the request is in flight, so the reply is dropped in
                // that case.
                if (!isViewAttached()) {
                    return;
                }
                IntergralDetailBean bean = new Gson().fromJson(json, IntergralDetailBean.class);
                // A code of 0 means success; any other code shows the server's message as a toast.
                if (bean.getCode() == 0) {
                    getView().handleSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
