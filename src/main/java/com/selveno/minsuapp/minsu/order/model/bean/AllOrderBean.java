package com.selveno.minsuapp.minsu.order.model.bean;

import java.util.List;

/**
 * Reply of house/order/all_order/.
 */
public class AllOrderBean {

    private List<getorder_list> order_list;

    public List<getorder_list> getOrder_list() {
        return order_list;
    }

    public class getorder_list {

        private int order_id;
        /**
         * Handed on as the "hid" extra, which the details screen reads as a string.
         */
        private String house_id;
        private String title;
        private String indeximg;
        private String add_time;
        private String starttime;
        private String endtime;
        private String order_mount;
        private int pay_status;

        public int getOrder_id() {
            return order_id;
        }

        public String getHouse_id() {
            return house_id;
        }

        public String getTitle() {
            return title;
        }

        public String getIndeximg() {
            return indeximg;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getOrder_mount() {
            return order_mount;
        }

        public int getPay_status() {
            return pay_status;
        }
    }
}
