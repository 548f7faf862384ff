/*
 * Requests the comment list for one item by posting its id and a rating filter to the comment list
 * endpoint through the shared HttpUtils. Each request is tagged with this model, so cancel() can
 * stop the requests it started.
 */
package com.selveno.minsuapp.minsu.evaluate.list.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class EvaluateListModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(String id, String ranking, ICallBack callBack) {
        String url = C.BASE_URL + "/api/comment/commentList";
        Map<String, String> map = new HashMap<>();
        map.put("commodityId", id);
        // The screen sends "" for all ratings, and "1", "2" or "3" for one rating.
        map.put("commentRating", ranking);
        HttpUtils.getInstance().doPost(url, map, this, callBack);
    }
}
