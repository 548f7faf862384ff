package com.selveno.minsuapp.minsu.net;

/**
 * A host-app reply: code 200 is success, result carries the message.
 */
public class BaseResultBean {

    private int code;
    private String result;

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }
}
