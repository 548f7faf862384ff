/*
 * Sends the confirmed order as a POST with address, commodities, total, pay way, remark and the
 * current user id, and cancels the requests tied to this instance.
 */
package com.selveno.minsuapp.minsu.submit_order.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class SubmitOrderModel implements IModel {

    @Override public void cancel() {
        // Uses the same instance that submit hands to doPost, so the two are paired by this
        // object.
        HttpUtils.getInstance().cancel(SubmitOrderModel.this);
    }

    public void submit(String addressId, String commodity, String money, String orderPayWay,
            String remarks, ICallBack callBack) {
        String url = C.BASE_URL + "/api/apiSecurity/itemInformation";
        Map<String, String> params = new HashMap<>();
        // 地址id
        params.put("addressId", addressId);
        // Slash-joined JSON of the chosen commodities, as built by the order screen.
        params.put("commodity", commodity);
        params.put("appUserid", Common.getUserId());
        // 合计
        params.put("money", money);
        // 1-支付宝 2-微信
        params.put("orderPayWay", orderPayWay);
        // 备注
        params.put("remarks", remarks);
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }
}
