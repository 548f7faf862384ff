/*
 * Fetches the details of one points-mall item by posting its id as "integralCommodityId" to the
 * details endpoint under C.BASE_URL. It passes itself as the request tag, so cancel() drops the
 * requests it started.
 */
package com.selveno.minsuapp.minsu.integral.shop.details.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class ShopIntegralDetailsModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * 获取商品详情信息
     */
    public void getDetails(String id, ICallBack callBack) {
        String url = C.BASE_URL + "/api/PointsMall/PointsMallDetails";
        Map<String, String> map = new HashMap<>();
        map.put("integralCommodityId", id);
        HttpUtils.getInstance().doPost(url, map, this, callBack);
    }
}
