/*
 * Holds an order-list response: a message, a numeric code and a list of entries, each pairing one
 * order header with the list of item rows under it. Every class here only stores values through
 * getters and setters, with no validation, conversion or defaults beyond Java's own, so callers
 * see fields exactly as they were set and must handle nulls themselves.
 */
package com.selveno.minsuapp.minsu.order.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope; data stays null until set, so check it before iterating.
 */
public class OrderBean {

    private String msg;
    /**
     * An int field defaults to 0 when never set, so a missing code cannot be told apart from a
     * code of 0.
     */
    private int code;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order entry: myOrder carries the order-wide fields and myOrders the per-item rows;
     * either may be null.
     */
    public static class DataBean {

        private MyOrderBean myOrder;
        private List<MyOrdersBean> myOrders;

        public MyOrderBean getMyOrder() {
            return myOrder;
        }

        public void setMyOrder(MyOrderBean myOrder) {
            this.myOrder = myOrder;
        }

        public List<MyOrdersBean> getMyOrders() {
            return myOrders;
        }

        public void setMyOrders(List<MyOrdersBean> myOrders) {
            this.myOrders = myOrders;
        }

        /**
         * Order header: money is a double, while purchaseQuantity and receiptStatus are Strings
         * and need parsing before any arithmetic.
         */
        public static class MyOrderBean {

            private String commodityId;
            /**
             * Defaults to 0 when never set.
             */
            private int appUserid;
            private String tradeId;
            private String outtradeno;
            /**
             * Stored as a double, so summing amounts picks up binary rounding, e.g. 0.1 + 0.2
             * gives 0.30000000000000004; format before display.
             */
            private double orderMoney;
            /**
             * An int here, while the item-level status in MyOrdersBean is a String.
             */
            private int status;
            /**
             * A String, so totals need a parse first, e.g. Integer.parseInt("3") * 12.5 gives
             * 37.5.
             */
            private String purchaseQuantity;
            private String createTime;
            /**
             * ParamsBean declares no fields, so nothing under params is kept beyond the object
             * itself.
             */
            private ParamsBean params;
            private String shippingAddressid;
            private String specificationId;
            private String remarks;
            private String consignmentTime;
            /**
             * A String, unlike the int status above, so its values are compared as text.
             */
            private String receiptStatus;
            private String logisticsNumber;

            public String getLogisticsNumber() {
                return logisticsNumber;
            }

            public void setLogisticsNumber(String logisticsNumber) {
                this.logisticsNumber = logisticsNumber;
            }

            public int getAppUserid() {
                return appUserid;
            }

            public void setAppUserid(int appUserid) {
                this.appUserid = appUserid;
            }

            public String getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(String commodityId) {
                this.commodityId = commodityId;
            }


            public String getConsignmentTime() {
                return consignmentTime;
            }

            public void setConsignmentTime(String consignmentTime) {
                this.consignmentTime = consignmentTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public double getOrderMoney() {
                return orderMoney;
            }

            public void setOrderMoney(double orderMoney) {
                this.orderMoney = orderMoney;
            }

            public String getOuttradeno() {
                return outtradeno;
            }

            public void setOuttradeno(String outtradeno) {
                this.outtradeno = outtradeno;
            }

            public ParamsBean getParams() {
                return params;
            }

            public void setParams(ParamsBean params) {
                this.params = params;
            }

            public String getPurchaseQuantity() {
                return purchaseQuantity;
            }

            public void setPurchaseQuantity(String purchaseQuantity) {
                this.purchaseQuantity = purchaseQuantity;
            }

            public String getReceiptStatus() {
                return receiptStatus;
            }

            public void setReceiptStatus(String receiptStatus) {
                this.receiptStatus = receiptStatus;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getShippingAddressid() {
                return shippingAddressid;
            }

            public void setShippingAddressid(String shippingAddressid) {
                this.shippingAddressid = shippingAddressid;
            }

            public String getSpecificationId() {
                return specificationId;
            }

            public void setSpecificationId(String specificationId) {
                this.specificationId = specificationId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTradeId() {
                return tradeId;
            }

            public void setTradeId(String tradeId) {
                this.tradeId = tradeId;
            }

            /**
             * Has no fields; an instance carries no data and only marks that params was present.
             */
            public static class ParamsBean {
            }
        }

        /**
         * Being Serializable lets an item row be written whole into an Intent or Bundle; every
         * field is a String or a double, so it serializes without extra handling. The enclosing
         * classes are not Serializable, so only these rows can travel that way.
         */
        public static class MyOrdersBean implements Serializable {

            private String commodityImg;
            /**
             * A double kept separate from orderMoney below; the accessors use the same spelling as
             * the field.
             */
            private double commodityMoeny;
            private String commodityName;
            private String orderManagementId;
            private String commodityId;
            private String orderNumber;
            /**
             * Paired with sizeSize below; the id and its display text are held as separate
             * Strings.
             */
            private String sizeId;
            private String specificationName;
            /**
             * Also a double, so the same rounding applies when comparing with commodityMoeny times
             * a quantity, e.g. 19.9 * 3 gives 59.699999999999996.
             */
            private double orderMoney;
            private String sizeSize;
            /**
             * A String here but an int in MyOrderBean, so comparing them needs a conversion, e.g.
             * Integer.parseInt("2") == 2.
             */
            private String status;
            /**
             * A String like the header's quantity; parse before multiplying with a price.
             */
            private String purchaseQuantity;
            private String specificationId;

            public String getSpecificationName() {
                return specificationName;
            }

            public void setSpecificationName(String specificationName) {
                this.specificationName = specificationName;
            }

            public String getSizeSize() {
                return sizeSize;
            }

            public void setSizeSize(String sizeSize) {
                this.sizeSize = sizeSize;
            }

            public String getSpecificationId() {
                return specificationId;
            }

            public void setSpecificationId(String specificationId) {
                this.specificationId = specificationId;
            }

            public String getSizeId() {
                return sizeId;
            }

            public void setSizeId(String sizeId) {
                this.sizeId = sizeId;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public String getOrderManagementId() {
                return orderManagementId;
            }

            public void setOrderManagementId(String orderManagementId) {
                this.orderManagementId = orderManagementId;
            }

            public double getCommodityMoeny() {
                return commodityMoeny;
            }

            public void setCommodityMoeny(double commodityMoeny) {
                this.commodityMoeny = commodityMoeny;
            }

            public double getOrderMoney() {
                return orderMoney;
            }

            public void setOrderMoney(double orderMoney) {
                this.orderMoney = orderMoney;
            }

            public String getPurchaseQuantity() {
                return purchaseQuantity;
            }

            public void setPurchaseQuantity(String purchaseQuantity) {
                this.purchaseQuantity = purchaseQuantity;
            }

            public String getCommodityImg() {
                return commodityImg;
            }

            public void setCommodityImg(String commodityImg) {
                this.commodityImg = commodityImg;
            }

            public String getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(String commodityId) {
                this.commodityId = commodityId;
            }

            public String getCommodityName() {
                return commodityName;
            }

            public void setCommodityName(String commodityName) {
                this.commodityName = commodityName;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
