/*
 * Presenter for the points-exchange order screen: it loads the user's shipping addresses and
 * submits the exchange through two models, then turns each JSON reply into a view call. Both
 * requests stop early when the view is gone or the network is down, and send the user to login
 * when no token is stored. A reply with code 0 goes to the view's success handler; any other code
 * shows the server's message as a toast.
 */
package com.selveno.minsuapp.minsu.integral.submit.presenter;

import com.selveno.minsuapp.minsu.address.list.model.AddressListModel;
import com.selveno.minsuapp.minsu.address.list.model.bean.AddressListBean;
import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.integral.submit.model.IntegralSubmitModel;
import com.selveno.minsuapp.minsu.integral.submit.ui.IIntegralSubmitView;
import com.google.gson.Gson;

public class IntegralSubmitPresenter extends BasePresenter<IIntegralSubmitView> {

    private AddressListModel addressListModel;
    private IntegralSubmitModel model;

    public IntegralSubmitPresenter() {
        addressListModel = new AddressListModel();
        model = new IntegralSubmitModel();
    }

    @Override
    public void cancel() {
        // Cancelling both models drops any address-list or order request still in flight.
        addressListModel.cancel();
        model.cancel();
    }

    /**
     * 获取收货地址列表
     */
    public void getAddressList() {
        if (unViewAttachedOrNetworkDisconnected()) return;
        // The token check comes after the attach check, so getView() is non-null when toLogin
        // runs.
        if (isTokenNull()) {
            getView().toLogin();
            return;
        }
        addressListModel.getAddressList(new JsonCallBack() {
            @Override
            public void onSuccess(String result) {
                // The reply can arrive after the screen has detached, so the view is checked again
                // before use.
                if (!isViewAttached()) return;
                AddressListBean bean = new Gson().fromJson(result, AddressListBean.class);
                if (bean.getCode() == 0) {
                    getView().handleListSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    /**
     * 提交订单
     */
    public void submitOrder(String goodId, String addressId) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        if (isTokenNull()) {
            getView().toLogin();
            return;
        }
        model.submitOrder(goodId, addressId, new JsonCallBack() {
            @Override
            public void onSuccess(String result) {
                if (!isViewAttached()) return;
                BaseBeanNoData bean = new Gson().fromJson(result, BaseBeanNoData.class);
                if (bean.getCode() == 0) {
                    getView().handleSuccess();
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

}
