/*
 * Stand-in for com.blankj.utilcode.util.Utils of AndroidUtilCode (blankj), whose served release is
 * built on AndroidX and cannot be used with the support library: gives the running Application.
 */
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static Application getApp() {
        if (sApplication == null) {
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                sApplication = (Application) activityThread.getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new NullPointerException("u should init first");
            }
        }
        return sApplication;
    }
}
