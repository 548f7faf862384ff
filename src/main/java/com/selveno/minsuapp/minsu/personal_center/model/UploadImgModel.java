/*
 * Builds the profile requests for the personal center: fetching the current user, posting an edit
 * and uploading image files. The user id comes from Common on each call. This model is passed as
 * the request tag to the shared HttpUtils instance, so cancel can target the requests it started.
 */
package com.selveno.minsuapp.minsu.personal_center.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadImgModel implements IModel {

    public void getUserInfo(ICallBack callBack) {
        String url = C.BASE_URL + "/api/interface/appUserById";
        Map<String, String> params = new HashMap<>();
        params.put("appUserid", Common.getUserId());
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }

    public void updateInfo(String imgUrl, String userName, String sex, ICallBack callBack) {
        String url = C.BASE_URL + "/api/interface/editAppUser";
        Map<String, String> params = new HashMap<>();
        params.put("appUserid", Common.getUserId());
        params.put("name", userName);
        params.put("sex", sex);
        // The avatar is sent under fileName as the URL that updateImg's reply returned.
        params.put("fileName", imgUrl);
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }

    public void updateImg(List<File> list, ICallBack callBack) {
        String url = C.BASE_URL + "/api/interface/api/GeneralFile";
        Map<String, List<File>> files = new HashMap<>();
        // All chosen files go under the single key "file", with an empty params map beside them.
        files.put("file", list);
        HashMap<String, Object> params = new HashMap<>();
        HttpUtils.getInstance().uploadImg(url, params, files, this, callBack);
    }

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }
}
