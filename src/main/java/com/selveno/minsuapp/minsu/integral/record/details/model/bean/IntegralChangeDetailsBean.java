/*
 * Holds the parsed reply of the exchange details request: a status code, a message and one data
 * object describing an exchanged item's order, receiver, shipping and price. Gson fills the fields
 * by name, and no field carries a serialized-name mapping, so each field name must match its JSON
 * key exactly, shipping_receiver and integralCcommodityImage included. A renamed field would
 * quietly keep its default value.
 */
package com.selveno.minsuapp.minsu.integral.record.details.model.bean;

public class IntegralChangeDetailsBean {
    /**
     * The presenter treats 0 as success and any other value as a failure whose msg is shown.
     */
    private int code;
    /**
     * Shown as a toast when code is not 0.
     */
    private String msg;
    /**
     * Stays null if the JSON has no data key. The activity returns early on a null data object.
     */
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
     * One exchange order. It is passed whole to the view and read field by field there.
     */
    public static class DataBean {
        /**
         * The activity shows 1 as the pay-on-delivery label and 0 or any other value as free
         * shipping.
         */
        private int courierFee;
        private String integralCommodityName;
        private String purchaseQuantity;
        /**
         * Holds the string Glide loads into the product image view.
         */
        private String integralCcommodityImage;
        private String shippingPhoneNumber;
        private String shippingDetailed;
        /**
         * Shown in the activity as the order number.
         */
        private String orderNumber;
        /**
         * Shown in the activity as the product parameter line.
         */
        private String integralCommoditySpecification;
        private String logisticsNumber;
        private String logisticsCompany;
        /**
         * A string shown as it arrives, with no date parsing.
         */
        private String createTime;
        private double marketReferencePrice;
        /**
         * Filled from a JSON key of the same name and shown in the activity as the receiver's
         * name.
         */
        private String shipping_receiver;
        /**
         * Kept as a string and inserted unchanged before the points suffix. For example, "500"
         * shows as "500积分".
         */
        private String integralCommodityPrice;
        /**
         * The activity maps 1, 2 and 3 to awaiting shipment, shipped and received. It sets no
         * status text for any other value, and 0 is the value when the key is absent.
         */
        private int orderStatus;

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public double getMarketReferencePrice() {
            return marketReferencePrice;
        }

        public void setMarketReferencePrice(double marketReferencePrice) {
            this.marketReferencePrice = marketReferencePrice;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * The getter keeps the field's underscore so the Gson-matched field name is not changed.
         */
        public String getShipping_receiver() {
            return shipping_receiver;
        }

        public void setShipping_receiver(String shipping_receiver) {
            this.shipping_receiver = shipping_receiver;
        }

        public int getCourierFee() {
            return courierFee;
        }

        public void setCourierFee(int courierFee) {
            this.courierFee = courierFee;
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

        public String getShippingDetailed() {
            return shippingDetailed;
        }

        public void setShippingDetailed(String shippingDetailed) {
            this.shippingDetailed = shippingDetailed;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPurchaseQuantity() {
            return purchaseQuantity;
        }

        public void setPurchaseQuantity(String purchaseQuantity) {
            this.purchaseQuantity = purchaseQuantity;
        }

        public String getLogisticsCompany() {
            return logisticsCompany;
        }

        public void setLogisticsCompany(String logisticsCompany) {
            this.logisticsCompany = logisticsCompany;
        }

        public String getShippingPhoneNumber() {
            return shippingPhoneNumber;
        }

        public void setShippingPhoneNumber(String shippingPhoneNumber) {
            this.shippingPhoneNumber = shippingPhoneNumber;
        }

        public String getIntegralCommodityName() {
            return integralCommodityName;
        }

        public void setIntegralCommodityName(String integralCommodityName) {
            this.integralCommodityName = integralCommodityName;
        }

        public String getLogisticsNumber() {
            return logisticsNumber;
        }

        public void setLogisticsNumber(String logisticsNumber) {
            this.logisticsNumber = logisticsNumber;
        }

        public String getIntegralCcommodityImage() {
            return integralCcommodityImage;
        }

        public void setIntegralCcommodityImage(String integralCcommodityImage) {
            this.integralCcommodityImage = integralCcommodityImage;
        }
    }
}
