/*
 * Stand-in for com.amap.api.services.help.Tip of the AMap search SDK, which searches on AMap's
 * servers and cannot run here: one suggestion for typed text.
 */
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    private String poiID;
    private String name;
    private String district;
    private LatLonPoint point;

    public String getPoiID() {
        return poiID;
    }

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
