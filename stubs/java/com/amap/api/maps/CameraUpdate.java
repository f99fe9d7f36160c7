/*
 * Stand-in for com.amap.api.maps.CameraUpdate of the AMap 3D map SDK, whose native renderer cannot
 * run here: a move of the map's camera.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
