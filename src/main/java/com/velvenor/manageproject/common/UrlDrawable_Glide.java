/*
 * Stands in for a picture inside text until Glide delivers it. It draws nothing until setDrawable
 * is called, then passes drawing, alpha and colour filter to the inner GlideDrawable. It also acts
 * as that drawable's callback and forwards redraw and scheduling requests to its own callback, so
 * animated frames reach the host view.
 */
package com.velvenor.manageproject.common;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

/**
 * The drawable a text's image tag shows: empty at first, then the picture Glide loaded into it.
 * Animated pictures ask their callback to redraw.
 */
public class UrlDrawable_Glide extends Drawable implements Drawable.Callback {
    /**
     * Its bounds are not set here; whoever calls setDrawable has to size it.
     */
    private GlideDrawable mDrawable;

    @Override
    public void draw(Canvas canvas) {
        if (mDrawable != null) {
            mDrawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (mDrawable != null) {
            mDrawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (mDrawable != null) {
            mDrawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // Reports transparent while empty.
        return mDrawable == null ? PixelFormat.TRANSPARENT : mDrawable.getOpacity();
    }

    /**
     * The old drawable is detached first so its animation stops asking this wrapper to redraw. The
     * argument must not be null.
     */
    public void setDrawable(GlideDrawable drawable) {
        if (mDrawable != null) {
            mDrawable.setCallback(null);
        }
        drawable.setCallback(this);
        mDrawable = drawable;
    }

    /**
     * Without a callback of its own, a frame change is dropped.
     */
    @Override
    public void invalidateDrawable(Drawable who) {
        if (getCallback() != null) {
            getCallback().invalidateDrawable(who);
        }
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        if (getCallback() != null) {
            getCallback().scheduleDrawable(who, what, when);
        }
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        if (getCallback() != null) {
            getCallback().unscheduleDrawable(who, what);
        }
    }
}
