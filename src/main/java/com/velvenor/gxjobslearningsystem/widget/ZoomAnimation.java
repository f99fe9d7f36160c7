/*
 * Animates a zoom by linear interpolation, with the owner calling update repeatedly and passing
 * the time since the last call. The first update captures the view's current scale and position
 * and computes how far each must change. Zooming in keeps the focus point fixed, while zooming out
 * or staying the same pans toward the view's center. The listener gets each interpolated value,
 * and update returns false once the duration has passed. The target and focus must be set before
 * the first update, and reset is needed before the animation is used again.
 */
package com.velvenor.gxjobslearningsystem.widget;

import android.graphics.PointF;

public class ZoomAnimation implements Animation {
    private boolean initPending = true;
    private float startScale;
    private float deltaScale;
    private float startX;
    private float deltaX;
    private float startY;
    private float deltaY;
    private long duration = 200L;
    private long elapsed = 0L;
    private float focusX;
    private float focusY;
    private float targetScale;
    private ZoomAnimationListener listener;
    
    @Override
    public boolean update(GestureImageView view, long deltaTime) {
        // Initialize the animation, if necessary
        if (initPending) {
            initPending = false;
            startX = view.getImageX();
            startY = view.getImageY();
            startScale = view.getScale();
            // targetScale is a multiplier, so starting at 2 with a target of 1.5 gives deltaScale
            // 1 and an end scale of 3.
            deltaScale = targetScale * startScale - startScale;
            
            // Scales the focus-to-image vector by targetScale so the focus point stays put on
            // screen. For example, focus (100,100), image (150,100) and target 2 give an end of
            // (200,100), so deltaX is 50.
            if (deltaScale > 0) {
                VectorF oldCenter = new VectorF();
                oldCenter.setStart(new PointF(focusX, focusY));
                oldCenter.setEnd(new PointF(startX, startY));
                oldCenter.updateAngle();
                oldCenter.length = oldCenter.updateLength() * targetScale;
                oldCenter.updateEnd();
                
                deltaX = oldCenter.end.x - startX;
                deltaY = oldCenter.end.y - startY;
                
            } else {
                deltaX = view.getCenterX() - startX;
                deltaY = view.getCenterY() - startY;
            }
        }
        
        // Advance the animation
        elapsed += deltaTime;
        // For example, an elapsed time of 50 out of a duration of 200 gives 0.25.
        float normalized = (float)elapsed / duration;
        if (normalized < 1) {
            // A zero fraction, such as a first call with deltaTime 0, sends no update.
            if (normalized > 0) {
                float newScale = startScale + deltaScale * normalized;
                float newX = startX + deltaX * normalized;
                float newY = startY + deltaY * normalized;
                if (listener != null) {
                    listener.onZoomUpdate(newScale, newX, newY);
                }
            }
            return true;
            
        } else {
            // The last step uses the exact end values, so an elapsed time past the duration cannot
            // overshoot.
            float newScale = startScale + deltaScale;
            float newX = startX + deltaX;
            float newY = startY + deltaY;
            if (listener != null) {
                listener.onZoomUpdate(newScale, newX, newY);
                listener.onAnimationEnd();
            }
            return false;
        }
    }

    /**
     * Without this, a reused animation keeps its old deltas and finishes on the very next update.
     */
    public void reset() {
        initPending = true;
        elapsed = 0L;
    }
    
    public void setTargetScale(float targetScale) {
        this.targetScale = targetScale;
    }
    
    public void setFocusX(float focusX) {
        this.focusX = focusX;
    }
    
    public void setFocusY(float focusY) {
        this.focusY = focusY;
    }
    
    public void setListener(ZoomAnimationListener listener) {
        this.listener = listener;
    }
}
