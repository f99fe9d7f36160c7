package com.velvenor.gxjobslearningsystem.widget;

/**
 * One step-wise animation of a GestureImageView.
 */
public interface Animation {
    /**
     * Advances the animation by timeDelta ms.
     *
     * @return true while the animation continues
     */
    boolean update(GestureImageView view, long timeDelta);
}
