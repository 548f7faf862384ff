/*
 * Holds the exchange-list response as Gson parses it: a status code, a message and a list of
 * exchange entries. Each entry keeps its order, quantity, price, name, specification and image as
 * strings. The presenter reads code and msg, and the list goes unchanged to the view and then the
 * adapter.
 */
package com.selveno.minsuapp.minsu.integral.record.list.model.bean;

import java.util.List;

public class ChangeRecordBean {

    private String msg;
    /**
     * The presenter treats zero as success; any other value shows msg in a toast instead of the
     * list.
     */
    private int code;
    /**
     * Gson leaves this null when the response has no data key; the activity treats null and empty
     * alike.
     */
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
     * One exchange entry. Gson fills it by field name, so each field name must match the response
     * key exactly, including integralCcommodityImage as spelled here.
     */
    public static class DataBean {

        private String exchangeRecordingId;
        private String orderNumber;
        /**
         * Quantity and price arrive as strings, and nothing in this code parses them, so a value
         * like "2" is stored and shown as plain text.
         */
        private String purchaseQuantity;
        private String integralCommodityPrice;
        private String integralCommodityName;
        private String integralCommoditySpecification;
        private String integralCcommodityImage;

        public String getExchangeRecordingId() {
            return exchangeRecordingId;
        }

        public void setExchangeRecordingId(String exchangeRecordingId) {
            this.exchangeRecordingId = exchangeRecordingId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getPurchaseQuantity() {
            return purchaseQuantity;
        }

        public void setPurchaseQuantity(String purchaseQuantity) {
            this.purchaseQuantity = purchaseQuantity;
        }

        public String getIntegralCommodityPrice() {
            return integralCommodityPrice;
        }

        public void setIntegralCommodityPrice(String integralCommodityPrice) {
            this.integralCommodityPrice = integralCommodityPrice;
        }

        public String getIntegralCommodityName() {
            return integralCommodityName;
        }

        public void setIntegralCommodityName(String integralCommodityName) {
            this.integralCommodityName = integralCommodityName;
        }

        public String getIntegralCommoditySpecification() {
            return integralCommoditySpecification;
        }

        public void setIntegralCommoditySpecification(String integralCommoditySpecification) {
            this.integralCommoditySpecification = integralCommoditySpecification;
        }

        public String getIntegralCcommodityImage() {
            return integralCcommodityImage;
        }

        public void setIntegralCcommodityImage(String integralCcommodityImage) {
            this.integralCcommodityImage = integralCcommodityImage;
        }
    }
}
