/*
 * Gson target for the saved-listings reply: code and result describe the outcome, and body lists
 * one CollectionBody per listing, with every listing field kept as a string.
 */
package com.selveno.minsuapp.minsu.myinfo.data;

import java.util.List;

public class MyCollectionBean {

    public String result;
    public int code;
    public List<CollectionBody> body;

    public class CollectionBody {
        public String id;
        public String house_titile;
        public String heading;
        public String img_url;
        public String base_price;
        public String room_type;
        public String lease_type;
        public String person_num;
        public String room_address;
        public String country_area;
        public String view;
    }
}
