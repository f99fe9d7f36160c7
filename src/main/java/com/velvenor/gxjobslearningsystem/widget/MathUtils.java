/*
 * Small geometry helpers for touch handling: distances, midpoints and angles between two points or
 * between the first two pointers of a MotionEvent.
 */
package com.velvenor.gxjobslearningsystem.widget;

import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Simple math functions used by the view.
 */
public class MathUtils {

        /**
         * Distance between pointers 0 and 1; the event must carry at least two pointers.
         */
        public static float spacing(final MotionEvent event) {
                float x = event.getX(0) - event.getX(1);
                float y = event.getY(0) - event.getY(1);
                return (float) Math.sqrt(x * x + y * y);
        }

        public static float distance(final PointF p1, final PointF p2) {
                float x = p1.x - p2.x;
                float y = p1.y - p2.y;
                return (float) Math.sqrt(x * x + y * y);
        }

        public static void midPoint(final MotionEvent event, final PointF point) {
                midPoint(event.getX(0), event.getY(0), event.getX(1),
                                event.getY(1), point);
        }

        /**
         * Writes into the given point rather than allocating, so one PointF can be reused across
         * events.
         */
        public static void midPoint(float x1, float y1, float x2, float y2,
                        final PointF point) {
                float x = x1 + x2;
                float y = y1 + y2;
                point.x = x / 2;
                point.y = y / 2;
        }

        public static float angle(final PointF p1, final PointF p2) {
                return angle(p1.x, p1.y, p2.x, p2.y);
        }

        /**
         * Angle in radians, from -π to π, of the line from the first point to the second; for
         * example, (0,0) to (0,1) gives π/2.
         */
        public static float angle(float x1, float y1, float x2, float y2) {
                return (float) Math.atan2(y2 - y1, x2 - x1);
        }
}
