/*
 * Stand-in for com.amap.api.maps.UiSettings of the AMap 3D map SDK, whose native renderer cannot run
 * here: which controls the map shows.
 */
package com.amap.api.maps;

public class UiSettings {
    private boolean compassEnabled;
    private boolean zoomControlsEnabled = true;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
