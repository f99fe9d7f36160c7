/*
 * Holds one handling record of a hidden danger. It keeps its own id and mainId, the danger's
 * title, kind and position, the finder and the worker each by id and name, and the time found. It
 * also holds the work done, a finished flag, a remark and the attached files. Every value is a
 * string set and read through plain accessors, and the attachments are an ArrayList of
 * DdProjectSdefpropData.
 */
package com.velvenor.manageproject.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A danger's handling record: the danger, who found it and who works on it, and its attachments.
 */
public class GovernList implements Serializable {
    private String id;
    /**
     * mainId is a second id kept apart from id; nothing here checks that it refers to anything.
     */
    private String mainId;
    private String hdTitle;
    /**
     * The kind is kept as both a code and a name, set independently, so a caller that changes one
     * should change the other.
     */
    private String hdKindCode;
    private String hdKindName;
    private String hdPosition;
    /**
     * The finder and the worker are each a pair of id and name set separately; nothing keeps a
     * name in step with its id.
     */
    private String findStaffId;
    private String findStaffName;
    private String findTime;
    private String workStaffId;
    private String workStaffName;
    /**
     * workInfo is free text about the work done; no length limit applies here.
     */
    private String workInfo;
    /**
     * ifFinished is a string, not a boolean, so it must be compared with the exact text the server
     * uses.
     */
    private String ifFinished;
    private String remark;
    /**
     * docList is null until set; check it before looping over it or adding to it.
     */
    private ArrayList<DdProjectSdefpropData> docList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getHdTitle() {
        return hdTitle;
    }

    public void setHdTitle(String hdTitle) {
        this.hdTitle = hdTitle;
    }

    public String getHdKindCode() {
        return hdKindCode;
    }

    public void setHdKindCode(String hdKindCode) {
        this.hdKindCode = hdKindCode;
    }

    public String getHdKindName() {
        return hdKindName;
    }

    public void setHdKindName(String hdKindName) {
        this.hdKindName = hdKindName;
    }

    public String getHdPosition() {
        return hdPosition;
    }

    public void setHdPosition(String hdPosition) {
        this.hdPosition = hdPosition;
    }

    public String getFindStaffId() {
        return findStaffId;
    }

    public void setFindStaffId(String findStaffId) {
        this.findStaffId = findStaffId;
    }

    public String getFindStaffName() {
        return findStaffName;
    }

    public void setFindStaffName(String findStaffName) {
        this.findStaffName = findStaffName;
    }

    public String getFindTime() {
        return findTime;
    }

    public void setFindTime(String findTime) {
        this.findTime = findTime;
    }

    public String getWorkStaffId() {
        return workStaffId;
    }

    public void setWorkStaffId(String workStaffId) {
        this.workStaffId = workStaffId;
    }

    public String getWorkStaffName() {
        return workStaffName;
    }

    public void setWorkStaffName(String workStaffName) {
        this.workStaffName = workStaffName;
    }

    public String getWorkInfo() {
        return workInfo;
    }

    public void setWorkInfo(String workInfo) {
        this.workInfo = workInfo;
    }

    public String getIfFinished() {
        return ifFinished;
    }

    public void setIfFinished(String ifFinished) {
        this.ifFinished = ifFinished;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public ArrayList<DdProjectSdefpropData> getDocList() {
        return docList;
    }

    public void setDocList(ArrayList<DdProjectSdefpropData> docList) {
        this.docList = docList;
    }
}
