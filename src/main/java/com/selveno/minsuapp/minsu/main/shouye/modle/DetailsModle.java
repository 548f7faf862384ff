/*
 * Makes three house-detail calls, each passing this model to HttpUtils so that cancel names the
 * same object. The detail lookup is a GET through doGettoken with a one-entry map, while saving a
 * favorite and recording a view both POST a caller-built JSON string.
 */
package com.selveno.minsuapp.minsu.main.shouye.modle;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class DetailsModle implements IModel {
	@Override
	public void cancel() {
		HttpUtils.getInstance().cancel(this);
	}
	/**
	 * s is sent as the single parameter "hid"; this local_house calls house/get_house_info, not
	 * index/local_house as the method of the same name in ShouyeTabModle does.
	 */
	public void local_house(String s,ICallBack iCallBack){
        String url = C.BASE_URL+"house/get_house_info";
        Map<String, String> map = new HashMap<>();
        map.put("hid",s);
        HttpUtils.getInstance().doGettoken(url, map, this,iCallBack);
    }
	/**
	 * Both this and add_browse_history send s unchanged as the JSON body.
	 */
	public void add_collect(String s,ICallBack iCallBack){
        String url = C.BASE_URL+"house/collect/add_collect/";
        HttpUtils.getInstance().doPostJson(url, s, this,iCallBack);
    }
	public void add_browse_history(String s,ICallBack iCallBack){
        String url = C.BASE_URL+"house/my/add_browse_history/";
        HttpUtils.getInstance().doPostJson(url, s, this,iCallBack);
    }
}
