package com.velvenor.gxjobslearningsystem.floatwindow;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

/**
 * 工具类
 *
 */

class Util {

    /**
     * Filled on first call and never refreshed, so later rotation or display changes are not
     * reflected.
     */
    private static Point screenSize;

    /**
     * Inflated with a null parent, so layout_* attributes on the XML root are not applied.
     */
    static View inflateView(Context context, int resId) {
        return ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(resId, null);
    }


    /**
     * 获取屏幕宽度（px）
     */
    static int getScreenWidth(Context context) {
        if (screenSize == null) {
            screenSize = new Point();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getSize(screenSize);
        }
        return screenSize.x;
    }

    /**
     * 获取屏幕高度（px）
     */
    static int getScreenHeight(Context context) {
        // Shares the cache with getScreenWidth; whichever runs first fills both values.
        if (screenSize == null) {
            screenSize = new Point();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getSize(screenSize);
        }
        return screenSize.y;
    }
}
