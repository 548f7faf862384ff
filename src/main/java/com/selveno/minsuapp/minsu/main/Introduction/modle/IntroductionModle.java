/*
 * Requests one page of the guide list, sending the page number as a GET parameter. cancel drops
 * any pending request tagged with this model.
 */
package com.selveno.minsuapp.minsu.main.Introduction.modle;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class IntroductionModle implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * 民宿体验攻略列表
     */
    public void strategy_index(int page, ICallBack callBack) {
        String url =C.BASE_URL+"house/strategy/strategy_index/";
        Map<String, String> params = new HashMap<>();
        // The page is sent as text, so 2 becomes "2".
        params.put("page", String.valueOf(page));

        HttpUtils.getInstance().doGettoken(url, params, this, callBack);
    }

}
