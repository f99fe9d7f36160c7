/*
 * Carries one clock-in taken while offline: its place, kind, time, remark, wifi details and an
 * identifying number, all strings set and read through plain accessors. It extends BaseModel, so
 * it shares whatever that base gives other models. Nothing here checks or formats a value; the
 * code that records the batch and later uploads it owns that.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

/**
 * Offline clock-in record, uploaded in a batch.
 */
public class AtttendanceOutline extends BaseModel {

    private String outId;
    private String longitude;
    private String latitude;
    /**
     * checkType is plain text, and no set of allowed values is enforced here.
     */
    private String checkType;
    private String checkTime;
    private String remark;
    /**
     * wifiInfo holds the network details as one string; any structure inside it is up to the code
     * that writes and reads it.
     */
    private String wifiInfo;
    private String attendIdentifyNumber;

    public String getOutId() {
        return outId;
    }

    public void setOutId(String outId) {
        this.outId = outId;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getWifiInfo() {
        return wifiInfo;
    }

    public void setWifiInfo(String wifiInfo) {
        this.wifiInfo = wifiInfo;
    }

    public String getAttendIdentifyNumber() {
        return attendIdentifyNumber;
    }

    public void setAttendIdentifyNumber(String attendIdentifyNumber) {
        this.attendIdentifyNumber = attendIdentifyNumber;
    }
}
