package com.selveno.minsuapp.minsu.personal_center.model.bean;

/**
 * The upload reply: the file's address comes at the top level, beside code and msg.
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
