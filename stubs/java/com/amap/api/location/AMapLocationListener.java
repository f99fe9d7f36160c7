/*
 * Stand-in for com.amap.api.location.AMapLocationListener of the AMap location SDK (see
 * AMapLocationClient): receives the fixes the client reports.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
