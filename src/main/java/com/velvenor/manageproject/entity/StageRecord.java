/*
 * Holds one stage record: work location and progress text, an image list, result fields (score,
 * date, staff, resultDescEvalu), edit-permission fields, and nested lists of MaterialSupply and
 * rWorkDone entries. Every accessor stores and returns its value as given, with no trimming or
 * null handling. Lists are held by reference, so a caller changing a returned list changes this
 * record. The class declares no equals, hashCode or toString of its own, so those come from
 * BaseModel or Object.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import java.util.ArrayList;

/**
 * 阶段记录表
 */
public class StageRecord extends BaseModel {
    protected String id;  //主键ID
    protected String mainId;  // 主表Id
    /**
     * Null until setImageList is called; no empty list is created here.
     */
    protected ArrayList<DdProjectSdefpropData> imageList;
    protected String workAddress;  // 施工部位(区间)
    protected String workInfo;  // 作业情况
    protected Long orderNo;  // 排序号
    protected String remark;  // 备注
    protected String regStaffId;  // 登记人ID
    protected String regStaffName;  // 登记人姓名
    protected String regDate;  // 登记日期
    protected String memberCode;
    protected String resultScore;
    protected String resultDate;
    protected String resultStaffId;
    protected String resultStaffName;
    protected String resultDescEvalu;
    protected String canUpdated;  // 是否可以修改
    protected String canUpdatedInfo;  // 当不可以修改时，这个字段表示不可以修改的信息
    /**
     * Kept as a string rather than a number; any text is accepted, and parsing and range checks
     * are left to the caller.
     */
    protected String personNum;  // 今日实际施工人数
    protected String workedInfo;  // 已完成工程量
    /**
     * setSonList and setWorkDoneList replace the whole list reference rather than merging entries
     * into the existing one.
     */
    protected ArrayList<MaterialSupply> sonList;
    protected ArrayList<rWorkDone> workDoneList;
    /**
     * Flag-like fields stored as strings; no accepted values are enforced here.
     */
    protected String isBrightspot;
    protected String ifRecommended;
    protected String isBenchmarking;
    /**
     * Private, unlike the other fields, so subclasses reach it only through its accessors.
     */
    private String stageStatus;

    public String getStageStatus() {
        return stageStatus;
    }

    public void setStageStatus(String stageStatus) {
        this.stageStatus = stageStatus;
    }

    public ArrayList<DdProjectSdefpropData> getImageList() {
        return imageList;
    }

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

    public String getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public String getWorkInfo() {
        return workInfo;
    }

    public void setWorkInfo(String workInfo) {
        this.workInfo = workInfo;
    }

    public void setImageList(ArrayList<DdProjectSdefpropData> imageList) {
        this.imageList = imageList;
    }

    public Long getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Long orderNo) {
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

    /**
     * Accepts any text, including null; no score range or format is enforced.
     */
    public void setResultScore(String resultScore) {
        this.resultScore = resultScore;
    }

    public String getResultDate() {
        return resultDate;
    }

    public void setResultDate(String resultDate) {
        this.resultDate = resultDate;
    }

    public String getResultDescEvalu() {
        return resultDescEvalu;
    }

    public void setResultDescEvalu(String resultDescEvalu) {
        this.resultDescEvalu = resultDescEvalu;
    }

    public String getResultStaffId() {
        return resultStaffId;
    }

    public void setResultStaffId(String resultStaffId) {
        this.resultStaffId = resultStaffId;
    }

    public String getResultStaffName() {
        return resultStaffName;
    }

    public void setResultStaffName(String resultStaffName) {
        this.resultStaffName = resultStaffName;
    }

    public String getResultScore() {
        return resultScore;
    }

    /**
     * Only carried here; no setter in this class consults it, so every setter changes the record
     * whatever this field holds.
     */
    public String getCanUpdated() {
        return canUpdated;
    }

    public void setCanUpdated(String canUpdated) {
        this.canUpdated = canUpdated;
    }

    public String getCanUpdatedInfo() {
        return canUpdatedInfo;
    }

    public void setCanUpdatedInfo(String canUpdatedInfo) {
        this.canUpdatedInfo = canUpdatedInfo;
    }

    public String getPersonNum() {
        return personNum;
    }

    public void setPersonNum(String personNum) {
        this.personNum = personNum;
    }

    public String getWorkedInfo() {
        return workedInfo;
    }

    public void setWorkedInfo(String workedInfo) {
        this.workedInfo = workedInfo;
    }

    public ArrayList<MaterialSupply> getSonList() {
        return sonList;
    }

    public void setSonList(ArrayList<MaterialSupply> sonList) {
        this.sonList = sonList;
    }

    public ArrayList<rWorkDone> getWorkDoneList() {
        return workDoneList;
    }

    public void setWorkDoneList(ArrayList<rWorkDone> workDoneList) {
        this.workDoneList = workDoneList;
    }

    public String getIfRecommended() {
        return ifRecommended;
    }

    public void setIfRecommended(String ifRecommended) {
        this.ifRecommended = ifRecommended;
    }

    public String getIsBenchmarking() {
        return isBenchmarking;
    }

    public void setIsBenchmarking(String isBenchmarking) {
        this.isBenchmarking = isBenchmarking;
    }

    public String getIsBrightspot() {
        return isBrightspot;
    }

    public void setIsBrightspot(String isBrightspot) {
        this.isBrightspot = isBrightspot;
    }
}
