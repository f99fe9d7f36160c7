/*
 * Read-only, Serializable record of one recommendation: its type, platform, text, QR code name and
 * path, link and remark, plus who registered and who checked it, and when. Only getters exist, so
 * nothing here sets the fields, and every value, dates included, stays an unparsed string.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

/**
 * 推荐内容
 */
public class AgricultureGroom implements Serializable {
    private String groomtype;
    private String groomplatform;
    private String groomcontext;
    private String qrcodename;
    private String qrcodepath;
    private String url;
    private String remark;
    /**
     * Dates are plain strings, so sorting or comparing them needs parsing first.
     */
    private String regDate;
    private String regStaffName;
    private String checkDate;
    private String checkStaffName;

    public String getGroomtype() {
        return groomtype;
    }

    public String getGroomplatform() {
        return groomplatform;
    }

    public String getGroomcontext() {
        return groomcontext;
    }

    public String getQrcodename() {
        return qrcodename;
    }

    public String getQrcodepath() {
        return qrcodepath;
    }

    public String getUrl() {
        return url;
    }

    public String getRemark() {
        return remark;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getRegStaffName() {
        return regStaffName;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public String getCheckStaffName() {
        return checkStaffName;
    }
}
