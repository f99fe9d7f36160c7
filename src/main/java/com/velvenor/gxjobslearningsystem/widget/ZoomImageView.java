/*
 * Lets the user zoom the picture with two fingers. Every touch goes to a ScaleGestureDetector, and
 * its onScale callback multiplies the view's own image matrix around the gesture's focus point.
 */
package com.velvenor.gxjobslearningsystem.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 可双指缩放的图片
 */
public class ZoomImageView extends ImageView {
    private final Matrix mMatrix = new Matrix();
    private ScaleGestureDetector mScaleDetector;

    public ZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // On the first pinch the matrix starts from what the current scale type shows, so
                // the picture does not jump when the view switches to MATRIX.
                if (getScaleType() != ScaleType.MATRIX) {
                    mMatrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                // The factor is relative to the previous scale event, so the scales multiply. Two
                // events of 1.1 give 1.21.
                mMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(mMatrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector and is reported as consumed. super.onTouchEvent is
        // never called, so click handling of the base view does not run here.
        mScaleDetector.onTouchEvent(event);
        return true;
    }
}
