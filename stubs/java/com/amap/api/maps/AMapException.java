/*
 * Stand-in for com.amap.api.maps.AMapException of the AMap 3D map SDK, whose native renderer cannot
 * run here: the error of a map call.
 */
package com.amap.api.maps;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
