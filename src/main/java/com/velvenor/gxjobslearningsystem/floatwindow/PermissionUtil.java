package com.velvenor.gxjobslearningsystem.floatwindow;

import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * Overlay-permission checks that pick a strategy by API level.
 */
class PermissionUtil {
    /**
     * 检查悬浮窗权限
     **/
    static boolean hasPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        } else {
            return checkOpPermission(context);
        }
    }

    /**
     * 检查权限
     *
     * @param context 上下文
     * @return 是否有权限
     */
    static boolean hasPermissionAuto(Context context) {
        // On API 26 alone, canDrawOverlays is not used; the check instead tries to add a real
        // window.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return hasPermissionForO(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        } else {
            return checkOpPermission(context);
        }
    }

    /**
     * 使用OPS 检查
     *
     * @param context 上下文
     * @return 是否有权限
     */
    static boolean checkOpPermission(Context context) {
        // Stays false if the reflective lookup, the call or the cast throws, so any failure reads
        // as no permission.
        boolean hasPermission = false;
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);

            final int OP_SYSTEM_ALERT_WINDOW = 24;
            Method mode = AppOpsManager.class.getMethod("checkOp",
                    int.class,
                    int.class,
                    String.class
            );

            Object result;
            result = mode.invoke(manager,
                    OP_SYSTEM_ALERT_WINDOW,
                    Binder.getCallingUid(),
                    context.getApplicationContext().getPackageName()
            );

            // Any mode other than MODE_ALLOWED counts as denied.
            if ((Integer) result == AppOpsManager.MODE_ALLOWED) {
                hasPermission = true;
            }
        } catch (Exception ignored) {
        }
        return hasPermission;
    }

    /**
     * 通过创建窗体来确认是否有权限，如不能创建退出
     *
     * @param context 上下文
     * @return 是否有权限
     */
    private static boolean hasPermissionForO(Context context) {
        // Adds and removes a zero-sized, non-focusable, non-touchable view, so nothing is shown;
        // any exception from addView means denied.
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) {
                return false;
            }
            WindowManager.LayoutParams params;
            View mView = new View(context);
            // This branch is always taken, since the only caller reaches here on API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                params = new WindowManager.LayoutParams(0, 0,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        PixelFormat.TRANSPARENT);
            } else {
                params = new WindowManager.LayoutParams(0, 0,
                        WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        PixelFormat.TRANSPARENT);
            }
            mView.setLayoutParams(params);
            windowManager.addView(mView, params);
            // Removed at once so the probe leaves no window behind.
            windowManager.removeView(mView);
            return true;
        } catch (Exception e) {
            LogUtil.logDebug("hasPermissionForO e:" + e.toString());
            return false;
        }
    }
}
