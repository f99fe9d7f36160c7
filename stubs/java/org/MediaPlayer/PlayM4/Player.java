/*
 * Stand-in for org.MediaPlayer.PlayM4.Player of the Hikvision PlayM4 player, which no package
 * registry serves. It renders nothing: no port is free (-1) and every call fails, so a caller stops
 * at its first check; stopping, closing a stream and freeing a port succeed. The RTSP stand-in
 * brings it no stream data.
 */
package org.MediaPlayer.PlayM4;

import android.view.SurfaceHolder;

public class Player {
    /** The error of a call that has no decoder behind it. */
    public static final int PLAYM4_NOT_SUPPORT = 32;

    private static final Player INSTANCE = new Player();

    public static class MPInteger {
        public int value;
    }

    public static class MPRect {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }

    public static Player getInstance() {
        return INSTANCE;
    }

    public int getPort() {
        return -1;
    }

    public boolean freePort(int port) {
        return true;
    }

    public boolean setStreamOpenMode(int port, int mode) {
        return false;
    }

    public boolean openStream(int port, byte[] head, int headSize, int bufferSize) {
        return false;
    }

    public boolean inputData(int port, byte[] buffer, int size) {
        return false;
    }

    public boolean setDisplayCB(int port, PlayerCallBack.PlayerDisplayCB callback) {
        return false;
    }

    public boolean play(int port, SurfaceHolder holder) {
        return false;
    }

    public boolean stop(int port) {
        return true;
    }

    public boolean closeStream(int port) {
        return true;
    }

    public boolean getJPEG(int port, byte[] buffer, int size, MPInteger jpegSize) {
        return false;
    }

    public boolean getPictureSize(int port, MPInteger width, MPInteger height) {
        return false;
    }

    public boolean playSound(int port) {
        return false;
    }

    public boolean stopSound() {
        return true;
    }

    public boolean setDisplayRegion(int port, int regionNum, MPRect rect, SurfaceHolder holder, int enable) {
        return false;
    }

    public int getLastError(int port) {
        return PLAYM4_NOT_SUPPORT;
    }
}
