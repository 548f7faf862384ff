/*
 * Sits between the check-in screen and CheckInModel. Each public method first checks that a view
 * is attached, the network is up and a token exists, then sends the request and turns the JSON
 * reply into a view call. A code of 0 means success, and any other code shows the server's msg as
 * a toast. The presenter creates one model in its constructor and keeps it for its lifetime, and
 * cancel forwards to that model.
 */
package com.selveno.minsuapp.minsu.check_in.check_in.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.check_in.check_in.model.CheckInModel;
import com.selveno.minsuapp.minsu.check_in.check_in.model.bean.CheckRecordBean;
import com.selveno.minsuapp.minsu.check_in.check_in.ui.ICheckInView;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.google.gson.Gson;

public class CheckInPresenter extends BasePresenter<ICheckInView> {
    private CheckInModel model;

    public CheckInPresenter() {
        model = new CheckInModel();
    }

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getList() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        // A null token sends the view to login and no request is made.
        if (isTokenNull()) {
            getView().toLogin();
            return;
        }
        model.getList(new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                // The reply can arrive after the view has detached, so attachment is checked again
                // before getView is used.
                if (!isViewAttached()) {
                    return;
                }
                CheckRecordBean record = new Gson().fromJson(json, CheckRecordBean.class);
                if (record.getCode() == 0) {
                    getView().handleRecordSuccess(record.getData());
                } else {
                    getView().toast(record.getMsg());
                }
            }
        });
    }

    public void checkIn() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        if (isTokenNull()) {
            getView().toLogin();
            return;
        }
        model.checkIn(new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                if (!isViewAttached()) {
                    return;
                }
                BaseBeanNoData base = new Gson().fromJson(json, BaseBeanNoData.class);
                // Check-in replies carry no payload, so success only notifies the view, which then
                // fetches the list again.
                if (base.getCode() == 0) {
                    getView().handleCheckSuccess();
                } else {
                    getView().toast(base.getMsg());
                }
            }
        });
    }
}
