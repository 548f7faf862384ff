/*
 * Read-only holder of the booked house's title, hire type, price, star, person count and cover
 * image, all kept as strings.
 */
package com.selveno.minsuapp.minsu.main.shouye.bean;

/**
 * Reply data of house/order/house_order/: the house as the booking screen shows it.
 */
public class HouseOrderBean {
    private String title;
    private String hire_type;
    /**
     * Price and star are strings, so any arithmetic or rating use needs parsing first.
     */
    private String price;
    private String star;
    private String p_number;
    private String index_img;

    public String getTitle() {
        return title;
    }

    public String getHire_type() {
        return hire_type;
    }

    public String getPrice() {
        return price;
    }

    public String getStar() {
        return star;
    }

    public String getP_number() {
        return p_number;
    }

    public String getIndex_img() {
        return index_img;
    }
}
