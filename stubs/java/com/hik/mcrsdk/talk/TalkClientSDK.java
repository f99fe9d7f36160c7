/*
 * Stand-in for com.hik.mcrsdk.talk.TalkClientSDK of the Hikvision MCR SDK, which no package
 * registry serves. It loads no native library.
 */
package com.hik.mcrsdk.talk;

public class TalkClientSDK {
    public static void initLib() {
    }
}
