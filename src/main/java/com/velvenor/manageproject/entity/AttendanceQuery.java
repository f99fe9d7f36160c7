/*
 * Read-only holder of one sign record. It has only getters, so its fields are filled from outside
 * rather than by this class's own code, and every value, the coordinates included, stays a string.
 */
package com.velvenor.manageproject.entity;

import java.io.Serializable;

/**
 * One sign record of the daily sign-in summary of a project (attendanceCheck/getList_andriodProject.ht).
 */
public class AttendanceQuery implements Serializable {
    private String jobNo;
    private String fullName;
    private String mobileCombineName;
    private String memberName;
    private String date;
    private String checkTime;
    private String localAddress;
    /**
     * Latitude and longitude are text; a caller must parse them before placing the record on a
     * map, and they are null if never filled.
     */
    private String latitude;
    private String longitude;

    public String getJobNo() {
        return jobNo;
    }

    public String getFullName() {
        return fullName;
    }

    public String getMobileCombineName() {
        return mobileCombineName;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getDate() {
        return date;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getLocalAddress() {
        return localAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
