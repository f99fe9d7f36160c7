/*
 * Plain data holder for one crop-information sub-row, tied to its parent record through mainId and
 * carrying registrant, member code, type, number, quantity and unit. It has only getters and
 * setters, with no validation or conversion. Instances travel in LocaleWorkCropInfoSubListOriginal
 * arrays and as the item of LocaleWorkCropInfoSubParams.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 * 作物子列表
 */
public class LocaleWorkCropInfoSub extends BaseModel {

    /**
     * The fields are protected, so subclasses can reach them directly. checkInfo alone is private
     * and can be reached only through its accessors.
     */
    protected String id;
    //排列顺序
    protected Long orderNo;
    //备注
    protected String remark;
    //登记人
    protected String regStaffId;
    //登记人姓名
    protected String regStaffName;
    //登记日期
    protected String regDate;
    //机构编号
    protected String memberCode;
    //作物信息类型代码
    protected String cropInfoTypeCode;
    //作物信息类型名称
    protected String cropInfoTypeName;
    //作物信息编号
    protected String cropInfoNo;
    //作物信息数量
    protected Double cropInfoNum;
    //技术参数
    protected String technicalParam;
    //作物信息数量单位
    protected String cropInfoMunit;
    //主表Id
    protected String mainId;
    //处理信息
    private String checkInfo;

    public String getCheckInfo() {
        return checkInfo;
    }

    public void setCheckInfo(String checkInfo) {
        this.checkInfo = checkInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Boxed Long, so it stays null until set; callers that unbox it must check for null first.
     */
    public void setOrderNo(Long orderNo) {
        this.orderNo = orderNo;
    }

    public Long getOrderNo() {
        return orderNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRegStaffId(String regStaffId) {
        this.regStaffId = regStaffId;
    }

    public String getRegStaffId() {
        return regStaffId;
    }

    public void setRegStaffName(String regStaffName) {
        this.regStaffName = regStaffName;
    }

    public String getRegStaffName() {
        return regStaffName;
    }

    /**
     * Stored as a plain String; no date format is parsed or enforced here.
     */
    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setCropInfoTypeCode(String cropInfoTypeCode) {
        this.cropInfoTypeCode = cropInfoTypeCode;
    }

    public String getCropInfoTypeCode() {
        return cropInfoTypeCode;
    }

    public void setCropInfoTypeName(String cropInfoTypeName) {
        this.cropInfoTypeName = cropInfoTypeName;
    }

    public String getCropInfoTypeName() {
        return cropInfoTypeName;
    }

    public void setCropInfoNo(String cropInfoNo) {
        this.cropInfoNo = cropInfoNo;
    }

    public String getCropInfoNo() {
        return cropInfoNo;
    }

    /**
     * Boxed Double, null when unset; no range or sign check is applied.
     */
    public void setCropInfoNum(Double cropInfoNum) {
        this.cropInfoNum = cropInfoNum;
    }

    public Double getCropInfoNum() {
        return cropInfoNum;
    }

    public void setTechnicalParam(String technicalParam) {
        this.technicalParam = technicalParam;
    }

    public String getTechnicalParam() {
        return technicalParam;
    }

    public void setCropInfoMunit(String cropInfoMunit) {
        this.cropInfoMunit = cropInfoMunit;
    }

    public String getCropInfoMunit() {
        return cropInfoMunit;
    }

    /**
     * Link to the parent record; any value, including null, is accepted unchanged.
     */
    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getMainId() {
        return mainId;
    }
}
