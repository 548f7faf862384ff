/*
 * Holds one page of limited-price listings: the current page number, the total page count and that
 * page's items. Comparing page with total_page tells a pager when to stop; for example, page 3
 * with total_page 3 is the last page. Each item carries an id, image, title, hire and house type,
 * room and person counts, two prices and a collect value. The bean itself only stores these
 * through getters and setters.
 */
package com.selveno.minsuapp.minsu.main.shouye.bean;

import java.util.List;

public class LimitmoreBean {


    private int page;
    private int total_page;
    /**
     * s_list is null until set, so a missing list and an empty page are different states for
     * callers.
     */
    private List<gets_list> s_list;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public List<gets_list> getS_list() {
        return s_list;
    }

    public void setS_list(List<gets_list> s_list) {
        this.s_list = s_list;
    }

    /**
     * This is a non-static inner class, so creating one in code needs an enclosing LimitmoreBean
     * instance.
     */
    public class gets_list {

        private int house_id;
        private String indeximg;
        private String title;
        private String hire_type;
        private String housetype;
        private int roomnumber;
        private int pnumber;
        /**
         * Both prices are Strings, so comparing them or computing a discount needs a numeric parse
         * first.
         */
        private String sell_price;
        private String limit_price;
        /**
         * Kept as an int that defaults to 0; nothing here interprets its values.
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

        public int getPnumber() {
            return pnumber;
        }

        public void setPnumber(int pnumber) {
            this.pnumber = pnumber;
        }

        public String getSell_price() {
            return sell_price;
        }

        public void setSell_price(String sell_price) {
            this.sell_price = sell_price;
        }

        public String getLimit_price() {
            return limit_price;
        }

        public void setLimit_price(String limit_price) {
            this.limit_price = limit_price;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }
    }
}
