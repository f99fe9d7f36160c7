/*
 * Carries a byte array together with two int values, nLength and nChannel, set through the
 * constructor or the setters.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseParams;

public class RecordDetailParams extends BaseParams {
    private byte[] mFile;
    private int mNLength;
    private int mNChannel;

    /**
     * Stores the array reference without copying, so later writes to the caller's array are seen
     * here. nLength is not compared with file.length.
     */
    public RecordDetailParams(byte[] file, int nLength, int nChannel) {
        super();
        this.mFile = file;
        this.mNLength = nLength;
        this.mNChannel = nChannel;
    }

    public byte[] getFile() {
        return mFile;
    }

    public void setFile(byte[] file) {
        this.mFile = file;
    }

    public int getNLength() {
        return mNLength;
    }

    public void setNLength(int nLength) {
        this.mNLength = nLength;
    }

    public int getNChannel() {
        return mNChannel;
    }

    public void setNChannel(int nChannel) {
        this.mNChannel = nChannel;
    }
}
