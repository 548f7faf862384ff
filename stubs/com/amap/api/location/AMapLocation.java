// Plain stand-in for an AMap location fix (device location service).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    private String city = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }

    void setError(int code, String info) {
        errorCode = code;
        errorInfo = info;
    }

    void setCity(String city) {
        this.city = city;
    }
}
