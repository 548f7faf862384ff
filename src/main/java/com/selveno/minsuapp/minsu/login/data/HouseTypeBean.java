/*
 * Data holder with an int code, a result string and a list of entries, each carrying five public
 * string fields such as id and desc.
 */
package com.selveno.minsuapp.minsu.login.data;

import java.util.List;

public class HouseTypeBean {

    public int code;
    public String result;
    public List<HouseType> body;

    public class HouseType {

        public String id;
        public String leases_name;
        public String desc;
        public String leases_desc;
        public String leases_icon;
    }
}
