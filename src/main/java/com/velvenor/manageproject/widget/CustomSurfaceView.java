package com.velvenor.manageproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceView;

import com.hikvision.sdk.net.bean.CustomRect;

/**
 * SurfaceView for the live picture that turns a pinch into a zoom request: the listener gets the
 * whole picture and the part of it that the pinch now shows, both in view coordinates.
 */
public class CustomSurfaceView extends SurfaceView {

    public interface OnZoomListener {
        void onZoom(CustomRect original, CustomRect current);
    }

    private OnZoomListener onZoomListener;
    private ScaleGestureDetector scaleDetector;
    /**
     * 1 shows the whole picture; larger values show a smaller part of it. Never below 1.
     */
    private float scale = 1f;

    public CustomSurfaceView(Context context) {
        this(context, null);
    }

    public CustomSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(1f, scale * detector.getScaleFactor());
                notifyZoom(detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setOnZoomListener(OnZoomListener onZoomListener) {
        this.onZoomListener = onZoomListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return true;
    }

    /**
     * The shown part keeps the picture's proportions, is centred on the pinch and stays inside the
     * picture.
     */
    private void notifyZoom(float focusX, float focusY) {
        if (onZoomListener == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float width = getWidth();
        float height = getHeight();
        float partWidth = width / scale;
        float partHeight = height / scale;
        float left = Math.min(Math.max(0, focusX - partWidth / 2), width - partWidth);
        float top = Math.min(Math.max(0, focusY - partHeight / 2), height - partHeight);
        CustomRect original = new CustomRect(0, 0, width, height);
        CustomRect current = new CustomRect(left, top, left + partWidth, top + partHeight);
        onZoomListener.onZoom(original, current);
    }
}
