/*
 * Holds the parsed address-list reply: a status code, a message and a list of DataBean addresses,
 * all read through getters. Each DataBean writes its six string fields to a Parcel, and its Parcel
 * constructor reads them back in the same order. That round trip is what lets an address be put
 * into an Intent on one screen and rebuilt on the next.
 */
package com.selveno.minsuapp.minsu.address.list.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reply of /api/address/addressList: code (0 is success), msg and the user's addresses.
 */
public class AddressListBean {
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
     * One shipping address. Parcelable, as the screens pass it in Intents and read it back with
     * getParcelableExtra.
     */
    public static class DataBean implements Parcelable {
        /**
         * The id the address adapter hands to both the delete callback and the set-default
         * callback.
         */
        private String shippingAddressid;
        private String shippingReceiver;
        private String shippingPhoneNumber;
        /**
         * The address row shows this joined directly to shippingDetailed, with no separator.
         */
        private String shippingArea;
        private String shippingDetailed;
        /** "1" is the default address, "2" is not. */
        private String shippingDefault;

        /**
         * Leaves every field null, so each getter returns null until the fields are filled.
         */
        public DataBean() {
        }

        /**
         * Reads the six strings in exactly the order writeToParcel writes them; reordering one
         * side without the other would put values into the wrong fields.
         */
        protected DataBean(Parcel in) {
            shippingAddressid = in.readString();
            shippingReceiver = in.readString();
            shippingPhoneNumber = in.readString();
            shippingArea = in.readString();
            shippingDetailed = in.readString();
            shippingDefault = in.readString();
        }

        /**
         * Android looks up CREATOR to rebuild DataBean objects and arrays from a Parcel, so the
         * field must keep this name and stay public static final.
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(shippingAddressid);
            dest.writeString(shippingReceiver);
            dest.writeString(shippingPhoneNumber);
            dest.writeString(shippingArea);
            dest.writeString(shippingDetailed);
            dest.writeString(shippingDefault);
        }

        /**
         * 0 because no file descriptors are written into the Parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public String getShippingAddressid() {
            return shippingAddressid;
        }

        public String getShippingReceiver() {
            return shippingReceiver;
        }

        public String getShippingPhoneNumber() {
            return shippingPhoneNumber;
        }

        public String getShippingArea() {
            return shippingArea;
        }

        public String getShippingDetailed() {
            return shippingDetailed;
        }

        public String getShippingDefault() {
            return shippingDefault;
        }
    }
}
