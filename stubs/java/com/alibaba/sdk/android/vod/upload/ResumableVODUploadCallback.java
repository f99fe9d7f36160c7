package com.alibaba.sdk.android.vod.upload;

/**
 * Stand-in for the Aliyun VOD upload SDK's resumable-upload callback; same events as
 * VODUploadCallback.
 */
public abstract class ResumableVODUploadCallback extends VODUploadCallback {
}
