package com.selveno.minsuapp.minsu.login.data;

import java.util.List;

/**
 * Reply listing cleaning, sheet-change or reception options (Publishome/hygiene_sheet_reception)
 * as id and name; Publishome/join_rule's code and result are read from it too.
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

    public static class JoinServiceInfo {

        public String id;
        public String name;
    }
}
