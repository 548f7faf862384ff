package com.selveno.minsuapp.minsu.login.data;

import java.util.List;

/**
 * Gson response shape of the bed-type options: status code, result message and the options, labelled in type.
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

    public class ChuangXing {
        public String id;
        public String type;
    }
}
