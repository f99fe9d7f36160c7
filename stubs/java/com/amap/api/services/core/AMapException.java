/*
 * Stand-in for com.amap.api.services.core.AMapException of the AMap search SDK, which searches on
 * AMap's servers and cannot run here: the result codes of a search.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {
    /** The code of a search that succeeded. */
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The code of a search that could not reach AMap's servers. */
    public static final int CODE_AMAP_CLIENT_ERRORCODE_MISSSING = 1804;

    public AMapException(String message) {
        super(message);
    }
}
