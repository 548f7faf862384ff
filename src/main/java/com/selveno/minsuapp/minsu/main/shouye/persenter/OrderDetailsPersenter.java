/*
 * Creates a listing order and fetches order data through OrderDetailsModle, each keyed only by the
 * caller's token, and reports both to the OrderDetailsView. The two methods follow one pattern.
 * They skip the request when unViewAttachedOrNetworkDisconnected() is true and drop the response
 * if the view has detached. They pass the payload on for "ok" and toast the server message
 * otherwise.
 */
package com.selveno.minsuapp.minsu.main.shouye.persenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack1;
import com.selveno.minsuapp.minsu.main.shouye.bean.Create_orderBean;
import com.selveno.minsuapp.minsu.main.shouye.bean.HouseOrderBean;
import com.selveno.minsuapp.minsu.main.shouye.modle.OrderDetailsModle;
import com.selveno.minsuapp.minsu.main.shouye.ui.OrderDetailsView;

public class OrderDetailsPersenter extends BasePresenter<OrderDetailsView> {
    OrderDetailsModle modle = new OrderDetailsModle();

    @Override
    public void cancel() {
        modle.cancel();
    }

    public void create_order( String token) {

        if (unViewAttachedOrNetworkDisconnected()) return;
        modle.create_order(token, new JsonCallBack1<BaseBeanNoData<Create_orderBean>>() {
            @Override
            public void onSuccess(BaseBeanNoData<Create_orderBean> data) throws Exception {
                if (!isViewAttached()) return;
                if (data.getResponse().equals("ok")) {
                    getView().create_order(data.getData());
                } else {
                    // Failure shows only the server message; this presenter neither shows nor
                    // clears any loading state.
                    getView().toast(data.getMessage());
                }
            }
        });

    }
    //订单
    public void houseorder(String token) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        // The callback is typed for HouseOrderBean, so a success here goes to the view's
        // houseorder rather than create_order.
        modle.houseorder(token, new JsonCallBack1<BaseBeanNoData<HouseOrderBean>>() {
            @Override
            public void onSuccess(BaseBeanNoData<HouseOrderBean> data) throws Exception {
                if (!isViewAttached()) return;
                if (data.getResponse().equals("ok")) {
                    getView().houseorder(data.getData());
                } else {
                    getView().toast(data.getMessage());
                }
            }
        });

    }
}
