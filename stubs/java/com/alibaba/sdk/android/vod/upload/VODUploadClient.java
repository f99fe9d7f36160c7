/*
 * Stand-in for com.alibaba.sdk.android.vod.upload.VODUploadClient of the Aliyun VOD upload SDK, which
 * no package registry serves: an uploader of videos to the video store.
 */
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.VodInfo;

public interface VODUploadClient {
    void init(String accessKeyId, String accessKeySecret, String securityToken, String expireTime, ResumableVODUploadCallback callback);

    void setPartSize(long partSize);

    void addFile(String filePath, VodInfo vodInfo);

    void start();
}
