/*
 * Holds the decoded reply of the points-item details request: a message, a status code and a
 * DataBean with the item fields. DataBean is Parcelable so a loaded item can travel in an Intent
 * extra. Its Parcel constructor and writeToParcel must handle the same eleven fields in the same
 * order, with params left out.
 */
package com.selveno.minsuapp.minsu.integral.shop.details.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 积分商品详情
 */

public class ShopIntergralDetailsBean {

    /**
     * Server message; the presenter shows it as a toast when code is not zero.
     */
    private String msg;
    /**
     * Status code; the presenter treats 0 as success and any other value as failure.
     */
    private int code;
    /**
     * Item payload; it is handed to the view only on success, and it may be null.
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
     * One points-mall item. The points price, image, name, details and specification arrive as
     * strings, while the market price is a double.
     */
    public static class DataBean implements Parcelable {

        private String createDatetime;
        private String integralCommodityDetails;
        private String integralCommodityId;
        private String integralCommodityImage;
        private String integralCommodityName;
        /**
         * Price in points, kept as a string and shown as is, without parsing.
         */
        private String integralCommodityPrice;
        private String integralCommoditySpecification;
        private String integralCommodityStatus;
        /**
         * Market reference price, which the details screen formats with two decimals.
         */
        private double marketReferencePrice;
        private int merchantId;
        /**
         * Not written to or read from the parcel, so a copy rebuilt from a Parcel has params null.
         */
        private ParamsBean params;
        /**
         * Freight flag: the details screen shows payment on delivery when it is 1 and free freight
         * for any other value.
         */
        private int courierFee;

        public int getCourierFee() {
            return courierFee;
        }

        public void setCourierFee(int courierFee) {
            this.courierFee = courierFee;
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them: eight strings, then the
         * double, then two ints. Changing one side without the other shifts every later value.
         */
        protected DataBean(Parcel in) {
            createDatetime = in.readString();
            integralCommodityDetails = in.readString();
            integralCommodityId = in.readString();
            integralCommodityImage = in.readString();
            integralCommodityName = in.readString();
            integralCommodityPrice = in.readString();
            integralCommoditySpecification = in.readString();
            integralCommodityStatus = in.readString();
            marketReferencePrice = in.readDouble();
            merchantId = in.readInt();
            courierFee = in.readInt();
        }

        /**
         * Lets Android rebuild a DataBean from a Parcel, for example when it is read back from the
         * "data" extra.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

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

        @Override
        public int describeContents() {
            // None of the written fields is a file descriptor, so no special content flags are
            // reported.
            return 0;
        }

        /**
         * Writes the fields in the order the Parcel constructor reads them; courierFee goes last
         * even though it is declared after params.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(createDatetime);
            dest.writeString(integralCommodityDetails);
            dest.writeString(integralCommodityId);
            dest.writeString(integralCommodityImage);
            dest.writeString(integralCommodityName);
            dest.writeString(integralCommodityPrice);
            dest.writeString(integralCommoditySpecification);
            dest.writeString(integralCommodityStatus);
            dest.writeDouble(marketReferencePrice);
            dest.writeInt(merchantId);
            dest.writeInt(courierFee);
        }

        /**
         * Has no fields, so a params object in the JSON maps to an empty instance.
         */
        public static class ParamsBean {
        }
    }
}
