// Plain stand-in for the AMap 2D marker options (map renderer).
package com.amap.api.maps2d.model;

public final class MarkerOptions {
    float anchorU = 0.5f;
    float anchorV = 1.0f;
    BitmapDescriptor icon;
    LatLng position;
    String title;
    boolean draggable;

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }
}
