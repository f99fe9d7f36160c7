/*
 * Plain data holder for a project entry with a name, value, kind, path and blob, plus registration
 * and check details and a dataStatus string. Fields are filled through the setters or the
 * two-field constructor. equals, hashCode and toString are built with commons-lang builders over
 * the same list of fields. stageId, stageName and isAdd stay out of all three, so they never
 * affect equality, hashing or the printed form.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <p>
 * Entity类
 * </p>
 */
public class DdProjectSdefpropData extends BaseModel {
    /**
     * id is compared like any other field in equals; equality needs every listed field to match,
     * not id alone.
     */
    protected String id;
    /**
     * A Long, so it may be null; the builders in equals and hashCode accept null values.
     */
    protected Long orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    /**
     * Dates are kept as strings, so no format is enforced here.
     */
    protected String regDate;
    protected String projectId;
    protected String stageId;
    protected String stageName;
    protected String sdefpropFlag;
    protected String sdefpropName;
    protected String sdefpropEditKind;
    protected String sdefpropValue;
    protected String sdefpropKind;
    protected String sdefpropBlob;
    protected String sdefpropPath;
    /**
     * Holds a raw status value; nothing in this class checks it against the DataStatus constants,
     * so any string is accepted.
     */
    protected String dataStatus;
    protected String checkStaffId;
    protected String checkStaffName;
    protected String checkDate;
    protected String memberCode;
    /**
     * Defaults to false; its accessors are named isAdd and setAdd, so bean introspection sees it
     * as the property add.
     */
    protected boolean isAdd;

    public DdProjectSdefpropData() {
    }

    /**
     * Sets only id and sdefpropPath; every other field stays null, orderNo included, and isAdd
     * stays false.
     */
    public DdProjectSdefpropData(String id, String path) {
        this.id = id;
        this.sdefpropPath = path;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public String getStageId() {
        return stageId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getSdefpropFlag() {
        return sdefpropFlag;
    }

    public void setSdefpropFlag(String sdefpropFlag) {
        this.sdefpropFlag = sdefpropFlag;
    }

    public String getSdefpropName() {
        return sdefpropName;
    }

    public void setSdefpropName(String sdefpropName) {
        this.sdefpropName = sdefpropName;
    }

    public String getSdefpropEditKind() {
        return sdefpropEditKind;
    }

    public void setSdefpropEditKind(String sdefpropEditKind) {
        this.sdefpropEditKind = sdefpropEditKind;
    }

    public String getSdefpropValue() {
        return sdefpropValue;
    }

    public void setSdefpropValue(String sdefpropValue) {
        this.sdefpropValue = sdefpropValue;
    }

    public String getSdefpropKind() {
        return sdefpropKind;
    }

    public void setSdefpropKind(String sdefpropKind) {
        this.sdefpropKind = sdefpropKind;
    }

    public String getSdefpropBlob() {
        return sdefpropBlob;
    }

    public void setSdefpropBlob(String sdefpropBlob) {
        this.sdefpropBlob = sdefpropBlob;
    }

    public String getSdefpropPath() {
        return sdefpropPath;
    }

    public void setSdefpropPath(String sdefpropPath) {
        this.sdefpropPath = sdefpropPath;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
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

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof yields false for null, so equals(null) is false; it also lets a subclass
        // instance compare equal when the listed fields match.
        if (!(o instanceof DdProjectSdefpropData)) {
            return false;
        }
        DdProjectSdefpropData rhs = ((DdProjectSdefpropData) o);
        // Compares only the fields declared here, nothing inherited from BaseModel, and skips
        // stageId and stageName. Two objects in different stages with otherwise equal fields are
        // therefore equal.
        return new EqualsBuilder().append(this.id, rhs.id).append(this.orderNo, rhs.orderNo)
            .append(this.remark, rhs.remark).append(this.regStaffId, rhs.regStaffId)
            .append(this.regStaffName, rhs.regStaffName).append(this.regDate, rhs.regDate)
            .append(this.projectId, rhs.projectId).append(this.sdefpropFlag, rhs.sdefpropFlag)
            .append(this.sdefpropName, rhs.sdefpropName)
            .append(this.sdefpropEditKind, rhs.sdefpropEditKind)
            .append(this.sdefpropValue, rhs.sdefpropValue).append(this.sdefpropKind, rhs.sdefpropKind)
            .append(this.sdefpropBlob, rhs.sdefpropBlob).append(this.sdefpropPath, rhs.sdefpropPath)
            .append(this.dataStatus, rhs.dataStatus).append(this.checkStaffId, rhs.checkStaffId)
            .append(this.checkStaffName, rhs.checkStaffName)
            .append(this.checkDate, rhs.checkDate).append(this.memberCode, rhs.memberCode).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, which keeps equal objects hashing
        // alike; add or drop a field in both methods together. HashCodeBuilder requires both seeds
        // to be odd and nonzero.
        return new HashCodeBuilder(-82280557, -700257973).append(this.id).append(this.orderNo)
            .append(this.remark).append(this.regStaffId).append(this.regStaffName).append(this.regDate)
            .append(this.projectId).append(this.sdefpropFlag).append(this.sdefpropName).append(this.sdefpropEditKind)
            .append(this.sdefpropValue).append(this.sdefpropKind).append(this.sdefpropBlob).append(this.sdefpropPath)
            .append(this.dataStatus).append(this.checkStaffId).append(this.checkStaffName)
            .append(this.checkDate).append(this.memberCode).toHashCode();
    }

    @Override
    public String toString() {
        // The default ToStringBuilder style prints the class name and identity hash, followed by
        // each appended field as name=value inside brackets.
        return new ToStringBuilder(this).append("id", id).append("orderNo", orderNo).append("remark", remark)
            .append("regStaffId", regStaffId).append("regStaffName", regStaffName).append("regDate", regDate)
            .append("projectId", projectId).append("sdefpropFlag", sdefpropFlag)
            .append("sdefpropName", sdefpropName).append("sdefpropEditKind", sdefpropEditKind)
            .append("sdefpropValue", sdefpropValue).append("sdefpropKind", sdefpropKind)
            .append("sdefpropBlob", sdefpropBlob).append("sdefpropPath", sdefpropPath)
            .append("dataStatus", dataStatus).append("checkStaffId", checkStaffId)
            .append("checkStaffName", checkStaffName).append("checkDate", checkDate)
            .append("memberCode", memberCode).toString();
    }
}
