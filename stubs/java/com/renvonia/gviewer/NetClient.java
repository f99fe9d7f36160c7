/*
 * Stand-in for com.renvonia.gviewer.NetClient, the native (JNI) client of the law-enforcement
 * recorder vendor, which no package registry serves. There is no recorder here: opening a monitor
 * or a recording gives handle 0, and the other calls answer with failure (-1) or nothing. A search
 * of a device's recordings reports the records in SEARCH_FILES (none unless a run gives some) and
 * then ends (99), as the vendor's search does.
 */
package com.renvonia.gviewer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class NetClient {
    private static final int FAILED = -1;
    private static final int SEARCH_HANDLE = 1;
    private static final int SEARCH_DONE = 99;

    /** The recordings the stand-in device reports, one ';'-separated record each. */
    public static final List<String> SEARCH_FILES = new ArrayList<>();
    private static int sSearchNext;

    public static int Initialize() {
        return 0;
    }

    public static int UnInitialize() {
        return 0;
    }

    public static int SetDirSvr(String ip, String lanIp, int port, int lanPort) {
        return 0;
    }

    // ---- monitor (live audio) ----

    public static long MTOpenMonitor(String ip, int port, int type) {
        return 0;
    }

    public static int MTStartMonitor(long handle) {
        return FAILED;
    }

    public static int MTStopMonitor(long handle) {
        return 0;
    }

    public static int MTCloseMonitor(long handle) {
        return 0;
    }

    public static int MTGetWavFormat(long handle, int[] format) {
        return FAILED;
    }

    public static int MTGetWavData(long handle, byte[] data, int length) {
        return 0;
    }

    // ---- local recording playback ----

    public static long RECOpenFile(String file) {
        return 0;
    }

    public static int RECPlay(long handle) {
        return FAILED;
    }

    public static int RECStop(long handle) {
        return 0;
    }

    public static int RECCloseFile(long handle) {
        return 0;
    }

    public static int RECPause(long handle, int pause) {
        return FAILED;
    }

    public static int RECSetPlayTime(long handle, int time) {
        return FAILED;
    }

    public static long RECGetPlayTime(long handle) {
        return 0;
    }

    public static int RECIsPlayEnd(long handle) {
        return 0;
    }

    public static int RECGetPlayImage(long handle, int length, byte[] pixel, int[] resolution, int format) {
        return FAILED;
    }

    public static int RECGetWavData(long handle, byte[] data, int length) {
        return 0;
    }

    public static int RECCaptureBMP(long handle, String file) {
        return FAILED;
    }

    // ---- search of the recordings on a device ----

    public static long SFOpenSrchFile(String devIdno, int location, int fileType) {
        sSearchNext = 0;
        return SEARCH_HANDLE;
    }

    public static int SFStartSearchFile(long handle, int year, int month, int day, int recType, int channel, int beginTime, int endTime) {
        return 0;
    }

    public static int SFGetSearchFile(long handle, byte[] buffer, int length) {
        if (sSearchNext >= SEARCH_FILES.size()) {
            return SEARCH_DONE;
        }
        byte[] record = SEARCH_FILES.get(sSearchNext++).getBytes(StandardCharsets.UTF_8);
        System.arraycopy(record, 0, buffer, 0, Math.min(record.length, length - 1));
        return 0;
    }

    public static int SFStopSearchFile(long handle) {
        return 0;
    }

    public static int SFCloseSearchFile(long handle) {
        return 0;
    }
}
