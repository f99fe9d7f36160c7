/*
 * Holds the server's description of the latest app version: version code, apk name, id, size and
 * release notes.
 */
package com.velvenor.manageproject.base;

import java.io.Serializable;

/**
 * The latest version of the app: its code, apk name and id, size and what is new.
 */
public class VersionUpdate implements Serializable {
    private int verCode;
    private String apkName;
    private String id;
    /**
     * The size in bytes, held as a long so large files do not overflow an int.
     */
    private long totalByte;
    private String whatsNew;

    public int getVerCode() {
        return verCode;
    }

    public void setVerCode(int verCode) {
        this.verCode = verCode;
    }

    public String getApkName() {
        return apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getTotalByte() {
        return totalByte;
    }

    public void setTotalByte(long totalByte) {
        this.totalByte = totalByte;
    }

    public String getWhatsNew() {
        return whatsNew;
    }

    public void setWhatsNew(String whatsNew) {
        this.whatsNew = whatsNew;
    }
}
