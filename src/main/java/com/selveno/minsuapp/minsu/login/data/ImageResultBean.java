package com.selveno.minsuapp.minsu.login.data;

/**
 * Upload/uploadFile reply: code 200 on success, body.file the address the file is served at.
 */
public class ImageResultBean {
    private int code;
    private String result;
    private Body body;

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    public Body getBody() {
        return body;
    }

    public class Body {
        public String file;
    }
}
