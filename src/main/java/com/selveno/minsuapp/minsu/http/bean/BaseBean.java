package com.selveno.minsuapp.minsu.http.bean;

/**
 * A reply without data: code 0 is success, msg tells why otherwise.
 */
public class BaseBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
