/*
 * Stand-in for com.amap.api.maps.model.NaviPara of the AMap 3D map SDK, whose native renderer cannot
 * run here: the goal of a navigation in the AMap app.
 */
package com.amap.api.maps.model;

public class NaviPara {
    private LatLng targetPoint;
    private int naviStyle;

    public LatLng getTargetPoint() {
        return targetPoint;
    }

    public void setTargetPoint(LatLng targetPoint) {
        this.targetPoint = targetPoint;
    }

    public void setNaviStyle(int naviStyle) {
        this.naviStyle = naviStyle;
    }

    public int getNaviStyle() {
        return naviStyle;
    }
}
