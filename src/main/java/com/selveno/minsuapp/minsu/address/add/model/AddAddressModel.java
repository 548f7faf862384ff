/*
 * Sends a shipping address to the server as a POST form, choosing the edit endpoint when the flag
 * is set and the add endpoint otherwise. Each request is tagged with this model, so cancel() can
 * drop its pending requests through the shared HttpUtils instance.
 */
package com.selveno.minsuapp.minsu.address.add.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class AddAddressModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void submitAddress(String name, String phone, String address, String detailAddress, String
            defaultCheck, boolean flag, String shippingAddressid, ICallBack callBack) {
        String API;
        Map<String, String> params = new HashMap<>();
        // When flag is true the existing address ID is added so the server edits that record; when
        // adding, no ID is sent and shippingAddressid is ignored.
        if (flag) {
            API = "/api/address/addressEdit";
            params.put("shippingAddressid", shippingAddressid);//地址的ID
        } else {
            API = "/api/address/addressAdd";
        }
        // The current user's ID comes from Common and is sent on both add and edit.
        params.put("appUserid", Common.getUserId());
        params.put("shippingPhoneNumber", phone);//人的电话号码
        params.put("shippingArea", address);//地址
        params.put("shippingDetailed", detailAddress);//具体的地址
        params.put("shippingDefault", defaultCheck);//默认地址 1.是 2.否
        params.put("shippingReceiver", name);//收货人
        HttpUtils.getInstance().doPost(C.BASE_URL + API, params, this, callBack);
    }


}
