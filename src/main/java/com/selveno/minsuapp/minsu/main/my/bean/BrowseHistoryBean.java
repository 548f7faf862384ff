/*
 * Holds one page of browse history: a page number and a list of gets_list entries. Each entry
 * describes one listing with its id, cover image URL, title, hire type, house type, room count,
 * capacity, price and collect flag. BrowseHistoryAdapter reads the entries through the getters to
 * fill its rows.
 */
package com.selveno.minsuapp.minsu.main.my.bean;

import java.util.List;

public class BrowseHistoryBean {


    private int page;
    /**
     * s_list stays null until it is set, so code reading getS_list must handle null as well as an
     * empty list.
     */
    private List<gets_list> s_list;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<gets_list> getS_list() {
        return s_list;
    }

    public void setS_list(List<gets_list> s_list) {
        this.s_list = s_list;
    }

    /**
     * As a non-static inner class, gets_list can only be built through an enclosing
     * BrowseHistoryBean instance.
     */
    public class gets_list {


        private int house_id;
        private String indeximg;
        private String title;
        private String hire_type;
        private String housetype;
        private int roomnumber;
        /**
         * pnumber and price are strings, not numbers. They are shown as they are, and any
         * arithmetic on them needs parsing first.
         */
        private String pnumber;
        private String price;
        /**
         * is_collect defaults to 0 when it is never set, which the adapter treats as not
         * collected.
         */
        private int is_collect;

        public int getHouse_id() {
            return house_id;
        }

        public void setHouse_id(int house_id) {
            this.house_id = house_id;
        }

        public String getIndeximg() {
            return indeximg;
        }

        public void setIndeximg(String indeximg) {
            this.indeximg = indeximg;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }



        public String getHire_type() {
            return hire_type;
        }

        public void setHire_type(String hire_type) {
            this.hire_type = hire_type;
        }

        public String getHousetype() {
            return housetype;
        }

        public void setHousetype(String housetype) {
            this.housetype = housetype;
        }

        public int getRoomnumber() {
            return roomnumber;
        }

        public void setRoomnumber(int roomnumber) {
            this.roomnumber = roomnumber;
        }

        public String getPnumber() {
            return pnumber;
        }

        public void setPnumber(String pnumber) {
            this.pnumber = pnumber;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }
    }
}
