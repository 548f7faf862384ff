/*
 * Presenter that asks ShareModel for the share list and hands the parsed reply to the attached
 * IShareView. The request is skipped when no view is attached or the network is down, and the
 * reply is dropped if the view has detached by the time it arrives.
 */
package com.selveno.minsuapp.minsu.share.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.share.model.ShareModel;
import com.selveno.minsuapp.minsu.share.model.bean.ShareBean;
import com.selveno.minsuapp.minsu.share.ui.IShareView;
import com.google.gson.Gson;

public class SharePresenter extends BasePresenter<IShareView> {
    private ShareModel model;
    public SharePresenter() {
        model = new ShareModel();
    }

    @Override
    public  void cancel() {
        model.cancel();
    }


    /**
     * 获取分享列表
     */
    public void getShareList() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        model.getShareList(new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                if (!isViewAttached())return;

                ShareBean shareBean = new Gson().fromJson(json, ShareBean.class);
                // A code of 0 passes the data list to the view; any other code shows the server's
                // msg as a toast.
                if (shareBean.getCode() == 0) {
                    getView().handleList(shareBean.getData());
                }else {
                    getView().toast(shareBean.getMsg());
                }
            }
        });
    }




}
