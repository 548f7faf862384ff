/*
 * Connects the order screen to two models: it loads the user's addresses and submits the order,
 * parsing each JSON reply with Gson and handing data or the server message back to the view. Both
 * requests return early when the view is gone or the network is down, and a reply is dropped if
 * the view has detached meanwhile. A code of 0 means success; any other code shows the server's
 * msg as a toast.
 */
package com.selveno.minsuapp.minsu.submit_order.presenter;

import com.selveno.minsuapp.minsu.address.list.model.AddressListModel;
import com.selveno.minsuapp.minsu.address.list.model.bean.AddressListBean;
import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.submit_order.model.SubmitOrderModel;
import com.selveno.minsuapp.minsu.submit_order.ui.ISubmitOrderView;
import com.google.gson.Gson;

public class SubmitOrderPresenter extends BasePresenter<ISubmitOrderView> {
    private SubmitOrderModel model = new SubmitOrderModel();
    private AddressListModel addressListModel = new AddressListModel();

    /**
     * Cancels both models because either request may still be in flight.
     */
    @Override public void cancel() {
        model.cancel();
        addressListModel.cancel();
    }

    public void getAddressList() {
        if (unViewAttachedOrNetworkDisconnected()) return;

        addressListModel.getAddressList(new JsonCallBack() {
            @Override public void onSuccess(String json) {
                if (!isViewAttached()) return;

                AddressListBean bean = new Gson().fromJson(json, AddressListBean.class);
                if (bean.getCode() == 0){
                    getView().handleListSuccess(bean.getData());
                }else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    public void submit(String addressId, String commodity, String money, String payType, String remarks) {
        if (unViewAttachedOrNetworkDisconnected()) return;

        model.submit(addressId, commodity, money, payType,remarks,
                new JsonCallBack() {
                    @Override public void onSuccess(String json) {
                        if (!isViewAttached()) return;

                        BaseBeanNoData bean = new Gson().fromJson(json, BaseBeanNoData.class);
                        if (bean.getCode() == 0) {
                            // payType goes back unchanged so the view picks the matching payment
                            // flow; msg carries what that flow is given.
                            getView().handleSubmitSuccess(bean.getMsg(), payType);
                        } else {
                            getView().toast(bean.getMsg());
                        }
                    }
                });
    }
}
