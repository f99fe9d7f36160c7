/*
 * Holds a serializable summary of one requisition for list views: title, attendance type and its
 * name, leave kind, staff, department, dates, status, run id and flags, all kept as strings. Each
 * field has a plain getter and setter that pass values through unchanged and start as null. Unlike
 * RequisitionDetail, it has no decoding helpers, so ifLaterWrite, ifAllowSupplement, overtimeType
 * and dataStatus reach callers as raw strings that they must interpret.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

/**
 * Every field is a String, so the whole state is covered by default Java serialization.
 */
public class RequisitionSimpleOriginal implements Serializable {

    private String accessoryName;
    private String regStaffName;
    private String actETime;
    private String id;
    private String title;
    private String attendTypeName;
    private String regDate;
    private String overtimeType;
    private String attendType;
    /**
     * Raw flag string; no boolean helper exists here, so callers compare the value themselves.
     */
    private String ifAllowSupplement;
    private String actSTime;
    private String dataStatus;
    private String ifLaterWrite;
    private String regStaffId;
    /**
     * A String here, while RequisitionDetail holds runId as a Long, so moving a value between them
     * needs parsing or formatting.
     */
    private String runId;
    private String holyDays;
    private String deptName;
    private String holyKindName;
    private String planOverTimeDesc;

    /**
     * Returns the raw flag, null when unset; RequisitionDetail.isIfLaterWrite shows the
     * T-means-true reading of the same flag.
     */
    public String getIfLaterWrite() {
        return ifLaterWrite;
    }

    public void setIfLaterWrite(String ifLaterWrite) {
        this.ifLaterWrite = ifLaterWrite;
    }





    public String getAccessoryName() {
        return accessoryName;
    }

    public void setAccessoryName(String accessoryName) {
        this.accessoryName = accessoryName;
    }

    public String getRunId() {
        return runId;
    }

    public void setRunId(String runId) {
        this.runId = runId;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAttendTypeName() {
        return attendTypeName;
    }

    public void setAttendTypeName(String attendTypeName) {
        this.attendTypeName = attendTypeName;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getAttendType() {
        return attendType;
    }

    public void setAttendType(String attendType) {
        this.attendType = attendType;
    }

    public String getIfAllowSupplement() {
        return ifAllowSupplement;
    }

    public void setIfAllowSupplement(String ifAllowSupplement) {
        this.ifAllowSupplement = ifAllowSupplement;
    }


    public String getRegStaffName() {
        return regStaffName;
    }

    public void setRegStaffName(String regStaffName) {
        this.regStaffName = regStaffName;
    }



    public String getRegStaffId() {
        return regStaffId;
    }

    public void setRegStaffId(String regStaffId) {
        this.regStaffId = regStaffId;
    }

    public String getActETime() {
        return actETime;
    }

    public void setActETime(String actETime) {
        this.actETime = actETime;
    }

    public String getActSTime() {
        return actSTime;
    }

    public void setActSTime(String actSTime) {
        this.actSTime = actSTime;
    }




    public String getHolyDays() {
        return holyDays;
    }

    public void setHolyDays(String holyDays) {
        this.holyDays = holyDays;
    }




    public String getHolyKindName() {
        return holyKindName;
    }

    public void setHolyKindName(String holyKindName) {
        this.holyKindName = holyKindName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * Raw code string; RequisitionDetail.isFillInExtra treats only "1" as true for the matching
     * field.
     */
    public String getOvertimeType() {
        return overtimeType;
    }

    public void setOvertimeType(String overtimeType) {
        this.overtimeType = overtimeType;
    }


    public String getPlanOverTimeDesc() {
        return planOverTimeDesc;
    }

    public void setPlanOverTimeDesc(String planOverTimeDesc) {
        this.planOverTimeDesc = planOverTimeDesc;
    }
}
