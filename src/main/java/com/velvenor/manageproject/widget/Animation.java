/*
 * One animation step: given the view and the elapsed milliseconds, animate returns true to keep
 * running.
 */
package com.velvenor.manageproject.widget;

public interface Animation {

    abstract public boolean animate(GestureImageView view, long deltaTimeInMillis);
}
