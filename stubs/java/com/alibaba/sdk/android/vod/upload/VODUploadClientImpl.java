package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Aliyun VOD upload SDK's client: uploads nothing. start() reports each queued
 * file as fully sent and finished, with a video id made from its file name, so the app's upload
 * flow runs to its end; a missing file is reported as failed.
 */
public class VODUploadClientImpl implements VODUploadClient {
    private VODUploadCallback callback;
    private final List<UploadFileInfo> files = new ArrayList<>();

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(String accessKeyId, String accessKeySecret, String securityToken, String expireTime,
                     VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setPartSize(long partSize) {
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    @Override
    public void start() {
        if (callback == null) {
            return;
        }
        // Sends nothing. The Aliyun SDK uploads to its VOD service in the background, whereas this
        // loop calls back at once, on the caller's thread.
        for (UploadFileInfo info : files) {
            File file = new File(info.getFilePath());
            if (!file.isFile()) {
                callback.onUploadFailed(info, "FileNotExist", "file not found: " + info.getFilePath());
                continue;
            }
            callback.onUploadProgress(info, file.length(), file.length());
            callback.onUploadFinished(info, new VodUploadResult("local-" + file.getName()));
        }
        files.clear();
    }
}
