package com.selveno.minsuapp.minsu.http;

import com.selveno.minsuapp.minsu.http.callback.ICallBack;

import java.io.File;
import java.util.Map;

/**
 * Uploads files without a tag, so no model can cancel them.
 */
public class HttpFileutils {

    public static void uploadFile(String url, Map<String, File> uploadFiles, ICallBack callBack) {
        HttpUtils.getInstance().uploadfile(url, uploadFiles, null, callBack);
    }
}
