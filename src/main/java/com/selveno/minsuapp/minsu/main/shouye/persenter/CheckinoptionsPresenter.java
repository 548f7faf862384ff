/*
 * Asks CheckinoptionsModle.together_person for a CheckinoptionsBean using the caller's token and
 * hands the result to the CheckinoptionsView. No request is sent when
 * unViewAttachedOrNetworkDisconnected() is true, and the response is dropped once the view is no
 * longer attached. A response other than "ok" becomes a toast of the server message. cancel()
 * forwards to the owned model.
 */
package com.selveno.minsuapp.minsu.main.shouye.persenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack1;
import com.selveno.minsuapp.minsu.main.shouye.bean.CheckinoptionsBean;
import com.selveno.minsuapp.minsu.main.shouye.modle.CheckinoptionsModle;
import com.selveno.minsuapp.minsu.main.shouye.ui.CheckinoptionsView;

public class CheckinoptionsPresenter extends BasePresenter<CheckinoptionsView> {
    CheckinoptionsModle modle=new CheckinoptionsModle();

    @Override
    public void cancel() {
        modle.cancel();
    }

    public void local_house(String token) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        modle.together_person(token, new JsonCallBack1<BaseBeanNoData<CheckinoptionsBean>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }

            @Override
            public void onSuccess(BaseBeanNoData<CheckinoptionsBean> data) throws Exception {

                if (!isViewAttached()) return;
                if (data.getResponse().equals("ok")) {
                    // On "ok" the view receives the data payload, not the response string.
                    getView().CheckinoptionsSuccess(data.getData());
                } else {
                    getView().toast(data.getMessage());
                }
            }
        });
    }
}
