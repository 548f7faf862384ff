/*
 * Holds a search response as public fields: code, result and a list of SearchContent rows. Each
 * row has JingPinBean's twelve listing strings plus is_collect, all as Strings, with no accessors.
 */
package com.selveno.minsuapp.minsu.find.data;

import java.util.List;

/**
 * <p/>
 * 此类作用: -------搜索结果列表实体类----------------
 */
public class SearchContentBean {
    public int code;
    public String result;
    public List<SearchContent> body;

    public class SearchContent {
        public String id;
        public String add_time;
        public String view;
        public String heading;
        public String lease_type;
        public String room_address;
        public String room_type;
        public String house_titile;
        public String base_price;
        public String person_num;
        public String img_url;
        public String user_name;
        public String is_collect;
    }
}
