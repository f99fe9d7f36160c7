package com.velvenor.manageproject.widget;

import android.graphics.PointF;
import android.view.MotionEvent;

public class MathUtils {

    /**
     * Return the distance between the first two pointers of the given
     * MotionEvent. The given event must have at least 2 pointers.
     * 
     * @param event
     *            MotionEvent
     * @return Distance between the two pointers.
     */
    public static float getPointerDistance(MotionEvent event) {
        // Indices 0 and 1 are pointer indices, not ids, so the fingers they name can change when a
        // pointer goes up. Points (0,0) and (3,4) give 5.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Returns the distance between two {@link PointF}s.
     * 
     * @param point1
     *            Point one
     * @param point2
     *            Point two
     * @return Distance between point one and two
     */
    public static float distance(PointF point1, PointF point2) {
        float x = point1.x - point2.x;
        float y = point1.y - point2.y;
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Calculates the mid-point of the first two pointers of the given motion
     * event and places the resulting point in the given result {@link PointF}.
     * The given {@link MotionEvent} must have at least 2 pointers.
     * 
     * @param event
     *            The MotionEvent to compute mid-point
     * @param result
     *            A {@link PointF} that will contain the mid-point once this
     *            method returns.
     */
    public static void midPoint(MotionEvent event, PointF result) {
        // This fails if the event has fewer than two pointers, because getX(1) then has no pointer
        // to read.
        midPoint(event.getX(0), event.getY(0), event.getX(1), event.getY(1), result);
    }

    /**
     * Calculates the mid-point between the given x- and y-coordinates and
     * places the resulting mid-point in the given result {@link PointF}. The
     * algorithm used for the calculation performs an arithmetic average of
     * the given coordinates.
     * 
     * @param x1
     *            x-coordinate
     * @param y1
     *            y-coordinate
     * @param x2
     *            x-coordinate
     * @param y2
     *            y-coordinate
     * @param result
     *            A {@link PointF} that will contain the mid-point once this
     *            method returns.
     */
    public static void midPoint(float x1, float y1, float x2, float y2,
            PointF result) {
        // This is a plain average: (10,20) and (30,40) give (20,30). The result object is
        // overwritten, so callers can reuse one PointF across events.
        result.x = (x1 + x2) / 2f;
        result.y = (y1 + y2) / 2f;
    }

    /**
     * Calculates the angle between the two given points.
     * 
     * @param p0
     *            Point one to calculate angle from.
     * @param p1
     *            Point two to calcualte angle to.
     * @return Angle between the two points. Use {@link Math#toDegrees(double)}
     *         to transform the return value to degrees.
     */
    public static float getAngle(PointF p0, PointF p1) {
        return MathUtils.calcAngle(p0.x, p0.y, p1.x, p1.y);
    }

    /**
     * Calculates the angle between the two points defined by
     * {@code (x1, y1)} and {@code (x2, y2)}.
     * 
     * @param x1
     *            x coordinate of the first point.
     * @param x2
     *            x coordinate of the second point.
     * @param y1
     *            y coordinate of the first point.
     * @param y2
     *            y coordinate of the second point.
     * @return Angle between the two points. Use {@link Math#toDegrees(double)}
     *         to transform the return value to degrees.
     */
    public static float calcAngle(float x1, float y1, float x2, float y2) {
        // atan2 takes y before x and returns radians in -π..π; equal points give 0. Screen y grows
        // downward, so (0,0) to (0,10) gives π/2, pointing down.
        return (float) Math.atan2(y2 - y1, x2 - x1);
    }
}
