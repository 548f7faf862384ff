/*
 * Gson target for the SMS code reply; body.code is separate from the top-level status code.
 */
package com.selveno.minsuapp.minsu.myinfo.data;

public class YanZhengMaBean {
    public String result;
    public int code;
    public Body body;

    public class Body {
        public String code;
    }
}
