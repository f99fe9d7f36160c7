/*
 * Stand-in for com.hik.mcrsdk.rtsp.RtspClientCallback of the Hikvision MCR SDK, which no package
 * registry serves: the callback of an RTSP stream.
 */
package com.hik.mcrsdk.rtsp;

public interface RtspClientCallback {
    void onDataCallBack(int lHandle, int dwDataType, byte[] pBuffer, int dwBufSize, int param1, int param2, int param3);

    void onMessageCallBack(int lHandle, int dwMsgType, int param1, int param2, int param3);
}
