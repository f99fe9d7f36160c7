/*
 * Stand-in for com.amap.api.maps.model.MyLocationStyle of the AMap 3D map SDK, whose native renderer
 * cannot run here: how the user's own place is shown and how often it is looked up.
 */
package com.amap.api.maps.model;

public class MyLocationStyle {
    private long interval;
    private int myLocationType;
    private boolean showMyLocation = true;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }
}
