package com.selveno.minsuapp.minsu.login.data;

import java.util.List;

/**
 * Reply of Publishome/facilities: groups of facilities (bathroom, appliances, facilities), each
 * listing its items in sub_fac. checked is set on the device when the host ticks an item.
 */
public class PeiTaoSheShiResult {

    private int code;
    private String result;
    private List<SheShiGroup> body;

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    public List<SheShiGroup> getBody() {
        return body;
    }

    public static class SheShiGroup {

        public List<PeiZhi> sub_fac;
    }

    public static class PeiZhi {

        public String id;
        public String name;
        public boolean checked;
    }
}
