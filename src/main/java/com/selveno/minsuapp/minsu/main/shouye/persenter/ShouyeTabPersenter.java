/*
 * Drives the home tab view through ShouyeTabModle with four requests: a featured-items list, local
 * listings, the index data and a paged listing search. Each of the four methods returns without a
 * request when unViewAttachedOrNetworkDisconnected() is true and ignores the response once the
 * view has detached. Each forwards the payload only when the response is "ok"; other responses
 * produce no toast and no view call. index and select_house decode the same Shouyetabone type but
 * report to different view methods.
 */
package com.selveno.minsuapp.minsu.main.shouye.persenter;

import android.util.Log;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack1;
import com.selveno.minsuapp.minsu.main.shouye.bean.LocalHouseBean;
import com.selveno.minsuapp.minsu.main.shouye.bean.Shouyetabone;
import com.selveno.minsuapp.minsu.main.shouye.bean.SpecialBean;
import com.selveno.minsuapp.minsu.main.shouye.modle.ShouyeTabModle;
import com.selveno.minsuapp.minsu.main.shouye.view.ShouyeTabView;

public class ShouyeTabPersenter extends BasePresenter<ShouyeTabView> {

    ShouyeTabModle model = new ShouyeTabModle();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void houseitem() {
        if (unViewAttachedOrNetworkDisconnected()) return;
        // houseitem takes no token; it is the only request in this class sent without one.
        model.houseitem(new JsonCallBack1<BaseBeanNoData<SpecialBean>>() {
            @Override
            public void onSuccess(BaseBeanNoData<SpecialBean> data) throws Exception {
                if (!isViewAttached()) return;
                Log.i("status", "==");
                if (data.getResponse().equals("ok")) {
                    getView().houseitemSuccess(data.getData());
                }
            }
        });
    }

    public void local_house(String token) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.local_house(token, new JsonCallBack1<BaseBeanNoData<LocalHouseBean>>() {
            @Override
            public void onSuccess(BaseBeanNoData<LocalHouseBean> data) throws Exception {
                if (!isViewAttached()) return;
                if (data.getResponse().equals("ok")) {
                    getView().local_houseSuccess(data.getData());
                }
            }
        });
    }


    public void index(String token) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.index(token, new JsonCallBack1<BaseBeanNoData<Shouyetabone>>() {
            @Override
            public void onSuccess(BaseBeanNoData<Shouyetabone> data) throws Exception {
                if (!isViewAttached()) return;
                if (data.getResponse().equals("ok")) {
                    // The index payload is delivered through handleLoginSuccess, so the view's
                    // method of that name takes a Shouyetabone.
                    getView().handleLoginSuccess(data.getData());
                }
            }
        });
    }

    /**
     * 选择房源
     */
    public void select_house(int international, String token, int page) {

        if (unViewAttachedOrNetworkDisconnected()) return;
        // The model takes the page first and the sort last; token carries the city. There is no
        // range check on page here.
        model.select_house(page, token, international, new JsonCallBack1<BaseBeanNoData<Shouyetabone>>() {
            @Override
            public void onSuccess(BaseBeanNoData<Shouyetabone> data) throws Exception {
                if (!isViewAttached()) return;
                if (data.getResponse().equals("ok")) {
                    getView().select_houseSuccess(data.getData());
                }
            }
        });
    }
}
