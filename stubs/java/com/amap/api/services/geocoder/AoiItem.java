/*
 * Stand-in for com.amap.api.services.geocoder.AoiItem of the AMap search SDK, which searches on
 * AMap's servers and cannot run here: an area of interest at an address.
 */
package com.amap.api.services.geocoder;

public class AoiItem {
    private String aoiName;

    public String getAoiName() {
        return aoiName;
    }
}
