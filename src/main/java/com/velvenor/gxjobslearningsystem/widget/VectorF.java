package com.velvenor.gxjobslearningsystem.widget;

import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Simple vector class that stores start and end points as PointF objects and
 * has methods for setting the points or points and then getting the updated length
 * and angle.
 *
 */
public class VectorF {
    public final PointF start = new PointF();
    public final PointF end = new PointF();
    public float angle;
    public float length;
    
    /**
     * Angle is in radians, as Math.cos expects. End is start moved length along angle.
     */
    public void updateEnd() {
        end.x = (float)Math.cos(angle) * length + start.x;
        end.y = (float)Math.sin(angle) * length + start.y;
    }
    
    public void setStart(PointF s) {
        start.x = s.x;
        start.y = s.y;
    }
    
    public void setEnd(PointF e) {
        end.x = e.x;
        end.y = e.y;
    }
    
    /**
     * The event must hold at least two pointers, since indices 0 and 1 are read.
     */
    public void setPointsFromEvent(MotionEvent event) {
        start.x = event.getX(0);
        start.y = event.getY(0);
        end.x = event.getX(1);
        end.y = event.getY(1);
    }
    
    public float updateLength() {
        length = MathUtils.distance(start, end);
        return length;
    }
    
    public float updateAngle() {
        angle = MathUtils.angle(start, end);
        return angle;
    }
}
