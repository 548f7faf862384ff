/*
 * Backs the user's profile page with a private MyModel. It loads personal center data, submits
 * real-name authentication, requests release_house data and calls settingscancel. Each call is
 * skipped when there is no attached view or no network, and each callback returns early if the
 * view has since detached. Replies are routed by their response field, with "ok" going to the
 * matching view method. authentic_name differs and passes every reply through.
 */
package com.selveno.minsuapp.minsu.main.my.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack1;
import com.selveno.minsuapp.minsu.main.my.bean.ReleaseHouseBean;
import com.selveno.minsuapp.minsu.main.my.model.MyModel;
import com.selveno.minsuapp.minsu.main.my.model.bean.PersonalCenterBean;
import com.selveno.minsuapp.minsu.main.my.ui.IMyView;

public class MyPresenter extends BasePresenter<IMyView> {
    private MyModel model = new MyModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getIntegral (){
        if (unViewAttachedOrNetworkDisconnected())
            return;
        model.getIntergral(new JsonCallBack1<BaseBeanNoData<PersonalCenterBean>>() {
            @Override
            public void onSuccess(BaseBeanNoData<PersonalCenterBean> data) throws Exception {
                if (!isViewAttached())
                    return;
                if (data.getResponse().equals("ok")) {
                    getView().handleIntegralSuccess(data.getData());
                }
            }
        });
    }
    public void authentic_name(String data){
        if (unViewAttachedOrNetworkDisconnected())
            return;
        // The raw BaseBeanNoData type is used here, so the whole reply object goes to the view
        // rather than a typed data field.
        model.authentic_name(data, new JsonCallBack1<BaseBeanNoData>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().showLoading();
            }

            @Override
            public void onFailedIO(Exception e) {
                super.onFailedIO(e);
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(BaseBeanNoData data) throws Exception {
                if (!isViewAttached())
                    return;
                getView().dismissLoading();
                // No "ok" check is made here, so authenticnameSuccess receives the reply whatever
                // its response value.
                getView().authenticnameSuccess(data);

            }
        });
    }

    public  void release_house(){
        if (unViewAttachedOrNetworkDisconnected())
            return;
        model.release_house("", new JsonCallBack1<BaseBeanNoData<ReleaseHouseBean>>() {
            @Override
            public void onSuccess(BaseBeanNoData<ReleaseHouseBean> data) throws Exception {
                if (!isViewAttached())
                    return;
                // Only an "ok" reply passes the ReleaseHouseBean to the view, and other replies
                // are dropped without a toast.
                if (data.getResponse().equals("ok")) {
                    getView().release_house(data.getData());
                }
                }

        });
    }

    public void settingscancel(){
        if (unViewAttachedOrNetworkDisconnected())
            return;
        model.settingscancel(new JsonCallBack1<BaseBeanNoData<ReleaseHouseBean>>() {
            @Override
            public void onSuccess(BaseBeanNoData<ReleaseHouseBean> data) throws Exception {
                if (!isViewAttached())
                    return;
                if (data.getResponse().equals("ok")) {
                    // The view receives the response string itself, and a non-"ok" reply shows the
                    // server message instead.
                    getView().handlePhoneSuccess(data.getResponse());
                }else {
                    getView().toast(data.getMessage());
                }

            }
        });
    }
}
