/*
 * Slides the image in a straight line, at even speed, from where it is on the first frame to the
 * set target over 100 ms, and reports each step to a listener.
 */
package com.velvenor.gxjobslearningsystem.widget;

public class MoveAnimation implements Animation {
    private boolean firstFrame = true;
    private float startX;
    private float startY;
    private float targetX;
    private float targetY;

    private long duration = 100L;
    private long elapsed = 0;

    private MoveAnimationListener listener;

    @Override
    public boolean update(GestureImageView view, long timeDelta) {
        elapsed += timeDelta;

        // The start point is read from the view on the first update, not when the target is set.
        if (firstFrame) {
            firstFrame = false;
            startX = view.getImageX();
            startY = view.getImageY();
        }

        if (elapsed < duration) {
            // Example: 50 ms elapsed of 100 gives 0.5, halfway to the target.
            float progressPercent = (float) elapsed / (float) duration;
            float nextX = startX + (targetX - startX) * progressPercent;
            float nextY = startY + (targetY - startY) * progressPercent;

            if (listener != null) {
                listener.onMove(nextX, nextY);
            }

            return true;
        } else {
            if (listener != null) {
                listener.onMove(targetX, targetY);
            }

            return false;
        }
    }

    public void setTarget(float newTargetX, float newTargetY) {
        this.targetX = newTargetX;
        this.targetY = newTargetY;
    }

    public void setListener(final MoveAnimationListener newListener) {
        this.listener = newListener;
    }
}
