/*
 * Holds one worker's directory entry: job number, name, sex, identity number, phone numbers,
 * department, exam time and picture. All are strings with plain accessors over BaseModel, and no
 * value is checked or formatted here.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

/**
 * Construction worker of the worker directory.
 */
public class Epiboly extends BaseModel {

    private String jobNo;
    private String name;
    /**
     * Sex is kept by its display name, not as a code.
     */
    private String sexName;
    /**
     * idNumber and mobile hold personal data as given; this class does not mask them, so masking
     * is up to whoever shows them.
     */
    private String idNumber;
    private String mobile;
    private String emergencyCall;
    private String deptName;
    /**
     * examTime stays the raw string set on it; nothing here parses it.
     */
    private String examTime;
    /**
     * picture is a string reference, not image bytes.
     */
    private String picture;

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmergencyCall() {
        return emergencyCall;
    }

    public void setEmergencyCall(String emergencyCall) {
        this.emergencyCall = emergencyCall;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
