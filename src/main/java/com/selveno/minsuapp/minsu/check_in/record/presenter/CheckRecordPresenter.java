/*
 * Fetches the check-in record list through CheckRecordModel, parses the JSON reply with Gson and
 * passes the inner record list to the attached view; cancel aborts requests still pending in the
 * model.
 */
package com.selveno.minsuapp.minsu.check_in.record.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.check_in.check_in.model.bean.CheckRecordBean;
import com.selveno.minsuapp.minsu.check_in.record.model.CheckRecordModel;
import com.selveno.minsuapp.minsu.check_in.record.ui.ICheckRecordView;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.google.gson.Gson;

public class CheckRecordPresenter extends BasePresenter<ICheckRecordView> {

    private CheckRecordModel model = new CheckRecordModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getList() {
        // Returns early when the base-class guard reports no view or no network, so no request is
        // sent.
        if (unViewAttachedOrNetworkDisconnected())
            return;
        model.getList(new JsonCallBack() {
            @Override
            public void onSuccess(String response) {
                // The view may have detached while the request ran, so the reply is dropped then.
                if (!isViewAttached()) return;
                Gson gson = new Gson();
                CheckRecordBean bean = gson.fromJson(response, CheckRecordBean.class);
                // Any other code is ignored and leaves the view unchanged.
                if (bean.getCode() == 0) {
                    getView().handleSuccess(bean.getData().getData1());
                }
            }
        });
    }
}
