// Plain stand-in for the Hyphenate chat callback (chat sign-in and messaging service).
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
