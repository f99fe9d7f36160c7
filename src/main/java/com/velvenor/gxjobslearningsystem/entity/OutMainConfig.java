/*
 * Holds one configuration row on BaseModel: a document kind code, a field name, a display label, a
 * display number, a width and several flags, plus registration, check and audit details. It is a
 * mutable bean with one getter and one setter per field and no other logic. Four fields are ints
 * that read 0 until set, while the rest are Strings that read null, so an unset display number or
 * width cannot be told apart from an explicit 0.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

public class OutMainConfig extends BaseModel {
    private String id;
    private String docKindCode;
    private String fieldName;
    private String displayName;
    /**
     * displayNo is an int, so it compares numerically (2 < 10), unlike the String fields, where
     * "10" < "2".
     */
    private int displayNo;
    /**
     * ifDisplay, ifDisplayEdit, ifRequired and the later ifMustEdit are Strings, not booleans; any
     * text is accepted and no relation among them is enforced, so ifRequired can be set while
     * ifDisplay is not.
     */
    private String ifDisplay;
    private String ifDisplayEdit;
    private String ifRequired;
    private String memberCode;
    private String remark;
    private String regStaffId;
    private String regStaffName;
    private String regTime;
    /**
     * createBy and updateBy are ints here, while createtime and updatetime are Strings; this
     * differs from OrderNumberDetail, where createBy is a String, so copying values between the
     * two types needs a conversion.
     */
    private int createBy;
    private String createtime;
    private int updateBy;
    private String updatetime;
    /**
     * width is an int that defaults to 0 when never set.
     */
    private int width;
    private String certificateType;
    private String checkDate;
    private String checkStaffId;
    private String checkStaffName;
    private String dataStatus;
    private String fieldDesc;
    private String fieldNameMap;
    private String ifMustEdit;

    /**
     * Accessors are ordered alphabetically by field name rather than in field order; each one
     * reads or overwrites its field with no checks.
     */
    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getCheckStaffId() {
        return checkStaffId;
    }

    public void setCheckStaffId(String checkStaffId) {
        this.checkStaffId = checkStaffId;
    }

    public String getCheckStaffName() {
        return checkStaffName;
    }

    public void setCheckStaffName(String checkStaffName) {
        this.checkStaffName = checkStaffName;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getDisplayNo() {
        return displayNo;
    }

    /**
     * Accepts any int, including 0 and negative values; no range check is made.
     */
    public void setDisplayNo(int displayNo) {
        this.displayNo = displayNo;
    }

    public String getDocKindCode() {
        return docKindCode;
    }

    public void setDocKindCode(String docKindCode) {
        this.docKindCode = docKindCode;
    }

    public String getFieldDesc() {
        return fieldDesc;
    }

    public void setFieldDesc(String fieldDesc) {
        this.fieldDesc = fieldDesc;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldNameMap() {
        return fieldNameMap;
    }

    public void setFieldNameMap(String fieldNameMap) {
        this.fieldNameMap = fieldNameMap;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIfDisplay() {
        return ifDisplay;
    }

    public void setIfDisplay(String ifDisplay) {
        this.ifDisplay = ifDisplay;
    }

    public String getIfDisplayEdit() {
        return ifDisplayEdit;
    }

    public void setIfDisplayEdit(String ifDisplayEdit) {
        this.ifDisplayEdit = ifDisplayEdit;
    }

    public String getIfMustEdit() {
        return ifMustEdit;
    }

    public void setIfMustEdit(String ifMustEdit) {
        this.ifMustEdit = ifMustEdit;
    }

    public String getIfRequired() {
        return ifRequired;
    }

    public void setIfRequired(String ifRequired) {
        this.ifRequired = ifRequired;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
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

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Any int is stored, including 0 or negative values; no minimum width is enforced here.
     */
    public void setWidth(int width) {
        this.width = width;
    }
}
