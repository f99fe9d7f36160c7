/*
 * Carries one reported problem as a plain record: every value, including coordinates and times, is
 * a String, and docList holds DdProjectSdefpropData entries. Each getter returns its field and
 * each setter stores its argument unchanged, with no checks, defaults or derived values, so a
 * field stays null until it is set. No call order is required. Only equipmentName and ifAffect are
 * protected; the other fields are private and reachable only through the accessors.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import java.util.List;

public class DangerList extends BaseModel {

    /**
     * No equals or hashCode is declared in this class, so this id takes part in no comparison
     * defined here.
     */
    private String id;

    private String orderNo;

    private String remark;

    private String regStaffId;

    private String regStaffName;

    /**
     * Like findTime, createtime and updatetime, this date is free text with no enforced format;
     * string comparison sorts such values correctly only when every value uses the same
     * fixed-width layout.
     */
    private String regDate;

    private String memberCode;
    //问题描述
    private String hdTitle;
    //上报人时间
    private String findTime;
    //上报人id
    private String findStaffId;
    //上报人
    private String findStaffName;
    //现场描述
    private String hdDesc;
    //危险等级
    private String hdLevel;
    //经度
    private String longitude;
    //纬度
    private String latitude;
    /**
     * The code and name of each pair are stored independently, and setting one never updates the
     * other. The same holds for the hidCagetory, hidStation and joinStaffDept pairs and for the
     * staff id and name fields, so callers must set both halves.
     */
    private String hdKindCode;
    private String hdKindName;
    private String joinStaffId;
    private String joinStaffStaff;
    private String hdPlace;
    /**
     * Free text; no allowed set of values is checked here.
     */
    private String dataStatus;

    private String hidCagetoryCode;
    private String hidCagetoryName;
    private String hidStationCode;

    private String hidStationName;

    private String createBy;

    private String createtime;

    private String updatetime;

    private String updateBy;

    /**
     * Protected, like ifAffect, so subclasses and same-package classes may assign it directly and
     * bypass setEquipmentName.
     */
    protected String equipmentName;

    protected String ifAffect;
    /**
     * 部门编号
     */
    private String joinStaffDeptCode;
    /**
     * 部门
     */
    private String joinStaffDeptName;

    /**
     * Starts as null, not as an empty list, until setDocList is called, so readers must check for
     * null before iterating.
     */
    private List<DdProjectSdefpropData> docList;

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }


    public String getIfAffect() {
        return ifAffect;
    }

    public void setIfAffect(String ifAffect) {
        this.ifAffect = ifAffect;
    }

    public String getJoinStaffDeptCode() {
        return joinStaffDeptCode;
    }

    public void setJoinStaffDeptCode(String joinStaffDeptCode) {
        this.joinStaffDeptCode = joinStaffDeptCode;
    }

    public String getJoinStaffDeptName() {
        return joinStaffDeptName;
    }

    public void setJoinStaffDeptName(String joinStaffDeptName) {
        this.joinStaffDeptName = joinStaffDeptName;
    }

    public String getHidCagetoryCode() {
        return hidCagetoryCode;
    }

    public void setHidCagetoryCode(String hidCagetoryCode) {
        this.hidCagetoryCode = hidCagetoryCode;
    }

    public String getHidCagetoryName() {
        return hidCagetoryName;
    }

    public void setHidCagetoryName(String hidCagetoryName) {
        this.hidCagetoryName = hidCagetoryName;
    }

    public String getHidStationCode() {
        return hidStationCode;
    }

    public void setHidStationCode(String hidStationCode) {
        this.hidStationCode = hidStationCode;
    }

    public String getHidStationName() {
        return hidStationName;
    }

    public void setHidStationName(String hidStationName) {
        this.hidStationName = hidStationName;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * orderNo is a String here, while DdProjectSdefpropData keeps orderNo as a Long, so copying
     * between the two needs a conversion.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getHdTitle() {
        return hdTitle;
    }

    public void setHdTitle(String hdTitle) {
        this.hdTitle = hdTitle;
    }

    public String getFindTime() {
        return findTime;
    }

    public void setFindTime(String findTime) {
        this.findTime = findTime;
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

    public String getHdDesc() {
        return hdDesc;
    }

    public void setHdDesc(String hdDesc) {
        this.hdDesc = hdDesc;
    }

    /**
     * The level is returned as text, so ordering levels numerically needs parsing first; for
     * example, "10" sorts before "9" as a string.
     */
    public String getHdLevel() {
        return hdLevel;
    }

    public void setHdLevel(String hdLevel) {
        this.hdLevel = hdLevel;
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

    public String getJoinStaffId() {
        return joinStaffId;
    }

    public void setJoinStaffId(String joinStaffId) {
        this.joinStaffId = joinStaffId;
    }

    public String getJoinStaffStaff() {
        return joinStaffStaff;
    }

    public void setJoinStaffStaff(String joinStaffStaff) {
        this.joinStaffStaff = joinStaffStaff;
    }

    public String getHdPlace() {
        return hdPlace;
    }

    public void setHdPlace(String hdPlace) {
        this.hdPlace = hdPlace;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    /**
     * Longitude and latitude are strings with no range or number check. A caller that needs a
     * number must parse them, for example with Double.parseDouble, and must handle blank or null
     * values.
     */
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

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * record.
     */
    public List<DdProjectSdefpropData> getDocList() {
        return docList;
    }

    /**
     * Keeps the caller's list by reference without copying it, so later changes to that list show
     * up here; passing null clears the field.
     */
    public void setDocList(List<DdProjectSdefpropData> docList) {
        this.docList = docList;
    }
}
