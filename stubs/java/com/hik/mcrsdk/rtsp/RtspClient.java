/*
 * Stand-in for com.hik.mcrsdk.rtsp.RtspClient of the Hikvision MCR SDK, which no package registry
 * serves. There is no RTSP device here: creating an engine fails (-1) and a stream never starts.
 */
package com.hik.mcrsdk.rtsp;

public class RtspClient {
    /** The error of a call that has no device to reach. */
    public static final int RTSPCLIENT_NO_DEVICE = -1;

    private static final RtspClient INSTANCE = new RtspClient();

    public static void initLib() {
    }

    public static RtspClient getInstance() {
        return INSTANCE;
    }

    public int createRtspClientEngine(RtspClientCallback callback, int transMethod) {
        return -1;
    }

    public boolean startRtspProc(int engineId, String url, String user, String password) {
        return false;
    }

    public boolean stopRtspProc(int engineId) {
        return true;
    }

    public boolean releaseRtspClientEngineer(int engineId) {
        return true;
    }

    public int getLastError() {
        return RTSPCLIENT_NO_DEVICE;
    }
}
