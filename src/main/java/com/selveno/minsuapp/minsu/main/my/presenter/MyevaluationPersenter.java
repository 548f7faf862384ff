/*
 * Loads the user's evaluations through EditModle and passes them to MyevaluationView. The request
 * is skipped when there is no attached view or no network. The callback checks attachment again,
 * and only an "ok" response reaches my_evaluateSuccess; other responses are dropped silently.
 */
package com.selveno.minsuapp.minsu.main.my.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack1;
import com.selveno.minsuapp.minsu.main.my.bean.MyevaluationBean;
import com.selveno.minsuapp.minsu.main.my.model.EditModle;
import com.selveno.minsuapp.minsu.main.my.ui.MyevaluationView;

public class MyevaluationPersenter extends BasePresenter<MyevaluationView> {

    EditModle modle = new EditModle();

    @Override
    public void cancel() {
        // cancel forwards to the model that issues the request.
        modle.cancel();
    }

    public void my_evaluate(){
        if (unViewAttachedOrNetworkDisconnected())
            return;
        modle.my_evaluate(new JsonCallBack1<BaseBeanNoData<MyevaluationBean>>() {
            @Override
            public void onSuccess(BaseBeanNoData<MyevaluationBean> data) throws Exception {
                if (!isViewAttached())
                    return;
                if (data.getResponse().equals("ok")) {
                    getView().my_evaluateSuccess(data.getData());
                }
            }
        });
    }
}
