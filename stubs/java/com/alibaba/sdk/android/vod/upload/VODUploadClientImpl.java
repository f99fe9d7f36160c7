/*
 * Stand-in for com.alibaba.sdk.android.vod.upload.VODUploadClientImpl of the Aliyun VOD upload SDK,
 * which no package registry serves. The video store is a remote service that cannot be reached here:
 * start reports each queued file as failed.
 */
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl implements VODUploadClient {
    /** The code of an upload that could not reach the video store. */
    public static final String CODE_NO_SERVICE = "VodServiceUnavailable";

    private final Context context;
    private final List<UploadFileInfo> files = new ArrayList<>();
    private ResumableVODUploadCallback callback;
    private long partSize;

    public VODUploadClientImpl(Context context) {
        this.context = context;
    }

    @Override
    public void init(String accessKeyId, String accessKeySecret, String securityToken, String expireTime, ResumableVODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setPartSize(long partSize) {
        this.partSize = partSize;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        UploadFileInfo info = new UploadFileInfo();
        info.setFilePath(filePath);
        info.setVodInfo(vodInfo);
        files.add(info);
    }

    @Override
    public void start() {
        for (UploadFileInfo info : files) {
            if (callback != null) {
                callback.onUploadFailed(info, CODE_NO_SERVICE, "视频点播服务不可用");
            }
        }
    }
}
