package com.aliyun.vodplayer.media;

/**
 * Stand-in for the Aliyun VOD player SDK (com.aliyun.vodplayer, not served by a registry); video playback is an outside service: title and duration of the prepared video.
 */
public class AliyunMediaInfo {
    private String title;
    private int duration;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }
}
