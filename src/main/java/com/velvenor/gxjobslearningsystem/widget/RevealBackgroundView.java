/*
 * Draws a circle of the fill colour that grows from a start point until it covers the view, then
 * fills the whole view. A caller sets the colour with setRevealColor, may register a listener, and
 * calls startFromLocation once the view has been laid out. The animator drives the radius through
 * setCurrentRadius, and every change of state goes through changeState, which redraws and tells
 * the listener. reset returns the view to drawing nothing.
 */
package com.velvenor.gxjobslearningsystem.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

/**
 * Fills itself with a colour in a growing circle from a given point, then reports that it is
 * finished.
 */
public class RevealBackgroundView extends View {
    /**
     * The states run in order: not started (nothing drawn), fill started (the growing circle),
     * finished (the full rectangle).
     */
    public static final int STATE_NOT_STARTED = 0;
    public static final int STATE_FILL_STARTED = 1;
    public static final int STATE_FINISHED = 2;

    /**
     * Length of the reveal animation in milliseconds.
     */
    private static final int FILL_TIME = 400;

    public interface OnStateChangeListener {
        void onStateChange(int state);
    }

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mState = STATE_NOT_STARTED;
    private int mCurrentRadius;
    private int mStartLocationX;
    private int mStartLocationY;
    private ObjectAnimator mRevealAnimator;
    private OnStateChangeListener mListener;

    public RevealBackgroundView(Context context) {
        super(context);
    }

    public RevealBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RevealBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param color the fill colour
     * @param alpha its opacity, 0 to 255
     */
    public void setRevealColor(int color, int alpha) {
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(color);
        mFillPaint.setAlpha(alpha);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mListener = listener;
    }

    public void startFromLocation(int[] tapLocationOnScreen) {
        changeState(STATE_FILL_STARTED);
        mStartLocationX = tapLocationOnScreen[0];
        mStartLocationY = tapLocationOnScreen[1];
        // ObjectAnimator finds setCurrentRadius by the property name "currentRadius", so that
        // setter must keep its name and stay public. The end radius width + height is never
        // shorter than the diagonal. For example, a 300 x 400 view ends at 700 against a diagonal
        // of 500, so the circle covers every corner from any start inside the view. Before layout
        // both sizes are 0 and the circle never grows.
        mRevealAnimator = ObjectAnimator.ofInt(this, "currentRadius", 0, getWidth() + getHeight()).setDuration(FILL_TIME);
        mRevealAnimator.setInterpolator(new AccelerateInterpolator());
        mRevealAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                changeState(STATE_FINISHED);
            }
        });
        mRevealAnimator.start();
    }

    public void reset() {
        mCurrentRadius = 0;
        changeState(STATE_NOT_STARTED);
    }

    /**
     * A repeated state is ignored, so the listener hears each change only once, and it hears it on
     * the calling thread.
     */
    private void changeState(int state) {
        if (mState == state) {
            return;
        }
        mState = state;
        invalidate();
        if (mListener != null) {
            mListener.onStateChange(state);
        }
    }

    public void setCurrentRadius(int radius) {
        mCurrentRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // In the not-started state nothing is drawn, so the view stays transparent.
        if (mState == STATE_FINISHED) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), mFillPaint);
        } else if (mState == STATE_FILL_STARTED) {
            canvas.drawCircle(mStartLocationX, mStartLocationY, mCurrentRadius, mFillPaint);
        }
    }
}
