/*
 * Declares the HTTP operations a request backend must provide: GET, form and JSON POST, file and
 * image uploads, downloads and bitmap fetching. Every request method takes an ICallBack and an
 * Object tag, and cancel takes an Object tag as well, so the same value can be passed to both.
 */
package com.selveno.minsuapp.minsu.http.processor;

import com.selveno.minsuapp.minsu.http.callback.ICallBack;

import java.io.File;
import java.util.List;
import java.util.Map;

//具体请求实现方法
public interface IHttpProcessor {

    void doGet(String url, Object tag, ICallBack callBack);

    void doGettoken(String url, Map<String, String> mParams, Object tag,ICallBack callBack);

    void doGet(String url, String path, Object tag,ICallBack callBack);

    void doPost(String url, Map<String, String> mParams, Object tag,ICallBack callBack);

    void doPostJson(String url, String json, Object tag,ICallBack callBack);

    /**
     * Maps each key to a single File.
     */
    void uploadfile(String url, Map<String,File> uploadFiles, Object tag,ICallBack callBack);

    /**
     * Maps each key to a list of files and also carries extra parameters; uploadImgNoOtherParam
     * takes the same file map without them.
     */
    void uploadImg(String url, Map<String,Object> mParams, Map<String,List<File>> uploadFiles, Object tag,ICallBack callBack);

    void uploadImgNoOtherParam(String url, Map<String,List<File>> uploadFiles, Object tag,ICallBack callBack);

    void download(String url, Object tag,ICallBack callBack);

    void url2Bitmap(String url, Object tag, ICallBack callBack);

    void doGetJson(String url, String json, Object tag, ICallBack callback);

    void doSyncPost(String url, Map<String, String> mParams, Object tag,ICallBack callBack);

    void cancel(Object tag);
}
