/*
 * Builds the requests for one guide's detail screen: its content, its comment list, and posting a
 * comment. Each request goes through the shared HttpUtils instance with this model as its tag, so
 * cancel can drop all of this model's pending calls at once.
 */
package com.selveno.minsuapp.minsu.main.Introduction.modle;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class IntroductionDetailsModle implements IModel {
    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * 民宿体验攻略内容展示
     */
    public void strategy_info(int strategy_id, ICallBack callBack) {
        String url = C.BASE_URL + "house/strategy/strategy_info/";
        Map<String, String> params = new HashMap<>();
        params.put("strategy_id", String.valueOf(strategy_id));

        // The id is sent as a string query parameter, and the callback receives the result for the
        // presenter to parse.
        HttpUtils.getInstance().doGettoken(url, params, this, callBack);
    }
    /**
     * 内容评论列表展示
     */
    public void comment_info(int strategy_id, ICallBack callBack) {
        String url = C.BASE_URL+ "house/strategy/comment_info/";
        Map<String, String> params = new HashMap<>();
        params.put("strategy_id", String.valueOf(strategy_id));

        HttpUtils.getInstance().doGettoken(url, params, this, callBack);

    }
    /**
     * 添加内容评论
     */
    public void add_comment(String  parentID, ICallBack callBack) {
        String url =C.BASE_URL+ "house/strategy/add_comment/";

        // Unlike the two reads, this posts the caller's string as the JSON body and sends no
        // parameter map.
        HttpUtils.getInstance().doPostJson(url,parentID, this, callBack);
    }


}
