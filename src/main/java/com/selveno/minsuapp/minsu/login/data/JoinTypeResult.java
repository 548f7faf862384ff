package com.selveno.minsuapp.minsu.login.data;

import java.util.List;

/**
 * Gson response shape of the cleaning, sheet-change and reception options: status code, result message and the options.
 */
public class JoinTypeResult {

    private int code;
    private String result;
    private List<JoinServiceInfo> body;

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    public List<JoinServiceInfo> getBody() {
        return body;
    }

    public class JoinServiceInfo {
        public String id;
        public String name;
    }
}
