package com.selveno.minsuapp.minsu.main.shouye.bean;

/**
 * Reply data of house/order/create_order/: the new order's id (an int, as the pay screen reads it).
 */
public class Create_orderBean {
    private int order_id;

    public int getOrder_id() {
        return order_id;
    }
}
