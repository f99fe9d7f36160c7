/*
 * Stand-in for com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory of the Hikvision video player
 * SDK, which no package registry serves. It gives a player that has no stream to play: every
 * start fails with error -1, so the screen reports the failure.
 */
package com.hikvision.open.hikvideoplayer;

import android.graphics.SurfaceTexture;

import hik.common.isms.hpsclient.AbsTime;

public class HikVideoPlayerFactory {
    /** The error of a call that has no device to reach. */
    public static final int ERROR_NO_DEVICE = -1;

    public static void initLib(String logPath, boolean printLog) {
    }

    public static HikVideoPlayer provideHikVideoPlayer() {
        return new HikVideoPlayer() {
            @Override
            public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
            }

            @Override
            public boolean startRealPlay(String url, HikVideoPlayerCallback callback) {
                return false;
            }

            @Override
            public boolean startPlayback(String url, AbsTime startTime, AbsTime endTime, HikVideoPlayerCallback callback) {
                return false;
            }

            @Override
            public boolean seekAbsPlayback(AbsTime seekTime, HikVideoPlayerCallback callback) {
                return false;
            }

            @Override
            public boolean startVoiceTalk(String url, HikVideoPlayerCallback.VoiceTalkCallback callback) {
                return false;
            }

            @Override
            public void stopVoiceTalk() {
            }

            @Override
            public boolean pause() {
                return false;
            }

            @Override
            public boolean resume() {
                return false;
            }

            @Override
            public void stopPlay() {
            }

            @Override
            public boolean capturePicture(String path) {
                return false;
            }

            @Override
            public boolean startRecord(String path) {
                return false;
            }

            @Override
            public void stopRecord() {
            }

            @Override
            public boolean enableSound(boolean enable) {
                return false;
            }

            @Override
            public long getOSDTime() {
                return -1;
            }

            @Override
            public int getLastError() {
                return ERROR_NO_DEVICE;
            }
        };
    }
}
