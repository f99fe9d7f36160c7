/*
 * Stand-in for com.alibaba.sdk.android.vod.upload.model.UploadFileInfo of the Aliyun VOD upload SDK,
 * which no package registry serves: a file in the upload queue.
 */
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {
    private String filePath;
    private VodInfo vodInfo;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public VodInfo getVodInfo() {
        return vodInfo;
    }

    public void setVodInfo(VodInfo vodInfo) {
        this.vodInfo = vodInfo;
    }
}
