/*
 * Issues account requests for the profile page. The index data and the settings cancel call go out
 * as GETs carrying Common.getToken(), while name authentication and listing release go out as JSON
 * POSTs. Each result goes straight to the caller's ICallBack, and cancel() passes HttpUtils the
 * same object given with every request.
 */
package com.selveno.minsuapp.minsu.main.my.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

public class MyModel implements IModel {



    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * This hits the same endpoint with the same call as EditModle.getIntergral, so either model
     * can supply this data.
     */
    public void getIntergral(ICallBack back){
        String url = C.BASE_URL+"house/my/my_index/";
        HttpUtils.getInstance().doGet(url, Common.getToken(),this,back);
    }

    public void authentic_name(String map,ICallBack back){
        String url=C.BASE_URL+"house/my/authentic_name/";
        HttpUtils.getInstance().doPostJson(url,map,this,back);
    }

    public void release_house(String map,ICallBack back){
        String url=C.BASE_URL+"house/release_house/";
        HttpUtils.getInstance().doPostJson(url,map,this,back);
    }

    public void settingscancel(ICallBack back){
        String url=C.BASE_URL+"house/my_settings/cancel/";
        HttpUtils.getInstance().doGet(url, Common.getToken(),this,back);
    }
}
