/*
 * Sends the steps of publishing a listing to the server. Location, details, facilities and
 * platform info are each posted as a prepared JSON string, and photos are uploaded as a file list.
 * Every request goes through HttpUtils with this model as its reference, and cancel() hands
 * HttpUtils that same object.
 */
package com.selveno.minsuapp.minsu.main.my.model;

import android.util.Log;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListingInformationModle implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void add_house_palce(String map, ICallBack back) {
        String url = C.BASE_URL+"house/add_house_palce/";
        HttpUtils.getInstance().doPostJson(url,map,this,back);
    }

    public void add_house_detail(String map,ICallBack back){
        String url = C.BASE_URL+"house/add_house_detail/";
        HttpUtils.getInstance().doPostJson(url,map,this,back);
    }

    /**
     * Despite the get prefix, this posts the JSON body to the add_house_fac endpoint.
     */
    public void get_house_fac(String map,ICallBack back){
        String url = C.BASE_URL+"house/add_house_fac/";
        HttpUtils.getInstance().doPostJson(url,map,this,back);
    }

    /**
     * All images travel under the single key pic_list. The list is passed on as-is, with no check
     * here for null or empty.
     */
    public void upload_house_pic(List<File> pictures,ICallBack back){
        String url= C.BASE_URL+"house/upload_house_pic/";
        Log.i("","");
        Map<String ,List<File>> map=new HashMap<>();
        map.put("pic_list",pictures);
        HttpUtils.getInstance().uploadImgNoOtherParam(url,map,this,back);
    }

    public void add_house_platform_info(String map,ICallBack back){
        String url = C.BASE_URL+"house/add_house_platform_info/";
        HttpUtils.getInstance().doPostJson(url,map,this,back);

    }
}
