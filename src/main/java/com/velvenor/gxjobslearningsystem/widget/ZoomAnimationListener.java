/*
 * Receives each interpolated scale and position from ZoomAnimation, then its end.
 */
package com.velvenor.gxjobslearningsystem.widget;

public interface ZoomAnimationListener {
    void onZoomUpdate(float scale, float x, float y);
    void onAnimationEnd();
}
