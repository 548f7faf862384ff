// Plain stand-in for the AMap 2D map UI settings (map renderer): stores the switches.
package com.amap.api.maps2d;

public class UiSettings {
    boolean zoomControlsEnabled = true;
    boolean compassEnabled;
    boolean myLocationButtonEnabled;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
