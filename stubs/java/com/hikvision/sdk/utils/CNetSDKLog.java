/*
 * Stand-in for com.hikvision.sdk.utils.CNetSDKLog of the Hikvision VMS net SDK, which no package
 * registry serves: writes its messages to the Android log.
 */
package com.hikvision.sdk.utils;

import android.util.Log;

public class CNetSDKLog {
    private static final String TAG = "CNetSDK";

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
