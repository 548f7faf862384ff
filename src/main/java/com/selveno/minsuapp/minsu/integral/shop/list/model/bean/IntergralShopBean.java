/*
 * Holds the list response as Gson parses it: the top level carries a message, a numeric code and a
 * list of items, and each item is one DataBean. Gson fills fields by matching JSON keys to these
 * field names, so renaming a field silently stops that key from being read. A key absent from the
 * response leaves its field at the default (null, 0 or 0.0).
 */
package com.selveno.minsuapp.minsu.integral.shop.list.model.bean;

import java.util.List;

public class IntergralShopBean {
    private String msg;
    /**
     * The presenter takes the success path when this is 0; a response with no code key also leaves
     * it at 0.
     */
    private int code;
    /**
     * Null when the response has no data key; the presenter passes it to the view unchanged, so a
     * missing or empty list reaches handleListSuccess as is.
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
     * One shop item; the adapter in this package reads its name, price, image and id.
     */
    public static class DataBean {
        private String createDatetime;
        private String integralCommodityDetails;
        private String integralCommodityId;
        private String integralCommodityImage;
        private String integralCommodityName;
        /**
         * Kept as a String because the adapter passes it straight to TextView.setText; as an int
         * it would select the setText(int) overload, which takes a resource id.
         */
        private String integralCommodityPrice;
        private String integralCommoditySpecification;
        private String integralCommodityStatus;
        /**
         * Numeric, unlike the item price, so a value that cannot be read as a number makes Gson
         * fail on the whole response.
         */
        private double marketReferencePrice;
        private int merchantId;
        private ParamsBean params;

        public String getCreateDatetime() {
            return createDatetime;
        }

        public void setCreateDatetime(String createDatetime) {
            this.createDatetime = createDatetime;
        }

        public String getIntegralCommodityDetails() {
            return integralCommodityDetails;
        }

        public void setIntegralCommodityDetails(String integralCommodityDetails) {
            this.integralCommodityDetails = integralCommodityDetails;
        }

        public String getIntegralCommodityId() {
            return integralCommodityId;
        }

        public void setIntegralCommodityId(String integralCommodityId) {
            this.integralCommodityId = integralCommodityId;
        }

        public String getIntegralCommodityImage() {
            return integralCommodityImage;
        }

        public void setIntegralCommodityImage(String integralCommodityImage) {
            this.integralCommodityImage = integralCommodityImage;
        }

        public String getIntegralCommodityName() {
            return integralCommodityName;
        }

        public void setIntegralCommodityName(String integralCommodityName) {
            this.integralCommodityName = integralCommodityName;
        }

        public String getIntegralCommodityPrice() {
            return integralCommodityPrice;
        }

        public void setIntegralCommodityPrice(String integralCommodityPrice) {
            this.integralCommodityPrice = integralCommodityPrice;
        }

        public String getIntegralCommoditySpecification() {
            return integralCommoditySpecification;
        }

        public void setIntegralCommoditySpecification(String integralCommoditySpecification) {
            this.integralCommoditySpecification = integralCommoditySpecification;
        }

        public String getIntegralCommodityStatus() {
            return integralCommodityStatus;
        }

        public void setIntegralCommodityStatus(String integralCommodityStatus) {
            this.integralCommodityStatus = integralCommodityStatus;
        }

        public double getMarketReferencePrice() {
            return marketReferencePrice;
        }

        public void setMarketReferencePrice(double marketReferencePrice) {
            this.marketReferencePrice = marketReferencePrice;
        }

        public int getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(int merchantId) {
            this.merchantId = merchantId;
        }

        public ParamsBean getParams() {
            return params;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        /**
         * Has no fields, so Gson reads any object under the params key into an empty instance and
         * drops its contents.
         */
        public static class ParamsBean {
        }
    }
}
