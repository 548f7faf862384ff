/*
 * Posts the video list request, with no parameters, through the shared HttpUtils instance and lets
 * the caller cancel it.
 */
package com.selveno.minsuapp.minsu.main.video.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;

public class VideoModel implements IModel {

    @Override
    public void cancel() {
        // Passes the same object given to doPost, tying cancellation to this model's requests.
        HttpUtils.getInstance().cancel(this);
    }

    public void getVideoList(ICallBack callBack) {
        String url = C.BASE_URL + "/api/Video/VideoList";
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getInstance().doPost(url, map, this, callBack);
    }
}
