/*
 * Mediates between the personal center screen and UploadImgModel. Each public method first checks
 * that the view is attached and the network is up, then issues a request, parses the JSON reply
 * with Gson and reports to the view. A reply code of 0 means success. The image upload chains into
 * updateInfo with the returned URL, so a successful upload ends in handleEditSuccess when that
 * edit also succeeds.
 */
package com.selveno.minsuapp.minsu.personal_center.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.login.pwd.model.bean.LoginBean;
import com.selveno.minsuapp.minsu.personal_center.model.UploadImgModel;
import com.selveno.minsuapp.minsu.personal_center.model.bean.UploadImageBean;
import com.selveno.minsuapp.minsu.personal_center.ui.IPersonalCenterView;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;

/**
 * 个人中心presenter
 */
public class PersonalCenterPresenter extends BasePresenter<IPersonalCenterView> {

    private UploadImgModel model;

    public PersonalCenterPresenter() {
        model = new UploadImgModel();
    }

    @Override
    public void cancel() {
        // Cancels the model's requests. Each callback still rechecks isViewAttached, because a
        // reply can arrive after the view is gone.
        model.cancel();
    }

    public void getUserInfo() {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getUserInfo(new JsonCallBack() {
            @Override
            public void onSuccess(String response) {
                if (!isViewAttached()) {
                    return;
                }
                LoginBean loginBean = new Gson().fromJson(response, LoginBean.class);
                // A non-zero code is dropped silently here, unlike the two edit paths, which toast
                // the server message.
                if (loginBean.getCode() == 0) getView().handleSuccess(loginBean.getData());
            }
        });
    }

    public void updateInfo(String imgUrl, String userName, String sex) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.updateInfo(imgUrl, userName, sex, new JsonCallBack() {
            @Override
            public void onSuccess(String response) {
                if (!isViewAttached()) {
                    return;
                }
                BaseBeanNoData baseBean = new Gson().fromJson(response, BaseBeanNoData.class);
                if (baseBean.getCode() == 0) {
                    getView().handleEditSuccess();
                } else {
                    getView().toast(baseBean.getMsg());
                }
            }
        });
    }

    public void updateImg(List<File> list) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.updateImg(list, new JsonCallBack() {
            @Override
            public void onSuccess(String response) {
                if (!isViewAttached()) {
                    return;
                }
                UploadImageBean baseBean = new Gson().fromJson(response, UploadImageBean.class);
                if (baseBean.getCode() == 0) {
                    String url = baseBean.getUrl();
                    getView().handleUrlSuccess(url);
                    // Saves the new avatar at once through updateInfo, sending empty strings for
                    // name and sex. That request's reply then either toasts or calls
                    // handleEditSuccess.
                    updateInfo(url, "", "");
                } else {
                    getView().toast(baseBean.getMsg());
                }
            }
        });
    }
}
