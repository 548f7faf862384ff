/*
 * Connects the review screen to three models: uploading picked images, posting a review and
 * fetching an order's items. Each public method first returns early when the view is gone or the
 * network is down, then starts an asynchronous request. Its JsonCallBack parses the reply with
 * Gson, treats code 0 as success and forwards the result to the view, and otherwise shows the
 * server message as a toast. cancel stops pending requests on all three models together.
 */
package com.selveno.minsuapp.minsu.evaluate.do_evaluate.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.evaluate.do_evaluate.model.EvaluateModel;
import com.selveno.minsuapp.minsu.evaluate.do_evaluate.ui.IEvaluateView;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.order_detail.model.OrderDetailsModel;
import com.selveno.minsuapp.minsu.order_detail.model.bean.OrderDetailsBean;
import com.selveno.minsuapp.minsu.personal_center.model.UploadImgModel;
import com.selveno.minsuapp.minsu.personal_center.model.bean.UploadImageBean;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;

public class EvaluatePresenter extends BasePresenter<IEvaluateView> {
    private UploadImgModel uploadImgModel;
    private EvaluateModel model;
    private OrderDetailsModel orderDetailsModel;

    /**
     * All three models are created up front and live as long as the presenter, so cancel can reach
     * each of them.
     */
    public EvaluatePresenter() {
        uploadImgModel = new UploadImgModel();
        model = new EvaluateModel();
        orderDetailsModel = new OrderDetailsModel();
    }

    @Override
    public void cancel() {
        uploadImgModel.cancel();
        model.cancel();
        orderDetailsModel.cancel();
    }

    public void uploadImg(List<File> files) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        uploadImgModel.updateImg(files, new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                // The view may have been detached while the request was in flight, so attachment
                // is checked again before touching it.
                if (!isViewAttached()) return;
                UploadImageBean imageBean = new Gson().fromJson(json, UploadImageBean.class);
                if (imageBean.getCode() == 0) {
                    // Only the returned URL goes to the view, and the activity collects one per
                    // uploaded file.
                    getView().handleUrlSuccess(imageBean.getUrl());
                } else {
                    getView().toast(imageBean.getMsg());
                }
            }
        });

    }

    public void evaluate(String commodityId, String specificationId, String sizeId, String commentRating, String commentContent, StringBuilder commentImage, String commentStoreRating, String commentServiceRating, String commentExpressRating, String tradeId) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        // A missing token redirects to login without any request being sent.
        if (isTokenNull()){
            getView().toLogin();
            return;
        }
        model.evaluate(commodityId, specificationId, sizeId, commentRating, commentContent, commentImage, commentStoreRating, commentServiceRating, commentExpressRating, tradeId, new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                if (!isViewAttached()) return;
                BaseBeanNoData beanNoData = new Gson().fromJson(json, BaseBeanNoData.class);
                if (beanNoData.getCode() == 0) {
                    getView().handleSuccess();
                } else {
                    getView().toast(beanNoData.getMsg());
                }
            }
        });
    }

    public void getOrderDetails(String tradeId) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        orderDetailsModel.getOrderDetails(tradeId, new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                if (!isViewAttached()) return;
                // The view receives the item list as is, and a null or empty list is handled
                // there.
                OrderDetailsBean orderDetailsBean = new Gson().fromJson(json, OrderDetailsBean.class);
                if (orderDetailsBean.getCode() == 0) {
                    getView().handleOrderDetailsSuccess(orderDetailsBean.getData());
                } else {
                    getView().toast(orderDetailsBean.getMsg());
                }
            }
        });
    }
}
