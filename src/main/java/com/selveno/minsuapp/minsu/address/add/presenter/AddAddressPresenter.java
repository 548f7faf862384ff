/*
 * Connects the add-address screen to the model. A submit only goes out while a view is attached
 * and the network is up, and the JSON reply is parsed into BaseBeanNoData. A code of 0 reports
 * success to the view, and any other code shows the server's message as a toast. cancel() is
 * forwarded to the model so its pending requests are dropped.
 */
package com.selveno.minsuapp.minsu.address.add.presenter;

import com.selveno.minsuapp.minsu.address.add.model.AddAddressModel;
import com.selveno.minsuapp.minsu.address.add.ui.IAddAddressView;
import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.google.gson.Gson;

public class AddAddressPresenter extends BasePresenter<IAddAddressView> {


    private final AddAddressModel model;

    public AddAddressPresenter() {
        model = new AddAddressModel();
    }

    @Override
    public void cancel() {
        model.cancel();
    }

    public void submitAddress(String name, String phone, String address, String detailAddress,
                              String defaultCheck, boolean flag, String shippingAddressid) {
        // Returns without sending anything when no view is attached or the network is down, so the
        // user gets no callback in that case.
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.submitAddress(name, phone, address, detailAddress, defaultCheck, flag,
                shippingAddressid, new JsonCallBack() {
                    @Override
                    public void onSuccess(String rsp) {
                        // The view may detach while the request is in flight, so the reply is
                        // ignored rather than touching a missing view.
                        if (!isViewAttached()) return;
                        BaseBeanNoData bean = new Gson().fromJson(rsp, BaseBeanNoData.class);
                        if (bean.getCode() == 0) {
                            getView().handleAddSuccess();
                        } else {
                            getView().toast(bean.getMsg());
                        }
                    }
                });
    }
}
