package com.selveno.minsuapp.minsu.main.home.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

/**
 * Home page requests; each is tagged with this model, so cancel() drops the pending ones.
 */
public class HomeModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * The goods of one category, read as a CategoryListBean.
     */
    public void getCategoryList(String categoryId, ICallBack callBack) {
        String url = C.BASE_URL + "/api/Home/HomeCategoryList";
        Map<String, String> params = new HashMap<>();
        params.put("classificationId", categoryId);
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }
}
