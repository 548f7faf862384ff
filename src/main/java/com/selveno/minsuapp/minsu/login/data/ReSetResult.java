package com.selveno.minsuapp.minsu.login.data;

/**
 * Gson response shape of Register/setnewpassword: status code and result message.
 */
public class ReSetResult {

    private int code;
    private String result;

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }
}
