/*
 * Plain holder for one recording: a caller splits the file info into the typed fields through the
 * setters and keeps the raw bytes via setOrginalFileInfo, and getFileTime then renders the date
 * and span from year, month, day, beginTime and endTime.
 */
package com.velvenor.manageproject.entity;

import java.util.Locale;

/**
 * One recording file found on a video recorder: the fields of its ';'-separated file info, and the
 * raw info bytes that playback is started with.
 */
public class RecordFile {
    /**
     * Stored by reference with its length kept separately in orginalLen; nothing here checks that
     * orginalLen fits the array.
     */
    private byte[] orginalFile;
    private int orginalLen;
    /**
     * Set but never read back here; only the parsed fields feed getFileTime.
     */
    private String fileInfo;
    private String devIdno;
    private String name;
    private int year;
    private int month;
    private int day;
    /**
     * Seconds since midnight.
     */
    private int beginTime;
    /**
     * Same unit as beginTime, since getFileTime formats both with formatSeconds.
     */
    private int endTime;
    private int chn;
    private int fileLength;
    /**
     * 1 is an alarm recording, any other value a normal one.
     */
    private int fileType;
    private int location;
    private int svrId;
    private boolean isPlaying;

    /**
     * Text of a file type: 1 "报警录像", any other "常规录像".
     */
    public static String sGetFileTypeRsID(int fileType) {
        // Static so it works without an instance; only the exact value 1 selects the alarm text,
        // and 0, 2 or negative values all give the other.
        return fileType == 1 ? "报警录像" : "常规录像";
    }

    public void setOrginalFileInfo(byte[] orginalFile, int orginalLen) {
        this.orginalFile = orginalFile;
        this.orginalLen = orginalLen;
    }

    public byte[] getOrginalFile() {
        return orginalFile;
    }

    public int getOrginalLen() {
        return orginalLen;
    }

    public void setFileInfo(String fileInfo) {
        this.fileInfo = fileInfo;
    }

    public String getDevIdno() {
        return devIdno;
    }

    public void setDevIdno(String devIdno) {
        this.devIdno = devIdno;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getChn() {
        return chn;
    }

    public void setChn(int chn) {
        this.chn = chn;
    }

    public void setFileLength(int fileLength) {
        this.fileLength = fileLength;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setSvrId(int svrId) {
        this.svrId = svrId;
    }

    public void setIsPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    /**
     * Date and time span of the recording, e.g. "2018-05-03 08:00:00 - 08:30:00".
     */
    public String getFileTime() {
        // Locale.CHINA fixes the digit style regardless of the device locale; year 2021, month 7,
        // day 9, beginTime 3725, endTime 7200 give "2021-07-09 01:02:05 - 02:00:00".
        return String.format(Locale.CHINA, "%04d-%02d-%02d %s - %s", year, month, day, formatSeconds(beginTime),
                formatSeconds(endTime));
    }

    private static String formatSeconds(int seconds) {
        // Hours are not wrapped at 24, so 90000 gives "25:00:00", and a negative input keeps its
        // sign in each non-zero part.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
