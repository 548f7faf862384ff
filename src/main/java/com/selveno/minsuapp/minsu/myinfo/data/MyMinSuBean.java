/*
 * Gson target for a list of listings, each giving its image, title, address, capacity, room type
 * and lease type as strings.
 */
package com.selveno.minsuapp.minsu.myinfo.data;

import java.util.List;

public class MyMinSuBean {
    public String result;
    public int code;
    public List<MyMinSuBody> body;

    public class MyMinSuBody {
        public String id;
        public String img_url;
        public String house_titile;
        public String address;
        public String person_num;
        public String room_type;
        public String lease_type;
    }
}
