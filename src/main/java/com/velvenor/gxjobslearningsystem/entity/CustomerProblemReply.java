/*
 * Holds one reply record as a serializable set of strings, including an attached file's path and
 * original name, each read and written through a plain getter and setter.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

public class CustomerProblemReply implements Serializable {
    private String fileOriginalName;
    /**
     * The path in filepath1 and the name in fileOriginalName are separate fields, so a caller that
     * replaces the file must set both.
     */
    private String filepath1;
    private String id;
    private String regDate;
    private String regStaffId;
    private String regStaffName;
    private String remark;
    private String replayContent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegStaffId() {
        return regStaffId;
    }

    public void setRegStaffId(String regStaffId) {
        this.regStaffId = regStaffId;
    }

    public String getRegStaffName() {
        return regStaffName;
    }

    public void setRegStaffName(String regStaffName) {
        this.regStaffName = regStaffName;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    /**
     * Returns the reply text stored under replayContent. Renaming the field changes the name Java
     * serialization writes for it, as well as the default serialVersionUID.
     */
    public String getReplayContent() {
        return replayContent;
    }

    public void setReplayContent(String replayContent) {
        this.replayContent = replayContent;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFileOriginalName() {
        return fileOriginalName;
    }

    public void setFileOriginalName(String fileOriginalName) {
        this.fileOriginalName = fileOriginalName;
    }

    public String getFilepath1() {
        return filepath1;
    }

    public void setFilepath1(String filepath1) {
        this.filepath1 = filepath1;
    }
}
