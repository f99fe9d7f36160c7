/*
 * Receives each fling step as an offset, then one call when the fling ends.
 */
package com.velvenor.gxjobslearningsystem.widget;

/**
 * Receives the steps of a fling.
 */
public interface FlingAnimationListener {
    void onMove(float x, float y);

    void onComplete();
}
