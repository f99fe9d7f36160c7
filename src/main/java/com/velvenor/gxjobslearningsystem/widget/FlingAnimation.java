/*
 * Drives one fling for GestureImageView's frame loop. Each update reports one step of movement to
 * the listener and decays the velocity, and the fling ends once both axes drop to the threshold.
 */
package com.velvenor.gxjobslearningsystem.widget;

/**
 * Moves the image by a fling's velocity, slowing down by a factor each step.
 */
public class FlingAnimation implements Animation {
    private float velocityX;
    private float velocityY;
    private float factor = 0.95f;
    private float threshold = 10;
    private FlingAnimationListener listener;

    @Override
    public boolean update(GestureImageView view, long time) {
        float seconds = (float) time / 1000.0f;
        // The step uses the velocity before decay: at velocity 1000 and a 16 ms step, the step is
        // 16.
        float dx = velocityX * seconds;
        float dy = velocityY * seconds;
        // Decay is applied per call, not per elapsed time; starting from 1000, it takes 90 calls
        // to fall to 10 or below.
        velocityX *= factor;
        velocityY *= factor;
        boolean active = Math.abs(velocityX) > threshold || Math.abs(velocityY) > threshold;
        if (listener != null) {
            listener.onMove(dx, dy);
            if (!active) {
                listener.onComplete();
            }
        }
        return active;
    }

    public void setVelocityX(float velocityX) {
        this.velocityX = velocityX;
    }

    public void setVelocityY(float velocityY) {
        this.velocityY = velocityY;
    }

    public void setListener(FlingAnimationListener listener) {
        this.listener = listener;
    }
}
