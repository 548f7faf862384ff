package com.selveno.minsuapp.minsu.personal_center.model.bean;

/**
 * Reply of an image upload: code 0 is success, url is where the server keeps the image.
 */
public class UploadImageBean {
    private int code;
    private String msg;
    private String url;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }
}
