// Plain stand-in for the AMap 2D my-location dot style (map renderer).
package com.amap.api.maps2d.model;

public class MyLocationStyle {
    int myLocationType;
    boolean showMyLocation = true;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        showMyLocation = show;
        return this;
    }
}
