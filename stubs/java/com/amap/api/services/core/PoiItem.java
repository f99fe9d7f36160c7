/*
 * Stand-in for com.amap.api.services.core.PoiItem of the AMap search SDK, which searches on AMap's
 * servers and cannot run here: a place found by a search.
 */
package com.amap.api.services.core;

/**
 * Nothing sets these fields, so both getters give null, unlike the SDK's PoiItem.
 */
public class PoiItem {
    private String title;
    private LatLonPoint latLonPoint;

    public String getTitle() {
        return title;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
