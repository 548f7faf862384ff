package com.selveno.minsuapp.minsu.http.bean;

/**
 * A reply with data: the shop calls read code and msg, the homestay calls response ("ok" is
 * success) and message.
 */
public class BaseBeanNoData<T> {

    private int code;
    private String msg;
    private String response;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
