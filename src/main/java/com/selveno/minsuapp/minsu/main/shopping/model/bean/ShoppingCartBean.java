/*
 * Cart reply with a status code, a message and data rows. Each DataBean row describes one goods
 * line: its chosen specification and size, its unit price and quantity, and a local check flag
 * that the cart screen toggles. Rows are Serializable so they can travel between screens. Setters
 * exist only for the fields the app edits: name, image, price, quantity, specification name and
 * the tick.
 */
package com.selveno.minsuapp.minsu.main.shopping.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of shoppingcartList: the user's cart rows. A row also carries the goods of an order
 * (Serializable, passed to the order screen).
 */
public class ShoppingCartBean {
    /**
     * code and msg are carried as received; this class does not interpret them.
     */
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Static, so rows can be built and serialised without the outer reply object, which is not
     * Serializable itself.
     */
    public static class DataBean implements Serializable {
        private String app_shoppingcartid;
        private String commodityId;
        private String commodityName;
        private String commodityImg;
        /** Unit price of the chosen specification. */
        private double commodityMoeny;
        /**
         * No bound is enforced, so setCommodityQuantity accepts zero or negative values.
         */
        private int commodityQuantity;
        /**
         * specificationId and sizeId have no setters, so they keep whatever the reply put there.
         */
        private String specificationId;
        /** "spec" or "spec,size". */
        private String specificationName;
        private String sizeId;
        /** Ticked on the cart screen; not part of the reply. */
        private boolean check;

        /**
         * An explicit no-argument constructor, so a row can start empty and be filled through its
         * setters.
         */
        public DataBean() {
        }

        public String getApp_shoppingcartid() {
            return app_shoppingcartid;
        }

        public String getCommodityId() {
            return commodityId;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public String getCommodityImg() {
            return commodityImg;
        }

        public void setCommodityImg(String commodityImg) {
            this.commodityImg = commodityImg;
        }

        public double getCommodityMoeny() {
            return commodityMoeny;
        }

        public void setCommodityMoeny(double commodityMoeny) {
            this.commodityMoeny = commodityMoeny;
        }

        public int getCommodityQuantity() {
            return commodityQuantity;
        }

        public void setCommodityQuantity(int commodityQuantity) {
            this.commodityQuantity = commodityQuantity;
        }

        public String getSpecificationId() {
            return specificationId;
        }

        public String getSpecificationName() {
            return specificationName;
        }

        public void setSpecificationName(String specificationName) {
            this.specificationName = specificationName;
        }

        public String getSizeId() {
            return sizeId;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
