/*
 * Stand-in for com.hik.mcrsdk.rtsp.RtspClient of the Hikvision MCR SDK, which no package registry
 * serves. There is no RTSP device here: an engine is created and a stream of an address starts, but
 * no data comes, so the player shows no frame (a blank picture) and nothing can be captured or
 * recorded; stopping and releasing work.
 */
package com.hik.mcrsdk.rtsp;

public class RtspClient {
    /** The error of a call that has no device to reach. */
    public static final int RTSPCLIENT_NO_DEVICE = -1;

    private static final RtspClient INSTANCE = new RtspClient();

    private int engines;

    public static void initLib() {
    }

    public static RtspClient getInstance() {
        return INSTANCE;
    }

    public synchronized int createRtspClientEngine(RtspClientCallback callback, int transMethod) {
        return engines++;
    }

    public boolean startRtspProc(int engineId, String url, String user, String password) {
        return url != null;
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
