/*
 * Read-only holder for the order list. With no setters or constructors, the fields can only be
 * filled reflectively, as a JSON mapper does by matching keys to these field names, so renaming a
 * field breaks that mapping.
 */
package com.selveno.minsuapp.minsu.order.model.bean;

import java.util.List;

/**
 * The house order list ({@code data} of house/order/all_order/).
 */
public class AllOrderBean {
    private List<getorder_list> order_list;

    public List<getorder_list> getOrder_list() {
        return order_list;
    }

    /**
     * One order row: order_id and pay_status are ints, while the times and the amount stay strings
     * exactly as sent, so any date or money arithmetic needs parsing first.
     */
    public static class getorder_list {
        private int order_id;
        private int pay_status;
        private String house_id;
        private String title;
        private String indeximg;
        private String add_time;
        private String starttime;
        private String endtime;
        private String order_mount;

        public int getOrder_id() {
            return order_id;
        }

        public int getPay_status() {
            return pay_status;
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
    }
}
