package com.velvenor.gxjobslearningsystem.floatwindow;

/**
 * 浮窗权限申请结果回调
 *
 */

public interface PermissionListener {

    /**
     * 成功授权
     */
    void onSuccess();

    /**
     * 用户拒绝授权
     */
    void onFail();
}
