package com.velvenor.manageproject.widget;

/**
 * Interface for listening to position changes in a {@link MoveAnimation}.
 */
public interface MoveAnimationListener {

    /**
     * Called for every position update. This method is also called if the
     * final position has been reached.
     *
     * @param newX X coordinate to move to.
     * @param newY Y coordinate to move to.
     */
    void onPositionChanged(float newX, float newY);
}
