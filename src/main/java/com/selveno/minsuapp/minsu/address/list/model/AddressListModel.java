/*
 * Builds the form parameters for the address endpoints and posts them through the shared HttpUtils
 * instance, handing each raw response to the caller's callback. Every request passes this model
 * object along with the callback, and cancel passes the same object, so the presenter can drop
 * this model's pending calls in one step.
 */
package com.selveno.minsuapp.minsu.address.list.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class AddressListModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * 获取地址列表
     *
     */
    public void getAddressList(ICallBack callBack) {
        String url = C.BASE_URL + "/api/address/addressList";
        Map<String, String> params = new HashMap<>();
        params.put("appUserid", Common.getUserId());
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }

    /**
     * 删除地址
     *
     */
    public void delete(String id, ICallBack callBack) {
        String url = C.BASE_URL + "/api/address/addressRemove";
        Map<String, String > params = new HashMap<>();
        params.put("shippingAddressid", id);
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }

    /**
     * 设置默认地址
     *
     */
    public void setDefault(String id, String type, ICallBack callBack) {
        String url = C.BASE_URL + "/api/address/addressDefaultEdit";
        Map<String, String> params = new HashMap<>();
        // The list and default-edit calls send the current user id from Common, while delete sends
        // only the address id.
        params.put("appUserid", Common.getUserId());
        params.put("shippingDefault", type);
        params.put("shippingAddressid", id);
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }

    /**
     * 修改服务订单地址
     *
     */
    public void remakeAddress(String id, String shippingAddressid, ICallBack callBack) {
        String url = C.BASE_URL + "/api/MyOrder/editOrderAddressSave";
        Map<String, String> params = new HashMap<>();
        // Here id is an order id sent as tradeId, not an address id; the chosen address goes in
        // shippingAddressid.
        params.put("tradeId", id);
        params.put("shippingAddressid", shippingAddressid);
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }
}
