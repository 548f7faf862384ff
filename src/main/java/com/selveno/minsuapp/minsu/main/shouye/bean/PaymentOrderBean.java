/*
 * Wraps a single order string field with a getter and setter; nothing here builds or checks the
 * string.
 */
package com.selveno.minsuapp.minsu.main.shouye.bean;

public class PaymentOrderBean {


    private String app_order_string;

    public String getApp_order_string() {
        return app_order_string;
    }

    public void setApp_order_string(String app_order_string) {
        this.app_order_string = app_order_string;
    }
}
