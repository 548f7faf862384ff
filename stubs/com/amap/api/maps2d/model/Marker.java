// Plain stand-in for an AMap 2D map marker (map renderer): holds its place and title, draws nothing.
package com.amap.api.maps2d.model;

public final class Marker {
    LatLng position;
    final String title;
    final BitmapDescriptor icon;
    final boolean draggable;
    boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
        icon = options.icon;
        draggable = options.draggable;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }
}
