/*
 * Sends one product review to the server: evaluate copies the logged-in user id from Common and
 * every review field into a string map, logs it as JSON, and posts it to the addCommentSave
 * endpoint through the shared HttpUtils instance, tagged with this model so cancel can later drop
 * that request.
 */
package com.selveno.minsuapp.minsu.evaluate.do_evaluate.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;
import com.selveno.minsuapp.minsu.utils.LogUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class EvaluateModel implements IModel {
    @Override
    public void cancel() {
        // Cancels by tag, which is this model instance, so only requests posted from this object
        // are affected.
        HttpUtils.getInstance().cancel(this);
    }

    public void evaluate(String commodityId, String specificationId, String sizeId, String commentRating, String commentContent, StringBuilder commentImage, String commentStoreRating, String commentServiceRating, String commentExpressRating, String tradeId, ICallBack callBack) {
        String url = C.BASE_URL + "/api/comment/addCommentSave";
        Map<String, String> map = new HashMap<>();
        map.put("appUserid", Common.getUserId());
        map.put("commodityId", commodityId);
        map.put("specificationId", specificationId);
        map.put("sizeId", sizeId);
        map.put("commentRating", commentRating);
        map.put("commentContent", commentContent);
        // toString takes the builder's text at call time, so later edits to the builder by the
        // caller do not change this request.
        map.put("commentImage", commentImage.toString());
        map.put("commentStoreRating", commentStoreRating);
        map.put("commentServiceRating", commentServiceRating);
        map.put("commentExpressRating", commentExpressRating);
        map.put("tradeId", tradeId);
        LogUtils.d("评价--"+new Gson().toJson(map));
        HttpUtils.getInstance().doPost(url, map, this, callBack);
    }
}
