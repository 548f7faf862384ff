package com.selveno.minsuapp.minsu.login.data;

import java.util.List;

/**
 * Gson response shape of the fee and house options: status code, result message and the options.
 */
public class ChargeTypeResult {

    private int code;
    private String result;
    private List<ChargeTypeInfo> body;

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    public List<ChargeTypeInfo> getBody() {
        return body;
    }

    public class ChargeTypeInfo {
        public String id;
        public String desc;
    }
}
