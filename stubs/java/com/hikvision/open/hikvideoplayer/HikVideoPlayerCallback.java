/*
 * Stand-in for com.hikvision.open.hikvideoplayer.HikVideoPlayerCallback of the Hikvision video
 * player SDK, which no package registry serves: the state reports of a player.
 */
package com.hikvision.open.hikvideoplayer;

public interface HikVideoPlayerCallback {
    enum Status {
        SUCCESS, FAILED, EXCEPTION, FINISH
    }

    void onPlayerStatus(Status status, int errorCode);

    interface VoiceTalkCallback {
        void onTalkStatus(Status status, int errorCode);
    }
}
