/*
 * Sits between the return screen and two models. uploadImg posts the picked photos and, on a code
 * of 0, keeps the returned URL string in certificateImg. refund later sends that string with the
 * order item and reason, then shows the success dialog or the server message. Both requests first
 * pass the view and network check from BasePresenter, and cancel stops both models together.
 */
package com.selveno.minsuapp.minsu.refund.apply.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.order_detail.model.bean.OrderDetailsBean;
import com.selveno.minsuapp.minsu.personal_center.model.UploadImgModel;
import com.selveno.minsuapp.minsu.personal_center.model.bean.UploadImageBean;
import com.selveno.minsuapp.minsu.refund.apply.model.ApplyReturnGoodsModel;
import com.selveno.minsuapp.minsu.refund.apply.ui.IApplyReturnView;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;

public class ApplyReturnGoodsPresenter extends BasePresenter<IApplyReturnView> {
    private ApplyReturnGoodsModel model = new ApplyReturnGoodsModel();
    private UploadImgModel uploadImgModel = new UploadImgModel();
    /**
     * Starts empty, so a return submitted before any upload succeeds sends an empty certificate
     * string; each successful upload replaces the value rather than appending to it.
     */
    private String certificateImg = "";


    @Override
    public void cancel() {
        model.cancel();
        uploadImgModel.cancel();
    }

    public void refund(OrderDetailsBean.DataBean bean, String cause) {
        if (unViewAttachedOrNetworkDisconnected())
            return;
        // A missing token routes the user to the login screen, and no request is sent.
        if (isTokenNull()) {
            getView().toLogin();
            return;
        }
        model.refund(bean, cause, certificateImg, new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                // The reply may arrive after the screen is gone, so the view is checked again
                // before it is used.
                if (!isViewAttached())
                    return;
                BaseBeanNoData data = new Gson().fromJson(json, BaseBeanNoData.class);
                if (data.getCode() == 0) {
                    getView().handleRefundSuccess();
                }else{
                    getView().toast(data.getMsg());
                }
            }
        });
    }

    public void uploadImg(List<File> fileList) {
        if (unViewAttachedOrNetworkDisconnected())
            return;
        uploadImgModel.updateImg(fileList, new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                if (!isViewAttached())
                    return;
                UploadImageBean data = new Gson().fromJson(json, UploadImageBean.class);
                if (data.getCode() == 0) {
                    // Each upload sends every photo picked so far, so its reply names them all.
                    certificateImg = data.getUrl();
                }else{
                    getView().toast(data.getMsg());
                }
            }
        });
    }

}
