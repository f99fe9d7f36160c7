/*
 * A gesture listener that only records the velocities of the latest fling, in pixels per second,
 * for later reading; both stay zero until the first fling.
 */
package com.velvenor.gxjobslearningsystem.widget;

import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;

/**
 * Keeps the velocity of the last fling.
 */
public class FlingListener extends SimpleOnGestureListener {
    private float velocityX;
    private float velocityY;

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        this.velocityX = velocityX;
        this.velocityY = velocityY;
        // Returning true marks the fling as handled.
        return true;
    }

    public float getVelocityX() {
        return velocityX;
    }

    public float getVelocityY() {
        return velocityY;
    }
}
