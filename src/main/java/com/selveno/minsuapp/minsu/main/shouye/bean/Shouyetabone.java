/*
 * Holder used for the home page reply and, as TaboneFragment shows, for the house search reply
 * too. house_list, experience_list and limit_list each map to an inner row type with getters only.
 * The fragment turns house_list cover images into the banner, fills the hot list from
 * experience_list and the flash-sale list from limit_list, and reads the search reply's house_list
 * as search results.
 */
package com.selveno.minsuapp.minsu.main.shouye.bean;

import java.util.List;

/**
 * Reply of index/: houses, hot experiences and flash-sale items of the home page.
 */
public class Shouyetabone {

    /**
     * The same field is read for the banner images on the home reply and for the result rows on a
     * search reply.
     */
    private List<gethouse_list> house_list;
    private List<getexperience_list> experience_list;
    private List<getlimit_list> limit_list;

    public List<gethouse_list> getHouse_list() {
        return house_list;
    }

    public List<getexperience_list> getExperience_list() {
        return experience_list;
    }

    public List<getlimit_list> getLimit_list() {
        return limit_list;
    }

    public class gethouse_list {

        /**
         * The only numeric id among the three row types; experience and flash-sale rows carry no
         * id.
         */
        private int house_id;
        private String title;
        private String indeximg;
        private String price;

        public int getHouse_id() {
            return house_id;
        }

        public String getTitle() {
            return title;
        }

        public String getIndeximg() {
            return indeximg;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * The same fields as MoreListBean's experience rows except grade.
     */
    public class getexperience_list {

        private String title;
        private String imgs;
        private String price;
        private String address;
        private String trait;
        private String times;

        public String getTitle() {
            return title;
        }

        public String getImgs() {
            return imgs;
        }

        public String getPrice() {
            return price;
        }

        public String getAddress() {
            return address;
        }

        public String getTrait() {
            return trait;
        }

        public String getTimes() {
            return times;
        }
    }

    public class getlimit_list {

        private String house_title;
        private String house_image;
        /**
         * sell_price and limit_price are both strings, so comparing them needs parsing.
         */
        private String sell_price;
        private String limit_price;
        private String house_type;
        /**
         * person_limit is an int, unlike the string price fields beside it.
         */
        private int person_limit;

        public String getHouse_title() {
            return house_title;
        }

        public String getHouse_image() {
            return house_image;
        }

        public String getSell_price() {
            return sell_price;
        }

        public String getLimit_price() {
            return limit_price;
        }

        public String getHouse_type() {
            return house_type;
        }

        public int getPerson_limit() {
            return person_limit;
        }
    }
}
