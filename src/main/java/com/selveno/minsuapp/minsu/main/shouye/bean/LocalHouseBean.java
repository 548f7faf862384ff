/*
 * Read-only holder of the s_list rows: each gets_list row has a house's title, price string, room
 * and person counts as ints, and cover image.
 */
package com.selveno.minsuapp.minsu.main.shouye.bean;

import java.util.List;

/**
 * Reply of index/local_house/: the boutique houses of a city.
 */
public class LocalHouseBean {

    private List<gets_list> s_list;

    public List<gets_list> getS_list() {
        return s_list;
    }

    /**
     * A non-static inner class, so a row exists only within an enclosing LocalHouseBean instance.
     */
    public class gets_list {

        private String title;
        private String price;
        /**
         * Room and person counts are ints, while the price stays a string.
         */
        private int roomnumber;
        private int pnumber;
        private String indeximg;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public int getRoomnumber() {
            return roomnumber;
        }

        public int getPnumber() {
            return pnumber;
        }

        public String getIndeximg() {
            return indeximg;
        }
    }
}
