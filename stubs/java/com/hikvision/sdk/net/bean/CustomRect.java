/*
 * Stand-in for com.hikvision.sdk.net.bean.CustomRect of the Hikvision VMS net SDK, which no package
 * registry serves: a rectangle of the picture, for zooming in.
 */
package com.hikvision.sdk.net.bean;

public class CustomRect {
    private float left;
    private float top;
    private float right;
    private float bottom;

    public CustomRect() {
    }

    public CustomRect(float left, float top, float right, float bottom) {
        setValue(left, top, right, bottom);
    }

    public void setValue(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }
}
