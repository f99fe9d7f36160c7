/*
 * Rejects a click arriving within one second of the last accepted one; the timestamp is static, so
 * all callers share it.
 */
package com.velvenor.gxjobslearningsystem.utils;

public class BtnClickUtil {
    private static long lastClickTime;

    /**
     * Example: with a click accepted at 5000 ms, one at 5600 returns true and keeps 5000; one at
     * 6000 returns false and stores 6000.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD;
        timeD = time - lastClickTime;
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

}
