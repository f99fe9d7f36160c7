/*
 * Receives each position a MoveAnimation computes.
 */
package com.velvenor.gxjobslearningsystem.widget;

public interface MoveAnimationListener {
    void onMove(final float newX, final float newY);
}
