/*
 * Holds the parsed JSON of the return-details response: a status code, a message and a data object
 * describing the returned item, its shipping contact and the refund record. The presenter fills it
 * with a default Gson, which matches JSON keys to field names exactly. Any renamed field therefore
 * stops receiving its value, including the spelling of specificationMoeny and sizeSize.
 */
package com.selveno.minsuapp.minsu.refund.detail.model.bean;

public class RefundDetailsBean {

    private String msg;
    /**
     * The presenter treats 0 as success and passes data on; any other value makes it show msg
     * instead.
     */
    private int code;
    /**
     * Gson leaves this null when the response has no data key.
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
     * Static nested, so Gson can construct it without an enclosing RefundDetailsBean.
     */
    public static class DataBean {

        /**
         * Shown by the details screen as the refund amount exactly as received, without number
         * formatting.
         */
        private String orderMoney;
        private String specificationName;
        private String commodityImg;
        /**
         * Kept as text and shown after a "×" sign, e.g. "2" appears as "×2".
         */
        private String purchaseQuantity;
        private String returnStatus;
        private String commodityName;
        private String refundStatus;
        /**
         * When this is empty or null, the details screen shows only specificationName; otherwise
         * it shows both, separated by one space.
         */
        private String sizeSize;
        private String shippingReceiver;
        /**
         * Displayed as the server sent it, with no date parsing.
         */
        private String createTime;
        /**
         * A price held as text. The details screen parses it with BigDecimal and shows two
         * decimals, e.g. "12.5" becomes "12.50". Text that does not parse is shown unchanged.
         */
        private String specificationMoeny;
        /**
         * Also kept by the details screen as the number handed to the dialer.
         */
        private String shippingPhoneNumber;
        /**
         * An int, so when the key is absent Gson leaves it at 0 rather than null.
         */
        private int returnorderId;
        private String shippingDetailed;
        private String returnTheReason;
        /**
         * Shown on the details screen as the refund number.
         */
        private String orderNumber;

        public String getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(String orderMoney) {
            this.orderMoney = orderMoney;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getSpecificationName() {
            return specificationName;
        }

        public void setSpecificationName(String specificationName) {
            this.specificationName = specificationName;
        }

        public String getCommodityImg() {
            return commodityImg;
        }

        public void setCommodityImg(String commodityImg) {
            this.commodityImg = commodityImg;
        }

        public String getPurchaseQuantity() {
            return purchaseQuantity;
        }

        public void setPurchaseQuantity(String purchaseQuantity) {
            this.purchaseQuantity = purchaseQuantity;
        }

        public String getReturnStatus() {
            return returnStatus;
        }

        public void setReturnStatus(String returnStatus) {
            this.returnStatus = returnStatus;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getSizeSize() {
            return sizeSize;
        }

        public void setSizeSize(String sizeSize) {
            this.sizeSize = sizeSize;
        }

        public String getShippingReceiver() {
            return shippingReceiver;
        }

        public void setShippingReceiver(String shippingReceiver) {
            this.shippingReceiver = shippingReceiver;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSpecificationMoeny() {
            return specificationMoeny;
        }

        public void setSpecificationMoeny(String specificationMoeny) {
            this.specificationMoeny = specificationMoeny;
        }

        public String getShippingPhoneNumber() {
            return shippingPhoneNumber;
        }

        public void setShippingPhoneNumber(String shippingPhoneNumber) {
            this.shippingPhoneNumber = shippingPhoneNumber;
        }

        public int getReturnorderId() {
            return returnorderId;
        }

        public void setReturnorderId(int returnorderId) {
            this.returnorderId = returnorderId;
        }

        public String getShippingDetailed() {
            return shippingDetailed;
        }

        public void setShippingDetailed(String shippingDetailed) {
            this.shippingDetailed = shippingDetailed;
        }

        public String getReturnTheReason() {
            return returnTheReason;
        }

        public void setReturnTheReason(String returnTheReason) {
            this.returnTheReason = returnTheReason;
        }
    }
}
