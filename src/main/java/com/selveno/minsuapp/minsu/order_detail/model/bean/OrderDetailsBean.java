/*
 * Models an order-details reply: a message, a numeric code and a list of DataBean entries. Each
 * DataBean holds one order's amounts, shipping contact, timestamps, product specification, two
 * status values, an image list and a logistics number. DataBean can be written to and rebuilt from
 * a Parcel, for example to travel in an Intent or Bundle. The Parcel constructor and writeToParcel
 * must handle the same fields in the same order with the same types, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.selveno.minsuapp.minsu.order_detail.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 订单详情
 */

public class OrderDetailsBean {

    private String msg;
    private int code;
    /**
     * Stays null until set, so getData can return null.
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
     * Only this inner class is Parcelable; the outer wrapper implements no such interface, so each
     * entry has to be passed on its own.
     */
    public static class DataBean implements Parcelable {

        private int orderManagementId;
        private String orderNumber;
        private double commodityMoeny;
        private double orderMoney;
        private String takeTime;
        private String commodityImg;
        private String shippingReceiver;
        private String shippingDetailed;
        private String createTime;
        /**
         * The quantity is held as text, so it must be parsed before any arithmetic.
         */
        private String purchaseQuantity;
        private String shippingPhoneNumber;
        private double freightPrice;
        private String paymentTime;
        private String specificationName;
        /**
         * receiptStatus is an int while status is a String; each has its own slot in the parcel
         * order.
         */
        private int receiptStatus;
        private String commodityName;
        private String status;
        private String consignmentTime;
        private String commodityId;
        private String sizeSize;
        private String shippingArea;
        private String specificationId;
        private String sizeId;
        private String content;
        /**
         * Written with writeStringList and read with createStringArrayList, so a null list comes
         * back as null and a non-null one comes back as a new ArrayList of the same strings.
         */
        private List<String> imgList;
        /**
         * This is the last value in the parcel order; a new field added at the end of both the
         * constructor and writeToParcel keeps the two methods in step.
         */
        private String logisticsNumber;

        public String getLogisticsNumber() {
            return logisticsNumber;
        }

        public void setLogisticsNumber(String logisticsNumber) {
            this.logisticsNumber = logisticsNumber;
        }

        /**
         * Reads values in exactly the order writeToParcel wrote them, because a Parcel stores no
         * field names. For example, swapping the two readDouble calls for commodityMoeny and
         * orderMoney would silently exchange the product amount and the order amount. A mismatch
         * in type or count shifts every later value as well.
         */
        protected DataBean(Parcel in) {
            orderManagementId = in.readInt();
            orderNumber = in.readString();
            commodityMoeny = in.readDouble();
            orderMoney = in.readDouble();
            takeTime = in.readString();
            commodityImg = in.readString();
            shippingReceiver = in.readString();
            shippingDetailed = in.readString();
            createTime = in.readString();
            purchaseQuantity = in.readString();
            shippingPhoneNumber = in.readString();
            // freightPrice sits between two strings, so it must stay a readDouble at this position
            // to match the writeDouble in writeToParcel.
            freightPrice = in.readDouble();
            paymentTime = in.readString();
            specificationName = in.readString();
            receiptStatus = in.readInt();
            commodityName = in.readString();
            status = in.readString();
            consignmentTime = in.readString();
            commodityId = in.readString();
            sizeSize = in.readString();
            shippingArea = in.readString();
            specificationId = in.readString();
            sizeId = in.readString();
            content = in.readString();
            // Yields null when a null list was written, so callers of getImgList must allow for
            // null.
            imgList = in.createStringArrayList();
            logisticsNumber = in.readString();
        }

        /**
         * Returns the stored list itself, so changes the caller makes to it also change this bean.
         */
        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public String getShippingArea() {
            return shippingArea;
        }

        public void setShippingArea(String shippingArea) {
            this.shippingArea = shippingArea;
        }

        public String getSizeSize() {
            return sizeSize;
        }

        public void setSizeSize(String sizeSize) {
            this.sizeSize = sizeSize;
        }

        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public int getOrderManagementId() {
            return orderManagementId;
        }

        public void setOrderManagementId(int orderManagementId) {
            this.orderManagementId = orderManagementId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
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

        public String getTakeTime() {
            return takeTime;
        }

        public void setTakeTime(String takeTime) {
            this.takeTime = takeTime;
        }

        public String getCommodityImg() {
            return commodityImg;
        }

        public void setCommodityImg(String commodityImg) {
            this.commodityImg = commodityImg;
        }

        public String getShippingReceiver() {
            return shippingReceiver;
        }

        public void setShippingReceiver(String shippingReceiver) {
            this.shippingReceiver = shippingReceiver;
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

        public String getShippingPhoneNumber() {
            return shippingPhoneNumber;
        }

        public void setShippingPhoneNumber(String shippingPhoneNumber) {
            this.shippingPhoneNumber = shippingPhoneNumber;
        }

        public double getFreightPrice() {
            return freightPrice;
        }

        public void setFreightPrice(double freightPrice) {
            this.freightPrice = freightPrice;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
        }

        public String getSpecificationName() {
            return specificationName;
        }

        public void setSpecificationName(String specificationName) {
            this.specificationName = specificationName;
        }

        public int getReceiptStatus() {
            return receiptStatus;
        }

        public void setReceiptStatus(int receiptStatus) {
            this.receiptStatus = receiptStatus;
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

        public String getConsignmentTime() {
            return consignmentTime;
        }

        public void setConsignmentTime(String consignmentTime) {
            this.consignmentTime = consignmentTime;
        }

        /**
         * The flags argument is not used. All 26 fields are written every time, and a null String
         * is recorded as a null marker that readString turns back into null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(orderManagementId);
            dest.writeString(orderNumber);
            dest.writeDouble(commodityMoeny);
            dest.writeDouble(orderMoney);
            dest.writeString(takeTime);
            dest.writeString(commodityImg);
            dest.writeString(shippingReceiver);
            dest.writeString(shippingDetailed);
            dest.writeString(createTime);
            dest.writeString(purchaseQuantity);
            dest.writeString(shippingPhoneNumber);
            dest.writeDouble(freightPrice);
            dest.writeString(paymentTime);
            dest.writeString(specificationName);
            dest.writeInt(receiptStatus);
            dest.writeString(commodityName);
            dest.writeString(status);
            dest.writeString(consignmentTime);
            dest.writeString(commodityId);
            dest.writeString(sizeSize);
            dest.writeString(shippingArea);
            dest.writeString(specificationId);
            dest.writeString(sizeId);
            dest.writeString(content);
            // Must stay writeStringList to match createStringArrayList in the constructor.
            dest.writeStringList(imgList);
            dest.writeString(logisticsNumber);
        }

        /**
         * Returns 0 because none of the fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this public static field by the name CREATOR when unparceling, so its
         * name and modifiers must stay as they are.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // The new array is filled with nulls; the framework fills in the elements itself.
                return new DataBean[size];
            }
        };
    }
}
