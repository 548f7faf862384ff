package com.selveno.minsuapp.minsu.login.data;

import java.util.List;

/**
 * Gson response shape of Publishome/facilities: status code, result message and the facility groups.
 */
public class PeiTaoSheShiResult {

    private int code;
    private String result;
    private List<Group> body;

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    public List<Group> getBody() {
        return body;
    }

    public class Group {
        public List<PeiZhi> sub_fac;
    }

    /** One facility; checked is toggled in place by the grid. */
    public class PeiZhi {
        public String id;
        public String name;
        public String icon;
        public boolean checked;
    }
}
