/*
 * Stand-in for com.alibaba.sdk.android.vod.upload.model.VodUploadResult of the Aliyun VOD upload SDK,
 * which no package registry serves: the id the video store gave an uploaded video.
 */
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
    private String videoid;

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }
}
