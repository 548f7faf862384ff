/*
 * Models the recent-collections response as a list of city groups, each pairing a city name with
 * the collected houses under it. PageCollectionFragment receives it from the presenter and joins
 * every group's collect_list into one flat list for its adapter, so the city level is not kept on
 * screen.
 */
package com.selveno.minsuapp.minsu.main.collection.bean;

import java.util.List;

public class PageCollectionBean {

    /**
     * One entry per city group, in response order; the fragment walks it by index and reads
     * getCollect_list() from each, so it expects this list and each group's list to be non-null.
     */
    private List<getc_list> c_list;

    public List<getc_list> getC_list() {
        return c_list;
    }

    public void setC_list(List<getc_list> c_list) {
        this.c_list = c_list;
    }

    /**
     * Non-static inner class, so an instance created in code needs an enclosing
     * PageCollectionBean; the same holds for getcollect_list.
     */
    public class getc_list {

        private String city;
        private List<getcollect_list> collect_list;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public List<getcollect_list> getCollect_list() {
            return collect_list;
        }

        public void setCollect_list(List<getcollect_list> collect_list) {
            this.collect_list = collect_list;
        }
    }

    public class getcollect_list {

        /**
         * Collection record id; the fragment puts it in the JSON body of the delete request.
         */
        private int c_id;
        private String title;
        /**
         * Prices are held as text; nothing in this class parses them.
         */
        private String price;
        private String limit_price;
        private int p_number;
        /**
         * House id; the fragment passes it, converted to String, as the "hid" extra when opening
         * DetailsActivity.
         */
        private int house_id;
        private String housetype;
        private String specific;
        private double avg_star;
        private String indeximg;

        public String getIndeximg() {
            return indeximg;
        }

        public void setIndeximg(String indeximg) {
            this.indeximg = indeximg;
        }

        public double getAvg_star() {
            return avg_star;
        }

        public void setAvg_star(double avg_star) {
            this.avg_star = avg_star;
        }

        public String getSpecific() {
            return specific;
        }

        public void setSpecific(String specific) {
            this.specific = specific;
        }

        public int getC_id() {
            return c_id;
        }

        public void setC_id(int c_id) {
            this.c_id = c_id;
        }

        public int getHouse_id() {
            return house_id;
        }

        public void setHouse_id(int house_id) {
            this.house_id = house_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLimit_price() {
            return limit_price;
        }

        public void setLimit_price(String limit_price) {
            this.limit_price = limit_price;
        }

        public int getP_number() {
            return p_number;
        }

        public void setP_number(int p_number) {
            this.p_number = p_number;
        }

        public String getHousetype() {
            return housetype;
        }

        public void setHousetype(String housetype) {
            this.housetype = housetype;
        }

    }


}
