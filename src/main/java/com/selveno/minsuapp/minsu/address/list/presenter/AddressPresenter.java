/*
 * Turns the view's address actions into model requests and reports the results back through
 * IAddressListView. Each public method first runs the inherited attach-and-network check, then
 * gives the model a JsonCallBack that parses the JSON reply with Gson and branches on its code. A
 * code of 0 calls the matching handle method, and any other code shows the server message as a
 * toast. cancel forwards to the model so that requests tied to it are dropped.
 */
package com.selveno.minsuapp.minsu.address.list.presenter;

import com.selveno.minsuapp.minsu.address.list.model.AddressListModel;
import com.selveno.minsuapp.minsu.address.list.model.bean.AddressListBean;
import com.selveno.minsuapp.minsu.address.list.ui.IAddressListView;
import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.google.gson.Gson;

public class AddressPresenter extends BasePresenter<IAddressListView> {

    /**
     * Created once per presenter, so every request from this presenter goes through the same model
     * object that cancel targets.
     */
    private AddressListModel model;

    public AddressPresenter() {
        model = new AddressListModel();
    }

    @Override
    public void cancel() {
        model.cancel();
    }

    /**
     * 获取地址列表
     *
     */
    public void getAddressList() {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.getAddressList(new JsonCallBack() {
            @Override
            public void onSuccess(String response) {
                // The reply arrives some time after the request was sent, so the view may have
                // detached in the meantime; without this check getView could be used on a closed
                // screen.
                if (!isViewAttached()) return;
                AddressListBean bean = new Gson().fromJson(response, AddressListBean.class);
                if (bean.getCode() == 0)
                    getView().handleListSuccess(bean.getData());
                else
                    getView().toast(bean.getMsg());
            }
        });
    }

    /**
     * 删除地址
     *
     */
    public void detele(String id) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.delete(id, new JsonCallBack() {
            @Override
            public void onSuccess(String response) {
                if (!isViewAttached()) return;
                // Delete, default and order-address replies carry no payload, so they parse into
                // BaseBeanNoData and only code and msg are read.
                BaseBeanNoData bean = new Gson().fromJson(response, BaseBeanNoData.class);
                if (bean.getCode() == 0)
                    getView().handleDeleteSuccess();
                else
                    getView().toast(bean.getMsg());
            }
        });
    }

    /**
     * 设置默认地址
     *
     */
    public void setDefault(String id, String type) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.setDefault(id, type, new JsonCallBack() {
            @Override
            public void onSuccess(String response) {
                if (!isViewAttached()) return;
                BaseBeanNoData bean = new Gson().fromJson(response, BaseBeanNoData.class);
                if (bean.getCode() == 0)
                    getView().handleDefaultSuccess();
                else
                    getView().toast(bean.getMsg());
            }
        });
    }

    /**
     * 修改服务订单地址
     *
     */
    public void remakeAddress(String id, String shippingAddressid) {
        // id is the order id and shippingAddressid is the chosen address; both are passed through
        // unchanged.
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.remakeAddress(id, shippingAddressid, new JsonCallBack() {
            @Override
            public void onSuccess(String response) {
                if (!isViewAttached()) return;
                BaseBeanNoData bean = new Gson().fromJson(response, BaseBeanNoData.class);
                if (bean.getCode() == 0)
                    getView().handleRemakeSuccess();
                else
                    getView().toast(bean.getMsg());
            }
        });
    }
}
