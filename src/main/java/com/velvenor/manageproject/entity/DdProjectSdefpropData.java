/*
 * Stores one record of named values (flag, name, value, kind, blob, path) with registration,
 * status and check details, plus stage, relation and permission fields. The constructors build
 * either an empty instance or one that holds only id, path and vid. equals, hashCode and toString
 * are built with commons-lang builders over the same 19 fields. vid, relationId, canUpdated,
 * canUpdatedInfo, stageId and stageName are left out of all three, so they never affect equality,
 * hashing or printed output.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class DdProjectSdefpropData extends BaseModel {
    /**
     * Part of equality and hashing, like the other 18 compared fields, so changing it on an
     * element already held in a HashSet, or on a HashMap key, leaves that object in the wrong
     * bucket.
     */
    protected String id;
    /**
     * Boxed, so it may be null; compare values with equals rather than ==, because == on Long
     * matches only cached small values.
     */
    protected Long orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    protected String regDate;
    protected String projectId;
    protected String sdefpropFlag;
    protected String sdefpropName;
    protected String sdefpropEditKind;
    protected String sdefpropValue;
    protected String sdefpropKind;
    /**
     * Held as a String; toString prints it in full, so a large value makes each printed record
     * equally large.
     */
    protected String sdefpropBlob;
    protected String sdefpropPath;
    protected String dataStatus;
    protected String checkStaffId;
    protected String checkStaffName;
    protected String checkDate;
    protected String memberCode;
    protected String vid;
    protected String relationId;//评价指标填报引用字段
    protected String canUpdated;//判断是否有权限进行修改
    protected String canUpdatedInfo;//无权限原因

    protected String stageId;//阶段id
    protected String stageName;//阶段名称

    /**
     * May return "" when the instance came from the two-argument constructor, or null when it came
     * from the no-argument one; callers should treat both as absent.
     */
    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    /**
     * Delegates with vid set to "", so the instance has an empty vid while every field other than
     * id, sdefpropPath and vid stays null.
     */
    public DdProjectSdefpropData(String id, String sdefpropPath) {
        this(id, sdefpropPath, "");
    }

    /**
     * Assigns only the three arguments; orderNo and all other fields stay null.
     */
    public DdProjectSdefpropData(String id, String sdefpropPath, String vid) {
        this.id = id;
        this.sdefpropPath = sdefpropPath;
        this.vid = vid;
    }

    /**
     * Leaves every field null; callers fill in the record through the setters.
     */
    public DdProjectSdefpropData() {
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    /**
     * Holds a String flag, not a boolean; no parsing is done here, so callers compare the text
     * themselves.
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
        // Returns false for null and for other types. A subclass instance passes this check, so a
        // record can be equal to an instance of a subclass.
        if (!(o instanceof DdProjectSdefpropData)) {
            return false;
        }
        DdProjectSdefpropData rhs = ((DdProjectSdefpropData) o);
        // EqualsBuilder compares each pair null-safely with equals and stops at the first
        // difference. For example, two records that match in all 19 fields but have stageId "A"
        // and "B" are still equal, because the stage fields are not appended.
        return new EqualsBuilder().append(this.id, rhs.id).append(this.orderNo, rhs.orderNo).append(this.remark, rhs.remark).append(this.regStaffId, rhs.regStaffId).append(this.regStaffName, rhs.regStaffName).append(this.regDate, rhs.regDate).append(this.projectId, rhs.projectId).append(this.sdefpropFlag, rhs.sdefpropFlag).append(this.sdefpropName, rhs.sdefpropName).append(this.sdefpropEditKind, rhs.sdefpropEditKind).append(this.sdefpropValue, rhs.sdefpropValue).append(this.sdefpropKind, rhs.sdefpropKind).append(this.sdefpropBlob, rhs.sdefpropBlob).append(this.sdefpropPath, rhs.sdefpropPath).append(this.dataStatus, rhs.dataStatus).append(this.checkStaffId, rhs.checkStaffId).append(this.checkStaffName, rhs.checkStaffName).append(this.checkDate, rhs.checkDate).append(this.memberCode, rhs.memberCode).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same 19 fields in the same order as equals, which keeps equal records
        // hashing alike; a field added to one method must be added to the other. HashCodeBuilder
        // throws an exception for even seeds, and changing the seeds changes every resulting hash.
        return new HashCodeBuilder(-82280557, -700257973).append(this.id).append(this.orderNo).append(this.remark).append(this.regStaffId).append(this.regStaffName).append(this.regDate).append(this.projectId).append(this.sdefpropFlag).append(this.sdefpropName).append(this.sdefpropEditKind).append(this.sdefpropValue).append(this.sdefpropKind).append(this.sdefpropBlob).append(this.sdefpropPath).append(this.dataStatus).append(this.checkStaffId).append(this.checkStaffName).append(this.checkDate).append(this.memberCode).toHashCode();
    }

    @Override
    public String toString() {
        // Uses the default ToStringBuilder style: the class name and identity hash, followed by
        // name=value pairs for the 19 fields, with null values printed as <null>. The stage,
        // permission, relation and vid fields do not appear.
        return new ToStringBuilder(this).append("id", id).append("orderNo", orderNo).append("remark", remark).append("regStaffId", regStaffId).append("regStaffName", regStaffName).append("regDate", regDate).append("projectId", projectId).append("sdefpropFlag", sdefpropFlag).append("sdefpropName", sdefpropName).append("sdefpropEditKind", sdefpropEditKind).append("sdefpropValue", sdefpropValue).append("sdefpropKind", sdefpropKind).append("sdefpropBlob", sdefpropBlob).append("sdefpropPath", sdefpropPath).append("dataStatus", dataStatus).append("checkStaffId", checkStaffId).append("checkStaffName", checkStaffName).append("checkDate", checkDate).append("memberCode", memberCode).toString();
    }
}
