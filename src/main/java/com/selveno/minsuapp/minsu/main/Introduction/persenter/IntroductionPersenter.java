/*
 * Loads one page of the guide list for the list view. It skips the request when no view is
 * attached or the network is down. When the response equals "ok", it passes the whole parsed bean
 * to appUpdateList; any other response is dropped without a message.
 */
package com.selveno.minsuapp.minsu.main.Introduction.persenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack1;
import com.selveno.minsuapp.minsu.main.Introduction.bean.IntroductionBean;
import com.selveno.minsuapp.minsu.main.Introduction.modle.IntroductionModle;
import com.selveno.minsuapp.minsu.main.Introduction.view.IntroductionView;

public class IntroductionPersenter extends BasePresenter<IntroductionView> {
    IntroductionModle modle = new IntroductionModle();

    @Override
    public void cancel() {
        modle.cancel();
    }

    public void strategy_index(int page) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }


        modle.strategy_index(page, new JsonCallBack1<BaseBeanNoData<IntroductionBean>>() {
            @Override
            public void onSuccess(BaseBeanNoData<IntroductionBean> data) throws Exception {
                // Checked again here because the view can detach while the request is pending.
                if (!isViewAttached()) {
                    return;
                } else {
                    if (data.getResponse().equals("ok")) {
                        getView().appUpdateList(data.getData());
                    }

                }
            }
        });
    }


}
