/*
 * Wraps android.util.Log behind one static switch: every method checks enabled before logging, so
 * setEnabled(false) silences all levels at once. The untagged methods use the fixed tag "learn".
 * logInfo, logError and logException pass through their tagged forms, while logDebug calls Log
 * directly.
 */
package com.velvenor.gxjobslearningsystem.utils;

import android.util.Log;

/**
 * <p>日志工具类</p>
 * 日志可以统一开启或关闭
 */
public class LogUtil {
    private static final String TAG = "learn";
    /**
     * 日志输出设置,默认开启
     */
    private static boolean enabled = true;

    /**
     * 设置开启或关闭日志
     */
    public static void setEnabled(boolean enabled) {
        LogUtil.enabled = enabled;
    }

    public static void logInfo(String msg) {
        logInfoTagged(TAG, msg);
    }

    public static void logInfoTagged(String tag, String msg) {
        if (enabled) {
            // String.valueOf turns a null message into the text "null", so Log never receives a
            // null message.
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void logDebug(String msg) {
        if (enabled) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void logVerbose(String tag, String msg) {
        if (enabled) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void logError(String msg) {
        logErrorTagged(TAG, msg);
    }

    public static void logErrorTagged(String tag, String msg) {
        if (enabled) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void logException(String msg, Throwable e) {
        logExceptionTagged(TAG, msg, e);
    }

    public static void logExceptionTagged(String tag, String msg, Throwable e) {
        if (enabled) {
            Log.e(tag, String.valueOf(msg), e);
        }
    }

    public static void logObject(String tag, Object object) {
        if (enabled) {
            // Logs the object's toString at debug level; a null object prints as "null".
            Log.d(tag, String.valueOf(object));
        }
    }
}
