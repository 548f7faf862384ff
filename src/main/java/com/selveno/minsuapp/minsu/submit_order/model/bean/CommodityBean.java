/*
 * Holds one cart line chosen for an order: cart, commodity, spec and size ids, quantity and money,
 * all as strings. It is Serializable so a list of them can travel as an Intent extra, and Gson
 * turns each instance into the JSON that is joined into the order request.
 */
package com.selveno.minsuapp.minsu.submit_order.model.bean;

import java.io.Serializable;

public class CommodityBean implements Serializable {
    /**
     * Gson uses these field names as JSON keys, so renaming a field changes what the server
     * receives.
     */
    private String app_shoppingcartid;
    /**
     * 商品id
     */
    private String commodity_id;
    // 规格id
    private String specification_id;
    // 数量
    private String purchase_quantity;
    // 尺寸id
    private String size_id;
    private String order_money;

    public String getApp_shoppingcartid() {
        return app_shoppingcartid;
    }

    public void setApp_shoppingcartid(String app_shoppingcartid) {
        this.app_shoppingcartid = app_shoppingcartid;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(String commodity_id) {
        this.commodity_id = commodity_id;
    }

    public String getSpecification_id() {
        return specification_id;
    }

    public void setSpecification_id(String specification_id) {
        this.specification_id = specification_id;
    }

    /**
     * Must hold a decimal integer, because the order screen parses it with Integer.parseInt.
     */
    public String getPurchase_quantity() {
        return purchase_quantity;
    }

    public void setPurchase_quantity(String purchase_quantity) {
        this.purchase_quantity = purchase_quantity;
    }

    public String getSize_id() {
        return size_id;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }
}
