package com.selveno.minsuapp.minsu.login.data;

import java.util.List;

/**
 * Reply listing bed types (Publishome/home_option type 3): each has an id and its label in type.
 */
public class ChuangXingResult {

    private int code;
    private String result;
    private List<ChuangXing> body;

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    public List<ChuangXing> getBody() {
        return body;
    }

    public static class ChuangXing {

        public String id;
        public String type;
    }
}
