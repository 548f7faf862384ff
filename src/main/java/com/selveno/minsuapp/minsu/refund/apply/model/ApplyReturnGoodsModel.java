/*
 * Builds and posts a return request for one order line. The endpoint path is appended to the base
 * URL, and the user, order, item, spec and size ids go into a form map with the reason and image
 * string. The map is logged as JSON, then posted through the shared HTTP client, tagged with this
 * model so that cancel can drop it.
 */
package com.selveno.minsuapp.minsu.refund.apply.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.order_detail.model.bean.OrderDetailsBean;
import com.selveno.minsuapp.minsu.utils.C;
import com.selveno.minsuapp.minsu.utils.LogUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ApplyReturnGoodsModel implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void refund(OrderDetailsBean.DataBean bean, String cause, String certificateImg, ICallBack callBack){
        StringBuilder sb = new StringBuilder();
        sb.append(C.BASE_URL);
        sb.append("/api/MyOrder/ReturnAdd");

        // Values may be null, for example when no reason was picked; HashMap accepts null values.
        Map<String,String> map = new HashMap<>();
        map.put("appUserid", Common.getUserId());
        map.put("orderNumber",bean.getOrderNumber());
        map.put("commodityId",bean.getCommodityId());
        map.put("specificationId",bean.getSpecificationId());
        map.put("sizeId",bean.getSizeId());
        map.put("returnTheReason",cause);
        map.put("certificateImg",certificateImg);
        LogUtils.d(new Gson().toJson(map));

        HttpUtils.getInstance().doPost(sb.toString(),map,this,callBack);
    }

}
