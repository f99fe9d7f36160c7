/*
 * ViewPager that reports the two named map view classes as scrollable, so a horizontal drag that
 * starts on a map moves the map instead of turning the page.
 */
package com.velvenor.manageproject.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class NmViewPager extends ViewPager {

    public NmViewPager(Context context) {
        super(context);
    }

    public NmViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Matching on the class name needs no compile-time reference to the map library.
        if (v.getClass().getName().equals("com.amap.api.maps2d.MapView")) {
            return true;
        } else if (v.getClass().getName().equals("com.amap.api.maps.MapView")) {
            return true;
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }

}
