/*
 * Groups the requests of the profile section: profile update, avatar upload, index data, feedback,
 * browse history and the user's reviews. Each method builds its endpoint, sends it through
 * HttpUtils or HttpFileutils and hands the outcome to the caller's ICallBack, so results never
 * pass through this class. Requests sent via HttpUtils carry this instance, which is the same
 * object cancel() passes on.
 */
package com.selveno.minsuapp.minsu.main.my.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpFileutils;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class EditModle implements IModel {


    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    /**
     * The map parameter is already a JSON string and is posted as the body. Unlike the GET calls,
     * no token argument is passed here.
     */
    public void update_user_info(String map,ICallBack back){
        String url = C.BASE_URL+"house/my/update_user_info/";
        HttpUtils.getInstance().doPostJson(url,map,this,back);
    }

    /**
     * Sends the file under the form key pic_url through HttpUtils, with this model as the
     * reference cancel() uses.
     */
    public void upload_profile(File file,ICallBack back){
        String url = C.BASE_URL+"house/my/upload_profile/";
        Map<String,File> map = new HashMap<>();
        map.put("pic_url",file);
        HttpUtils.getInstance().uploadfile( url,map, this,  back);
    }

    /**
     * Uses the same endpoint but the key "profile", and goes through HttpFileutils without being
     * given this model object.
     */
    public void upload_profile1(File file,ICallBack back){
        String url = C.BASE_URL+"house/my/upload_profile/";
        Map<String,File> map = new HashMap<>();
        map.put("profile",file);
        HttpFileutils.uploadFile( url,map,back);
    }

    public void getIntergral(ICallBack back){
        String url = C.BASE_URL+"house/my/my_index/";
        HttpUtils.getInstance().doGet(url, Common.getToken(),this,back);
    }

    public void add_advice(String map,ICallBack back){
        String url = C.BASE_URL+"house/my/add_advice/";
        HttpUtils.getInstance().doPostJson(url,map,this,back);
    }

    /**
     * The page number travels as a string entry in a map through doGettoken, which takes that map
     * in place of a token argument.
     */
    public void getbrowsehistory(String page,ICallBack back){
        String url = C.BASE_URL+"house/my/get_browse_history/";
        Map<String,String> map = new HashMap<>();
        map.put("page",page);
        HttpUtils.getInstance().doGettoken(url,map,this,back);
    }

    public void my_evaluate(ICallBack back){
        String url = C.BASE_URL+"house/my/my_evaluate/";
        HttpUtils.getInstance().doGet(url, Common.getToken(),this,back);
    }
}
