/*
 * Stand-in for com.hik.mcrsdk.MCRSDK of the Hikvision MCR SDK, which no package registry serves.
 * It loads no native library; initialising does nothing.
 */
package com.hik.mcrsdk;

public class MCRSDK {
    public static void init() {
    }

    public static void setPrint(int level, Object callback) {
    }
}
