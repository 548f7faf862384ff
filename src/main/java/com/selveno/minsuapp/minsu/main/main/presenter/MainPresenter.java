/*
 * Runs the version check for an IMainView. checkVersion returns early when no view is attached or
 * the network is down; otherwise it asks MainModel and parses the JSON reply into a
 * CheckVersionBean with Gson. A code of 0 hands the data list to handleCheckSuccess, and any other
 * code shows the reply's message as a toast. cancel forwards to the model.
 */
package com.selveno.minsuapp.minsu.main.main.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.main.main.model.MainModel;
import com.selveno.minsuapp.minsu.main.main.model.bean.CheckVersionBean;
import com.selveno.minsuapp.minsu.main.main.ui.IMainView;
import com.google.gson.Gson;

public class MainPresenter extends BasePresenter<IMainView> {

    private MainModel model = new MainModel();

    @Override
    public void cancel() {
        model.cancel();

    }

    public void checkVersion(){
        if (unViewAttachedOrNetworkDisconnected()){
            return;
        }
        model.checkVersion(new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                // The view can detach while the request is in flight, so the reply is dropped in
                // that case.
                if (!isViewAttached()) return;
                CheckVersionBean bean = new Gson().fromJson(json,CheckVersionBean.class);
                if (bean.getCode() == 0) {
                    getView().handleCheckSuccess(bean.getData());
                } else {
                    getView().toast((bean.getMsg()));
                }
            }
        });
    }
}
