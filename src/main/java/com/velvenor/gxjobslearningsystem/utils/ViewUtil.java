/*
 * One helper that scales a dp value by the screen density.
 */
package com.velvenor.gxjobslearningsystem.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class ViewUtil {
    /**
     * dp转px,四舍五入
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds half up for non-negative values: 3dp at density 1.5
        // is 4.5, which gives 5px.
        return (int) (dpValue * scale + 0.5f);
    }
}
