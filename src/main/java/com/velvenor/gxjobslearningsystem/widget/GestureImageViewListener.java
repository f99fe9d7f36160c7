/*
 * Callbacks for a touch point, a new scale and a new image position of a GestureImageView.
 */
package com.velvenor.gxjobslearningsystem.widget;

/**
 * Told of touches, scale and position changes of a GestureImageView.
 */
public interface GestureImageViewListener {
    void onTouch(float x, float y);

    void onScale(float scale);

    void onPosition(float x, float y);
}
