// Plain stand-in for the AMap 2D camera move (map renderer).
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;

public final class CameraUpdate {
    private final CameraPosition position;
    private final LatLng target;
    private final float zoom;

    CameraUpdate(CameraPosition position) {
        this.position = position;
        this.target = null;
        this.zoom = 0;
    }

    CameraUpdate(LatLng target, float zoom) {
        this.position = null;
        this.target = target;
        this.zoom = zoom;
    }

    /** The camera after this move, starting from current (may be null). */
    CameraPosition apply(CameraPosition current) {
        if (position != null) {
            return position;
        }
        float tilt = current == null ? 0 : current.tilt;
        float bearing = current == null ? 0 : current.bearing;
        return new CameraPosition(target, zoom, tilt, bearing);
    }
}
