package com.selveno.minsuapp.minsu.login.data;

/**
 * Gson response shape of Upload/uploadFile: status code, result message and the stored file's address.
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
