package com.velvenor.gxjobslearningsystem.floatwindow;

/**
 * 用于处理FloatWindow中View的相关回调
 *
 */

public interface ViewStateListener {
    void onShow();

    /**
     * Receives the new coordinates each time the window position changes.
     */
    void onPositionUpdate(int x, int y);

    void onHide();

    void onDismiss();

    void onMoveAnimStart();

    void onMoveAnimEnd();

    void onTouchMoveStart();
}
