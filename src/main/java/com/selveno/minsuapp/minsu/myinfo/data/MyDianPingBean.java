/*
 * Gson target for the user's reviews: each DianpingBody carries the reviewer, star value and text
 * as strings, a list of photo URLs, and a nested HouseInfo describing the reviewed listing.
 */
package com.selveno.minsuapp.minsu.myinfo.data;

import java.util.List;

public class MyDianPingBean {
    public String result;
    public int code;
    public List<DianpingBody> body;

    public class DianpingBody {
        public String heading;
        public String user_name;
        public String id;
        public String add_time;
        public String star;
        public String contents;
        public HouseInfo house_info;
        public List<String> img_url;
    }

    public class HouseInfo {
        public String img_url;
        public String house_titile;
        public String country_area;
        public String room_address;
        public String price;
    }
}
