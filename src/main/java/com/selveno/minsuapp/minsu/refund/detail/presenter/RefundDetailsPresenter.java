/*
 * Fetches return details for one order through RefundDetailsModel and routes the outcome to the
 * attached view. A code of 0 sends the data object to handleSuccess; any other code shows msg as a
 * toast. The view/network check runs before sending the request and again when the response
 * arrives, because the view can detach while the request is in flight.
 */
package com.selveno.minsuapp.minsu.refund.detail.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.refund.detail.model.RefundDetailsModel;
import com.selveno.minsuapp.minsu.refund.detail.model.bean.RefundDetailsBean;
import com.selveno.minsuapp.minsu.refund.detail.ui.IRefundDetailsView;
import com.google.gson.Gson;

public class RefundDetailsPresenter extends BasePresenter<IRefundDetailsView> {
    private RefundDetailsModel model = new RefundDetailsModel();
    @Override
    public void cancel() {
        // Delegates so that requests started by this presenter's model can be cancelled with it.
        model.cancel();
    }

    public void getData(String orderNumber) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getData(orderNumber, new JsonCallBack() {
            @Override
            public void onSuccess(String result) {
                // Skips parsing and view calls entirely if the view went away during the request.
                if (unViewAttachedOrNetworkDisconnected()) {
                    return;
                }
                RefundDetailsBean bean = new Gson().fromJson(result, RefundDetailsBean.class);
                if (bean.getCode() == 0) {
                    getView().handleSuccess(bean.getData());
                }else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
