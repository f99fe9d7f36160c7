/*
 * Stand-in for com.amap.api.maps.model.LatLng of the AMap 3D map SDK, whose native renderer cannot
 * run here: a point given by latitude and longitude.
 */
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
