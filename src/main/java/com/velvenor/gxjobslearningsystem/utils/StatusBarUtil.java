/*
 * Sets the status bar colour of one activity from the colour resource learn_primary.
 */
package com.velvenor.gxjobslearningsystem.utils;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.velvenor.gxjobslearningsystem.R;

/**
 * 状态栏颜色
 */
public class StatusBarUtil {

    /**
     * 状态栏设为主题色(Android 5.0起)
     */
    public static void setStatusBar(Activity activity) {
        // The colour only shows when the window draws system bar backgrounds and the status bar is
        // not translucent; below API 21 the call does not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.learn_primary));
        }
    }
}
