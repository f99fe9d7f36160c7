/*
 * Stand-in for com.amap.api.maps.model.Marker of the AMap 3D map SDK, whose native renderer cannot
 * run here: a marker on the map, which keeps its place and texts.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public class Marker {
    private final AMap map;
    private LatLng position;
    private final String title;
    private final String snippet;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void remove() {
        map.removeMarker(this);
    }
}
