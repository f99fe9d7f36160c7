/*
 * Stand-in for com.hikvision.open.hikvideoplayer.HikVideoPlayer of the Hikvision video player SDK,
 * which no package registry serves: a player of a camera's live or recorded stream.
 */
package com.hikvision.open.hikvideoplayer;

import android.graphics.SurfaceTexture;

import hik.common.isms.hpsclient.AbsTime;

public interface HikVideoPlayer {
    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    boolean startRealPlay(String url, HikVideoPlayerCallback callback);

    boolean startPlayback(String url, AbsTime startTime, AbsTime endTime, HikVideoPlayerCallback callback);

    boolean seekAbsPlayback(AbsTime seekTime, HikVideoPlayerCallback callback);

    boolean startVoiceTalk(String url, HikVideoPlayerCallback.VoiceTalkCallback callback);

    void stopVoiceTalk();

    boolean pause();

    boolean resume();

    void stopPlay();

    boolean capturePicture(String path);

    boolean startRecord(String path);

    void stopRecord();

    boolean enableSound(boolean enable);

    long getOSDTime();

    int getLastError();
}
