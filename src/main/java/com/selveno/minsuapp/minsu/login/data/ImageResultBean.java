package com.selveno.minsuapp.minsu.login.data;

/**
 * Reply of Upload/uploadFile: code, result message and a body carrying the stored file's address.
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

    public static class Body {

        public String file;
    }
}
