/*
 * Holds the parsed response of the goods detail request. GoodsDetailsPresenter turns the raw JSON
 * into this class with Gson, then checks code. When code is 0 it passes data to the view's
 * handleSuccess, and otherwise it toasts msg. Gson matches JSON keys to field names, so renaming a
 * field here, commodityMoeny included, leaves it at its default unless the server key changes too.
 * The nested DataBean carries one goods item, and ParamsBean under it declares no fields.
 */
package com.selveno.minsuapp.minsu.goods.detail.model.bean;

public class GoodsDetailsBean {

    /**
     * Server message text. The presenter shows it as a toast only when code is not 0.
     */
    private String msg;
    /**
     * Result status, and 0 is the only value the presenter treats as success. Gson leaves absent
     * fields at their Java defaults, so a response without this key also reads as 0 and counts as
     * success.
     */
    private int code;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One goods item, filled by Gson from the data object. Most values are kept as the strings
     * received, so any caller that needs numbers from them, such as commodityCount or
     * commoditySales, has to parse them itself.
     */
    public static class DataBean {

        private String commodityId;
        private String classificationId;
        private String commodityName;
        private String commodityImg;
        private String commodityDetails;
        private String merchantId;
        private String commodityStatus;
        private String freeShipping;
        private String commoditySales;
        private String commodityCount;
        /**
         * freightPrice and commodityMoeny are doubles, unlike the string fields around them. They
         * read as 0.0 when the response omits them, and they carry binary floating-point rounding,
         * so a price may not print exactly as the server wrote it.
         */
        private double freightPrice;
        private String activityId;
        private int dataVerFlag;
        private double commodityMoeny;
        private ParamsBean params;

        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public String getClassificationId() {
            return classificationId;
        }

        public void setClassificationId(String classificationId) {
            this.classificationId = classificationId;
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

        public String getCommodityDetails() {
            return commodityDetails;
        }

        public void setCommodityDetails(String commodityDetails) {
            this.commodityDetails = commodityDetails;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public String getCommodityStatus() {
            return commodityStatus;
        }

        public void setCommodityStatus(String commodityStatus) {
            this.commodityStatus = commodityStatus;
        }

        public String getFreeShipping() {
            return freeShipping;
        }

        public void setFreeShipping(String freeShipping) {
            this.freeShipping = freeShipping;
        }

        public String getCommoditySales() {
            return commoditySales;
        }

        public void setCommoditySales(String commoditySales) {
            this.commoditySales = commoditySales;
        }

        public String getCommodityCount() {
            return commodityCount;
        }

        public void setCommodityCount(String commodityCount) {
            this.commodityCount = commodityCount;
        }

        public double getFreightPrice() {
            return freightPrice;
        }

        public void setFreightPrice(double freightPrice) {
            this.freightPrice = freightPrice;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public int getDataVerFlag() {
            return dataVerFlag;
        }

        public void setDataVerFlag(int dataVerFlag) {
            this.dataVerFlag = dataVerFlag;
        }

        public double getCommodityMoeny() {
            return commodityMoeny;
        }

        public void setCommodityMoeny(double commodityMoeny) {
            this.commodityMoeny = commodityMoeny;
        }

        public ParamsBean getParams() {
            return params;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        /**
         * Declares no fields, so when params is a JSON object Gson builds an empty instance and
         * drops every key inside it.
         */
        public static class ParamsBean {
        }
    }
}
