/*
 * Stand-in for com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory of the Hikvision video player
 * SDK, which no package registry serves. There is no device here: a player's live view or playback
 * of an address starts and reports SUCCESS with a blank picture (the texture, when there is one, is
 * filled black); capture and record write nothing; talk, pause, resume and seek fail with error -1;
 * stopping works. The address and times of the last playback started are kept for a test to read.
 */
package com.hikvision.open.hikvideoplayer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import hik.common.isms.hpsclient.AbsTime;

public class HikVideoPlayerFactory {
    /** The error of a call that has no device to reach. */
    public static final int ERROR_NO_DEVICE = -1;

    private static volatile String lastPlayback;

    public static void initLib(String logPath, boolean printLog) {
    }

    /** "address start end" of the last playback started (times as yyyy-MM-dd HH:mm:ss), null before any. */
    public static String lastPlayback() {
        return lastPlayback;
    }

    private static String text(AbsTime time) {
        return String.format("%04d-%02d-%02d %02d:%02d:%02d", time.getYear(), time.getMonth(), time.getDay(),
                time.getHour(), time.getMinute(), time.getSecond());
    }

    public static HikVideoPlayer provideHikVideoPlayer() {
        return new HikVideoPlayer() {
            private SurfaceTexture texture;

            /** Starts the stream of an address: with no device its picture is a blank frame. */
            private boolean start(String url, HikVideoPlayerCallback callback) {
                if (url == null) {
                    return false;
                }
                if (texture != null) {
                    Surface surface = new Surface(texture);
                    Canvas canvas = surface.lockCanvas(null);
                    canvas.drawColor(Color.BLACK);
                    surface.unlockCanvasAndPost(canvas);
                    surface.release();
                }
                callback.onPlayerStatus(HikVideoPlayerCallback.Status.SUCCESS, 0);
                return true;
            }

            @Override
            public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
                texture = surfaceTexture;
            }

            @Override
            public boolean startRealPlay(String url, HikVideoPlayerCallback callback) {
                return start(url, callback);
            }

            @Override
            public boolean startPlayback(String url, AbsTime startTime, AbsTime endTime, HikVideoPlayerCallback callback) {
                lastPlayback = url + " " + text(startTime) + " " + text(endTime);
                return start(url, callback);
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
