/*
 * Read-only holder of the coupon reply: coupon_list has one getcoupon_list row per coupon, with
 * its cost, name, limit, validity start and end, and rule text, all kept as strings.
 */
package com.selveno.minsuapp.minsu.main.my.model;

import java.util.List;

/**
 * Reply of house/my/my_coupon/.
 */
public class CouponBean {

    private List<getcoupon_list> coupon_list;

    public List<getcoupon_list> getCoupon_list() {
        return coupon_list;
    }

    public class getcoupon_list {

        /**
         * Cost and limit are strings, so any comparison or arithmetic needs parsing by the caller.
         */
        private String cost;
        private String name;
        private String limit;
        /**
         * The validity bounds are raw strings with no format fixed here.
         */
        private String start_time;
        private String end_time;
        private String rule;

        public String getCost() {
            return cost;
        }

        public String getName() {
            return name;
        }

        public String getLimit() {
            return limit;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getRule() {
            return rule;
        }
    }
}
