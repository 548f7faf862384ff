/*
 * Sends one token-keyed request through AddpeopleacModle.add_together_person and reports the
 * outcome to the AddpeopleacView. A loading indicator is shown when the request starts and
 * dismissed when it finishes. On success the view gets the response string; otherwise it shows a
 * toast of the server message. cancel() forwards to the model instance this presenter owns.
 */
package com.selveno.minsuapp.minsu.main.shouye.persenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack1;
import com.selveno.minsuapp.minsu.main.shouye.modle.AddpeopleacModle;
import com.selveno.minsuapp.minsu.main.shouye.ui.AddpeopleacView;

public class AddpeopleacPersenter extends BasePresenter<AddpeopleacView> {
    AddpeopleacModle modle = new AddpeopleacModle();

    @Override
    public void cancel() {
        modle.cancel();
    }

    public void local_house(String token) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        modle.add_together_person(token, new JsonCallBack1<BaseBeanNoData<String>>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().showLoading();
            }

            @Override
            public void onFinished() {
                super.onFinished();
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(BaseBeanNoData<String> data) throws Exception {
                if (!isViewAttached()) return;
                if (data.getResponse().equals("ok")) {
                    // The value passed on is the response field itself, so the view always
                    // receives the string "ok" here.
                    getView().addtogetherpersonSuccess(data.getResponse());
                } else {
                    getView().toast(data.getMessage());
                }
            }
        });

    }
}
