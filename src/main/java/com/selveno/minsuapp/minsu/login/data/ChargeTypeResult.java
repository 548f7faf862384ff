package com.selveno.minsuapp.minsu.login.data;

import java.util.List;

/**
 * Reply listing options as id and label (Publishome/rule_option, Publishome/home_option types 1 and
 * 2); the publish steps also read code and result of their submits from it.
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

    public static class ChargeTypeInfo {

        public String id;
        public String desc;
    }
}
