/*
 * Holds one person record as read from a list or search, plus local state. Most identity and
 * contact fields are read-only, but id, name, job number, department, picture, the checked flag
 * and the three attachment lists can also be set. The raw sex code is never returned: getSex and
 * getSexValue both normalise it by the same test on its trimmed text. Serializing an instance
 * needs DdProjectSdefpropData to be serializable whenever an attachment list is non-null.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A person as the person lists and searches return one: account and job number, department,
 * project, contact data and, for project personnel, the certificate, contract and insurance
 * attachments.
 */
public class SummaryStaff implements Serializable {
    private String id;
    private String name;
    private String account;
    private String jobNo;
    private String deptCode;
    private String deptName;
    private String picture;
    private String projectName;
    private String memberName;
    private String memberType;
    private String memberTypeName;
    private String mobile;
    private String address;
    private String idCard;
    private String workTypeName;
    /**
     * Latitude and longitude are held as text, so any map or distance use must parse them and
     * handle null.
     */
    private String latitude;
    private String longitude;
    /**
     * A primitive boolean that starts false; within this class it changes only through setChecked.
     */
    private boolean checked;
    private ArrayList<DdProjectSdefpropData> certificateList;
    private ArrayList<DdProjectSdefpropData> contractList;
    private ArrayList<DdProjectSdefpropData> insuranceList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getMemberTypeName() {
        return memberTypeName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public ArrayList<DdProjectSdefpropData> getCertificateList() {
        return certificateList;
    }

    /**
     * The list setters store the reference they are given, so later changes to that list show up
     * here.
     */
    public void setCertificateList(ArrayList<DdProjectSdefpropData> certificateList) {
        this.certificateList = certificateList;
    }

    public ArrayList<DdProjectSdefpropData> getContractList() {
        return contractList;
    }

    public void setContractList(ArrayList<DdProjectSdefpropData> contractList) {
        this.contractList = contractList;
    }

    public ArrayList<DdProjectSdefpropData> getInsuranceList() {
        return insuranceList;
    }

    public void setInsuranceList(ArrayList<DdProjectSdefpropData> insuranceList) {
        this.insuranceList = insuranceList;
    }

    /**
     * Declared after the accessors but part of the state like the other fields; it holds the raw
     * code that the two getters below normalise.
     */
    private String sex;

    /**
     * "0" only when the stored code is "0", else "1", as in RuserInoutSub.
     */
    public String getSex() {
        // Trace: " 0 " trims to "0" and gives "0", while "1", "2" or "" give "1". A null code is
        // passed to the helper as null and is never trimmed, so trim is not called on null.
        return MyStringUtil.isEqual("0", sex == null ? null : sex.trim()) ? "0" : "1";
    }

    public String getSexValue() {
        // Uses the same test as getSex, mapping "0" to 女 and anything else to 男; change both
        // together so the code and the label agree.
        return MyStringUtil.isEqual("0", sex == null ? null : sex.trim()) ? "女" : "男";
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
