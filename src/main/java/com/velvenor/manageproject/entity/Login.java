/*
 * Serializable holder of the login reply's flag, message and user profile, with a getter and
 * setter per field and no logic, so each value is exactly what parsing or a setter stored.
 */
package com.velvenor.manageproject.entity;

import java.io.Serializable;

/**
 * The reply of /mobileLogin.ht: whether the login succeeded, its message, and the user's details.
 */
public class Login implements Serializable {
    /**
     * A boxed Boolean: absent from the reply it stays null, and using isSuccess() directly in an
     * if then throws NullPointerException on unboxing; Boolean.TRUE.equals(isSuccess()) treats
     * null as false.
     */
    private Boolean success;
    private String msg;
    /**
     * userName and memberName are separate fields, and nothing here keeps them equal or falls back
     * from one to the other.
     */
    private String userName;
    private String userId;
    private String memberCode;
    private String jobNo;
    private String picture;
    /**
     * Stored as text, so leading zeros or other characters survive unchanged.
     */
    private String phoneIdentifyNumber;
    /**
     * deptCode/deptName and manageOrgCode/manageOrgName are each set independently, so a code is
     * not checked against its name.
     */
    private String deptCode;
    private String pushClientId;
    private String deptName;
    private String keypositionName;
    private String email;
    private String memberName;
    private String mobile;
    private String manageOrgCode;
    private String manageOrgName;
    /**
     * Primitive booleans, unlike success: a reply without them leaves false, so a missing value
     * and an explicit false cannot be told apart.
     */
    private boolean photoControl;
    private boolean monitorControl;
    /**
     * From here on the flags and settings are kept as strings; callers compare them with equals,
     * where null never matches.
     */
    private String wisdomZGTZD;
    private String foreignPersonnel;
    private String stationNav;
    private String foreignDataRange;
    private String foreignAddressBook;
    /**
     * One string, not a structure; any tree inside it must be parsed by the caller.
     */
    private String memberGroupTree;
    /**
     * Like the other string flags, it is null when the reply omits it.
     */
    private String mainpageFlag;

    /**
     * Returns the boxed value itself, so null passes through to the caller.
     */
    public Boolean isSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * No check for null or empty; the stored value replaces the old one.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPhoneIdentifyNumber() {
        return phoneIdentifyNumber;
    }

    public void setPhoneIdentifyNumber(String phoneIdentifyNumber) {
        this.phoneIdentifyNumber = phoneIdentifyNumber;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getPushClientId() {
        return pushClientId;
    }

    public void setPushClientId(String pushClientId) {
        this.pushClientId = pushClientId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getKeypositionName() {
        return keypositionName;
    }

    public void setKeypositionName(String keypositionName) {
        this.keypositionName = keypositionName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getManageOrgCode() {
        return manageOrgCode;
    }

    public void setManageOrgCode(String manageOrgCode) {
        this.manageOrgCode = manageOrgCode;
    }

    public String getManageOrgName() {
        return manageOrgName;
    }

    public void setManageOrgName(String manageOrgName) {
        this.manageOrgName = manageOrgName;
    }

    public boolean isPhotoControl() {
        return photoControl;
    }

    /**
     * Takes a primitive, so a caller holding a Boolean that is null fails on unboxing before the
     * call.
     */
    public void setPhotoControl(boolean photoControl) {
        this.photoControl = photoControl;
    }

    public boolean isMonitorControl() {
        return monitorControl;
    }

    public void setMonitorControl(boolean monitorControl) {
        this.monitorControl = monitorControl;
    }

    public String getWisdomZGTZD() {
        return wisdomZGTZD;
    }

    public void setWisdomZGTZD(String wisdomZGTZD) {
        this.wisdomZGTZD = wisdomZGTZD;
    }

    public String getForeignPersonnel() {
        return foreignPersonnel;
    }

    public void setForeignPersonnel(String foreignPersonnel) {
        this.foreignPersonnel = foreignPersonnel;
    }

    public String getStationNav() {
        return stationNav;
    }

    public void setStationNav(String stationNav) {
        this.stationNav = stationNav;
    }

    public String getForeignDataRange() {
        return foreignDataRange;
    }

    public void setForeignDataRange(String foreignDataRange) {
        this.foreignDataRange = foreignDataRange;
    }

    public String getForeignAddressBook() {
        return foreignAddressBook;
    }

    public void setForeignAddressBook(String foreignAddressBook) {
        this.foreignAddressBook = foreignAddressBook;
    }

    public String getMemberGroupTree() {
        return memberGroupTree;
    }

    public void setMemberGroupTree(String memberGroupTree) {
        this.memberGroupTree = memberGroupTree;
    }

    public String getMainpageFlag() {
        return mainpageFlag;
    }

    public void setMainpageFlag(String mainpageFlag) {
        this.mainpageFlag = mainpageFlag;
    }
}
