/* Stand-in for the AMap 3D map SDK (com.amap.api:3dmap): its native renderer cannot run on the JVM. */
package com.amap.api.maps.model;

public class NaviPara {
    private LatLng targetPoint;
    private final int naviStyle = 0;

    public void setTargetPoint(LatLng targetPoint) {
        this.targetPoint = targetPoint;
    }

    public LatLng getTargetPoint() {
        return targetPoint;
    }

    public int getNaviStyle() {
        return naviStyle;
    }
}
