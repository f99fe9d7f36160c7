/*
 * Turns two-finger pinches over the surface into a zoom level between 1 and 8 and a focus point,
 * and gives the listener two rectangles: the view's full size, and where the whole picture must be
 * drawn so that the zoomed part fills the view. The scale detector, fed by onTouchEvent, updates
 * the shared scale and focus fields and then calls notifyZoom. Nothing is reported while no
 * listener is set.
 */
package com.velvenor.manageproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceView;

import com.hikvision.sdk.net.bean.CustomRect;

/**
 * SurfaceView of a live camera picture that can be zoomed with two fingers; each zoom reports the
 * whole picture's rectangle and the rectangle it now shows.
 */
public class CustomSurfaceView extends SurfaceView {
    private static final float MAX_SCALE = 8f;

    public interface OnZoomListener {
        void onZoom(CustomRect originalRect, CustomRect currentRect);
    }

    private OnZoomListener mZoomListener;
    private ScaleGestureDetector mScaleDetector;
    private float mScale = 1f;
    private float mFocusX;
    private float mFocusY;

    public CustomSurfaceView(Context context) {
        super(context);
        init(context);
    }

    public CustomSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The new scale is the old one times the gesture's factor, clamped to the range 1
                // to MAX_SCALE, so a pinch never shrinks the picture below the view's size.
                mScale = Math.max(1f, Math.min(MAX_SCALE, mScale * detector.getScaleFactor()));
                mFocusX = detector.getFocusX();
                mFocusY = detector.getFocusY();
                notifyZoom();
                return true;
            }
        });
    }

    public void setOnZoomListener(OnZoomListener listener) {
        mZoomListener = listener;
    }

    private void notifyZoom() {
        if (mZoomListener == null) {
            return;
        }
        float width = getWidth();
        float height = getHeight();
        CustomRect original = new CustomRect(0, 0, width, height);
        float shownWidth = width / mScale;
        float shownHeight = height / mScale;
        // The shown window is centred on the focus and then pushed back inside the picture.
        // Example: view 800x600, scale 2, focus (100, 300) gives a 400x300 window, left = max(0,
        // min(400, -100)) = 0 and top = max(0, min(300, 150)) = 150, so current becomes (0, -300,
        // 1600, 900).
        float left = Math.max(0, Math.min(width - shownWidth, mFocusX - shownWidth / 2));
        float top = Math.max(0, Math.min(height - shownHeight, mFocusY - shownHeight / 2));
        // The current rectangle is the whole picture drawn at the zoomed size, placed so that the
        // shown part fills the view.
        CustomRect current = new CustomRect(-left * mScale, -top * mScale, -left * mScale + width * mScale, -top * mScale + height * mScale);
        mZoomListener.onZoom(original, current);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the scale detector and is consumed, so one-finger moves do nothing
        // here and parents never receive these touches.
        mScaleDetector.onTouchEvent(event);
        return true;
    }
}
