package com.handmark.pulltorefresh.library.utils;

import android.content.Context;

/**
 * Stand-in for the DensityUtils helper of the modified pull-to-refresh library (dp to pixels).
 */
public class DensityUtils {
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
