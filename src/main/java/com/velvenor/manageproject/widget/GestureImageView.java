/*
 * Keeps the picture's placement in one Matrix that only ever receives uniform scales and
 * translations. Its X scale entry is therefore the current zoom, and its translation entries are
 * the picture's top-left corner. fitImage resets the matrix whenever the drawable or the view size
 * changes. onTouchEvent sends pinches to the scale detector and everything else to the gesture
 * detector, which handles panning, the double-tap refit and the single-tap click. A semaphore
 * released by each onDraw lets another thread request a redraw and wait until it has happened.
 */
package com.velvenor.manageproject.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * ImageView whose picture can be zoomed with two fingers, moved with one, and fitted again with a
 * double tap. A single tap counts as a click.
 */
public class GestureImageView extends ImageView {
    private static final float MAX_SCALE = 5f;

    private final Matrix mMatrix = new Matrix();
    private final float[] mValues = new float[9];
    /**
     * Starts with no permits; each finished onDraw adds one.
     */
    private final Semaphore mDrawLock = new Semaphore(0);
    /**
     * This is the scale that fits the whole picture in the view; pinches keep the zoom between it
     * and MAX_SCALE times it.
     */
    private float mFitScale = 1f;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public GestureImageView(Context context) {
        super(context);
        init(context);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GestureImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getCurrentScale();
                float factor = detector.getScaleFactor();
                // The factor is recomputed from the clamped target so that the matrix lands
                // exactly on a bound. Example: fit 0.5, current 2.4 and pinch factor 1.1 give
                // 2.64, which is clamped to 2.5, so the applied factor is 2.5 / 2.4 ≈ 1.042.
                float target = Math.max(mFitScale, Math.min(mFitScale * MAX_SCALE, scale * factor));
                factor = target / scale;
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(mMatrix);
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The detector reports distances as the old position minus the new one, so they
                // are negated to move the picture with the finger.
                mMatrix.postTranslate(-distanceX, -distanceY);
                setImageMatrix(mMatrix);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                fitImage();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Any new picture loses the previous zoom and pan.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /**
     * Scales the picture to fit the view and centres it.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        // ImageView's constructor can call setImageDrawable before this class's field initialisers
        // run, so mMatrix may still be null here. Zero sizes would make the fit scale infinite or
        // zero.
        if (drawable == null || mMatrix == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        // Example: a 2000x1000 picture in a 1080x1920 view gives min(0.54, 1.92) = 0.54. The
        // picture becomes 1080x540 and is moved down by (1920 - 540) / 2 = 690.
        mFitScale = Math.min((float) getWidth() / dw, (float) getHeight() / dh);
        mMatrix.reset();
        mMatrix.postScale(mFitScale, mFitScale);
        mMatrix.postTranslate((getWidth() - dw * mFitScale) / 2f, (getHeight() - dh * mFitScale) / 2f);
        setImageMatrix(mMatrix);
    }

    private float getCurrentScale() {
        mMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // While a pinch is in progress the gesture detector gets nothing, so the fingers do not
        // also pan the picture.
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public float getImageX() {
        mMatrix.getValues(mValues);
        return mValues[Matrix.MTRANS_X];
    }

    public float getImageY() {
        mMatrix.getValues(mValues);
        return mValues[Matrix.MTRANS_Y];
    }

    /**
     * Asks for a new drawing from any thread.
     */
    public void redraw() {
        // Dropping permits from earlier draws makes the next waitForDraw wait for a draw that
        // comes after this call. postInvalidate can be called from outside the main thread.
        mDrawLock.drainPermits();
        postInvalidate();
    }

    /**
     * Waits until the next drawing is done, at most timeout milliseconds.
     *
     * @return true when a drawing was done in time
     */
    public boolean waitForDraw(long timeout) throws InterruptedException {
        // Takes one permit. Any draw after redraw counts, including one this call did not cause.
        return mDrawLock.tryAcquire(timeout, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mDrawLock.release();
    }
}
