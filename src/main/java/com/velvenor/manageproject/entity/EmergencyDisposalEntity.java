/*
 * Records one fault found on site: which object it concerns, who found it and when, and where it
 * was seen as an address and as coordinates. It also holds a description, whether it was handled,
 * a remark and its attached files. Every value is a string set and read through plain accessors,
 * and the attachments are kept as an ArrayList of DdProjectSdefpropData.
 */
package com.velvenor.manageproject.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A fault found on site: object, finder, time, place, position, handling flag and attachments.
 */
public class EmergencyDisposalEntity implements Serializable {
    private String id;
    /**
     * objectId and objectName are set separately; nothing here checks that they name the same
     * object.
     */
    private String objectId;
    private String objectName;
    /**
     * The finder is kept as a name and a job number, not as an object.
     */
    private String finderName;
    private String finderJobno;
    private String findTime;
    /**
     * The address text and the coordinates are independent fields, so a record may carry one
     * without the other.
     */
    private String address;
    private String latitude;
    private String longitude;
    private String description;
    /**
     * ifHandle is a string flag, so it must be compared with the exact text the server uses.
     */
    private String ifHandle;
    private String remark;
    /**
     * docList is null until set; callers should check it before adding attachments or looping over
     * it.
     */
    private ArrayList<DdProjectSdefpropData> docList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getFinderName() {
        return finderName;
    }

    public void setFinderName(String finderName) {
        this.finderName = finderName;
    }

    public String getFinderJobno() {
        return finderJobno;
    }

    public void setFinderJobno(String finderJobno) {
        this.finderJobno = finderJobno;
    }

    public String getFindTime() {
        return findTime;
    }

    public void setFindTime(String findTime) {
        this.findTime = findTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIfHandle() {
        return ifHandle;
    }

    public void setIfHandle(String ifHandle) {
        this.ifHandle = ifHandle;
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
