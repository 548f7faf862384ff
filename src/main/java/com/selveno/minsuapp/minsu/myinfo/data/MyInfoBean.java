/*
 * Gson target for replies that report only a status code and a result message.
 */
package com.selveno.minsuapp.minsu.myinfo.data;

public class MyInfoBean {
    public String result;
    public int code;
}
