/*
 * Holds the goods-list response parsed from JSON by Gson: a status code, a message and a list of
 * goods entries. Gson fills each field whose name matches a JSON key, so renaming a field, even
 * one spelled oddly such as commodityMoeny, stops that value from being read. The presenter checks
 * code first and then uses either data or msg.
 */
package com.selveno.minsuapp.minsu.goods.list.model.bean;

import java.util.List;

public class GoodsListBean {

    /**
     * The presenter treats 0 as success and any other value as an error. If the key is missing,
     * the int keeps its default of 0 and the response counts as a success.
     */
    private int code;
    /**
     * On a non-zero code the presenter shows this text as a toast.
     */
    private String msg;
    /**
     * This stays null when the JSON has no data key, and the activity then leaves its current list
     * unchanged.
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
     * One goods entry. Its declared Java types decide how Gson reads each JSON value, so a value
     * that cannot be converted to its field's type makes the whole parse fail.
     */
    public static class DataBean {

        private int classificationId;
        /**
         * The ID is kept as a String even though the other IDs here are ints.
         */
        private String commodityId;
        private String commodityName;
        private String commodityDetails;
        /**
         * Like every primitive field here, this reads as 0 when the response leaves the key out.
         */
        private int commodityCount;
        /**
         * Sales, shipping flag and status are Strings, so code that reads them has to parse or
         * compare them as text.
         */
        private String commoditySales;
        /**
         * The price is a double, so it carries binary floating-point rounding and needs formatting
         * before display.
         */
        private double commodityMoeny;
        private String freeShipping;
        private double freightPrice;
        private String commodityStatus;
        private String commodityImg;
        private String createDatetime;
        private String updateDatetime;
        private int dataVerFlag;
        private int merchantId;
        private int activityId;
        /**
         * This stays null when the response has no params object.
         */
        private ParamsBean params;

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public int getClassificationId() {
            return classificationId;
        }

        public void setClassificationId(int classificationId) {
            this.classificationId = classificationId;
        }

        public int getCommodityCount() {
            return commodityCount;
        }

        public void setCommodityCount(int commodityCount) {
            this.commodityCount = commodityCount;
        }

        public String getCommodityDetails() {
            return commodityDetails;
        }

        public void setCommodityDetails(String commodityDetails) {
            this.commodityDetails = commodityDetails;
        }

        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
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

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public String getCommoditySales() {
            return commoditySales;
        }

        public void setCommoditySales(String commoditySales) {
            this.commoditySales = commoditySales;
        }

        public String getCommodityStatus() {
            return commodityStatus;
        }

        public void setCommodityStatus(String commodityStatus) {
            this.commodityStatus = commodityStatus;
        }

        public String getCreateDatetime() {
            return createDatetime;
        }

        public void setCreateDatetime(String createDatetime) {
            this.createDatetime = createDatetime;
        }

        public int getDataVerFlag() {
            return dataVerFlag;
        }

        public void setDataVerFlag(int dataVerFlag) {
            this.dataVerFlag = dataVerFlag;
        }

        public String getFreeShipping() {
            return freeShipping;
        }

        public void setFreeShipping(String freeShipping) {
            this.freeShipping = freeShipping;
        }

        public double getFreightPrice() {
            return freightPrice;
        }

        public void setFreightPrice(double freightPrice) {
            this.freightPrice = freightPrice;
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

        public String getUpdateDatetime() {
            return updateDatetime;
        }

        public void setUpdateDatetime(String updateDatetime) {
            this.updateDatetime = updateDatetime;
        }

        /**
         * The class has no fields, so Gson reads the params object but keeps none of its keys.
         */
        public static class ParamsBean {
        }
    }
}
