// Plain stand-in for the AMap 2D marker icon (map renderer): only remembers the hue.
package com.amap.api.maps2d.model;

public final class BitmapDescriptor {
    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
