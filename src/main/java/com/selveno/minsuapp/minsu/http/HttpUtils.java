/*
 * Single shared OkHttp wrapper behind IHttpProcessor. Every asynchronous method builds a
 * Request.Builder and passes it to send, which adds the token header and tag, calls onStart, and
 * enqueues the call. send then posts onResponse or onFailedIO, followed by onFinished, to the
 * main-thread handler. doSyncPost is the one path that runs on the caller's thread. cancel finds
 * queued and running calls through the shared client's dispatcher.
 */
package com.selveno.minsuapp.minsu.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.http.processor.IHttpProcessor;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends every request with the saved token as a "token" header and reports to the callback on the
 * main thread. Each request carries the caller's tag, and cancel(tag) stops them all.
 */
public class HttpUtils implements IHttpProcessor {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType FILE = MediaType.parse("application/octet-stream");
    /**
     * Created lazily under the class lock, so there is only one client and one dispatcher, and
     * cancel can see every call.
     */
    private static HttpUtils instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    @Override
    public void doGet(String url, Object tag, ICallBack callBack) {
        send(new Request.Builder().url(url), tag, callBack);
    }

    @Override
    public void doGettoken(String url, Map<String, String> mParams, Object tag, ICallBack callBack) {
        // Only non-null values become query parameters; HttpUrl.get throws on a malformed url.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : mParams.entrySet()) {
            if (e.getValue() != null) builder.addQueryParameter(e.getKey(), e.getValue());
        }
        send(new Request.Builder().url(builder.build()), tag, callBack);
    }

    /**
     * Appends path to url and gets it.
     */
    @Override
    public void doGet(String url, String path, Object tag, ICallBack callBack) {
        // A null path requests url alone; otherwise the two are joined as plain text, with no
        // separator added.
        send(new Request.Builder().url(url + (path == null ? "" : path)), tag, callBack);
    }

    @Override
    public void doPost(String url, Map<String, String> mParams, Object tag, ICallBack callBack) {
        send(new Request.Builder().url(url).post(form(mParams)), tag, callBack);
    }

    @Override
    public void doPostJson(String url, String json, Object tag, ICallBack callBack) {
        send(new Request.Builder().url(url).post(RequestBody.create(JSON, json)), tag, callBack);
    }

    @Override
    public void uploadfile(String url, Map<String, File> uploadFiles, Object tag, ICallBack callBack) {
        // Each map entry becomes one form part, named by its key and carrying the file's own name.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, File> e : uploadFiles.entrySet()) {
            addFile(body, e.getKey(), e.getValue());
        }
        send(new Request.Builder().url(url).post(body.build()), tag, callBack);
    }

    @Override
    public void uploadImg(String url, Map<String, Object> mParams, Map<String, List<File>> uploadFiles, Object tag, ICallBack callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : mParams.entrySet()) {
            // Values are sent as String.valueOf text, and null values are skipped. Files are added
            // after all fields, and several files under one key share that part name.
            if (e.getValue() != null) body.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
        }
        addFiles(body, uploadFiles);
        send(new Request.Builder().url(url).post(body.build()), tag, callBack);
    }

    @Override
    public void uploadImgNoOtherParam(String url, Map<String, List<File>> uploadFiles, Object tag, ICallBack callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addFiles(body, uploadFiles);
        send(new Request.Builder().url(url).post(body.build()), tag, callBack);
    }

    @Override
    public void download(String url, Object tag, ICallBack callBack) {
        // A plain GET: the callback gets the whole body as a String.
        doGet(url, tag, callBack);
    }

    @Override
    public void url2Bitmap(String url, Object tag, ICallBack callBack) {
        doGet(url, tag, callBack);
    }

    /**
     * Gets url with the JSON text as its "json" query parameter.
     */
    @Override
    public void doGetJson(String url, String json, Object tag, ICallBack callback) {
        send(new Request.Builder().url(HttpUrl.get(url).newBuilder().addQueryParameter("json", json).build()), tag, callback);
    }

    /**
     * Posts on the calling thread and reports to the callback before returning.
     */
    @Override
    public void doSyncPost(String url, Map<String, String> mParams, Object tag, ICallBack callBack) {
        // Same callback order as send, but onFinished runs here after either the response or the
        // failure, before the method returns.
        callBack.onStart();
        try (Response response = client.newCall(withToken(new Request.Builder().url(url).post(form(mParams))).tag(tag).build()).execute()) {
            if (response.isSuccessful()) callBack.onResponse(response.body().string());
            else callBack.onFailedIO(new IOException("HTTP " + response.code()));
        } catch (IOException e) {
            callBack.onFailedIO(e);
        }
        callBack.onFinished();
    }

    @Override
    public void cancel(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            // Tags are compared by identity, so the caller must pass the very object it gave when
            // sending.
            if (call.request().tag() == tag) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (call.request().tag() == tag) call.cancel();
        }
    }

    private static FormBody form(Map<String, String> params) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Null values are dropped: {"a":"1","b":null} posts just a=1.
            if (e.getValue() != null) form.add(e.getKey(), e.getValue());
        }
        return form.build();
    }

    private static void addFiles(MultipartBody.Builder body, Map<String, List<File>> uploadFiles) {
        for (Map.Entry<String, List<File>> e : uploadFiles.entrySet()) {
            for (File file : e.getValue()) {
                addFile(body, e.getKey(), file);
            }
        }
    }

    private static void addFile(MultipartBody.Builder body, String name, File file) {
        body.addFormDataPart(name, file.getName(), RequestBody.create(FILE, file));
    }

    private static Request.Builder withToken(Request.Builder builder) {
        String token = Common.getToken();
        // The header is added only when a token is saved; header() replaces any earlier "token"
        // header on the builder.
        if (!TextUtils.isEmpty(token)) builder.header("token", token);
        return builder;
    }

    private void send(Request.Builder builder, Object tag, ICallBack callBack) {
        Request request = withToken(builder).tag(tag).build();
        callBack.onStart();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call posts nothing, so its callback gets onStart and then neither a
                // result nor onFinished.
                if (call.isCanceled()) return;
                handler.post(() -> {
                    callBack.onFailedIO(e);
                    callBack.onFinished();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                // The body is read inside try-with-resources so the response is closed. A non-2xx
                // status goes through onFailure with a message such as "HTTP 500 " followed by the
                // body.
                try (Response r = response) {
                    body = r.body().string();
                    if (!r.isSuccessful()) {
                        onFailure(call, new IOException("HTTP " + r.code() + " " + body));
                        return;
                    }
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                // Checked again after reading, so a call cancelled while its body was downloading
                // also stays silent.
                if (call.isCanceled()) return;
                handler.post(() -> {
                    callBack.onResponse(body);
                    callBack.onFinished();
                });
            }
        });
    }
}
