/*
 * Static holder for one app-wide PermissionGlobalConfigCallback, which RequestFragment reads when
 * a permission stays refused.
 */
package com.velvenor.permission_lib.permission;

/**
 * Holds the app-wide callback told about refused permissions.
 */
public class PermissionUtil {
    private static PermissionGlobalConfigCallback sGlobalConfigCallback;

    public static void setGlobalConfigCallback(PermissionGlobalConfigCallback callback) {
        // A new callback replaces the old one; null stops all refusal reports.
        sGlobalConfigCallback = callback;
    }

    public static PermissionGlobalConfigCallback getGlobalConfigCallback() {
        return sGlobalConfigCallback;
    }

    public interface PermissionGlobalConfigCallback {
        /**
         * The permission was refused for good (the system asks no more); code is its deniedDebug.
         */
        void onPermissionReject(String permission, int code);

        /**
         * The permission was refused and may be asked again with an explanation; code is its
         * requestCode.
         */
        void shouldShowRational(String permission, int code);
    }
}
