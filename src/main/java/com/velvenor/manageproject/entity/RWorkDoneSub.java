/*
 * Holds one sub-item of a work-done record: identity and registration fields, and links to a
 * project, a plan and a main record. It also keeps the sub-item's name and unit, four work amounts
 * kept as text, and an address plus an update flag and message. Identity and name fields are
 * trimmed on write and again on read, while orderNo, regDate and the four amounts are stored and
 * returned as given. equals, hashCode and toString read the fields directly and cover sixteen of
 * the nineteen fields, leaving out workAddress, canUpdated and canUpdatedInfo.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class RWorkDoneSub extends BaseModel {

    protected String id;
    /**
     * Unlike RWeekList, the order number here is a Long, so it is never trimmed and stays null
     * until set.
     */
    protected Long orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    protected String regDate;
    protected String memberCode;
    protected String projectId;
    protected String planId;
    protected String subentryName;
    protected String munit;
    /**
     * The work amounts are held as strings, so this class does no arithmetic or range check on
     * them. For equals, "12.50" and "12.5" are different values.
     */
    protected String workAmount;
    protected String makedWorkAmount;
    protected String thisWorkAmount;
    protected String mainId;
    protected String residualWorkAmount;
    /**
     * workAddress, canUpdated and canUpdatedInfo are stored as given with no trimming, and none of
     * the three takes part in equals, hashCode or toString.
     */
    protected String workAddress;
    protected String canUpdated;
    protected String canUpdatedInfo;

    /**
     * Trims the argument before storing, so "  7 " is kept as "7", and null stays null.
     */
    public void setId(String id) {
        if (id != null) {
            id = id.trim();
            this.id = id;
        } else
            this.id = id;
    }

    /**
     * Also trims on read, covering text a subclass writes straight into the protected field. Null
     * is returned unchanged.
     */
    public String getId() {
        if (id != null)
            return id.trim();
        else
            return id;
    }

    /**
     * Both branches assign the same value, so any Long, including null, is stored as is.
     */
    public void setOrderNo(Long orderNo) {
        if (orderNo != null) {
            this.orderNo = orderNo;
        } else
            this.orderNo = orderNo;
    }

    /**
     * Returns the stored Long unchanged, null included. Unboxing a null result into a long throws
     * NullPointerException.
     */
    public Long getOrderNo() {
        if (orderNo != null)
            return orderNo;
        else
            return orderNo;
    }

    public void setRemark(String remark) {
        if (remark != null) {
            remark = remark.trim();
            this.remark = remark;
        } else
            this.remark = remark;
    }

    public String getRemark() {
        if (remark != null)
            return remark.trim();
        else
            return remark;
    }

    public void setRegStaffId(String regStaffId) {
        if (regStaffId != null) {
            regStaffId = regStaffId.trim();
            this.regStaffId = regStaffId;
        } else
            this.regStaffId = regStaffId;
    }

    public String getRegStaffId() {
        if (regStaffId != null)
            return regStaffId.trim();
        else
            return regStaffId;
    }

    public void setRegStaffName(String regStaffName) {
        if (regStaffName != null) {
            regStaffName = regStaffName.trim();
            this.regStaffName = regStaffName;
        } else
            this.regStaffName = regStaffName;
    }

    public String getRegStaffName() {
        if (regStaffName != null)
            return regStaffName.trim();
        else
            return regStaffName;
    }

    /**
     * The registration date is stored untrimmed, so leading or trailing spaces survive and affect
     * equals.
     */
    public void setRegDate(String regDate) {
        if (regDate != null) {
            this.regDate = regDate;
        } else
            this.regDate = regDate;
    }

    public String getRegDate() {
        if (regDate != null)
            return regDate;
        else
            return regDate;
    }

    /**
     * Member code is trimmed on write and on read.
     */
    public void setMemberCode(String memberCode) {
        if (memberCode != null) {
            memberCode = memberCode.trim();
            this.memberCode = memberCode;
        } else
            this.memberCode = memberCode;
    }

    public String getMemberCode() {
        if (memberCode != null)
            return memberCode.trim();
        else
            return memberCode;
    }

    public void setProjectId(String projectId) {
        if (projectId != null) {
            projectId = projectId.trim();
            this.projectId = projectId;
        } else
            this.projectId = projectId;
    }

    public String getProjectId() {
        if (projectId != null)
            return projectId.trim();
        else
            return projectId;
    }

    /**
     * The plan link is trimmed on write and on read, like projectId and mainId.
     */
    public void setPlanId(String planId) {
        if (planId != null) {
            planId = planId.trim();
            this.planId = planId;
        } else
            this.planId = planId;
    }

    public String getPlanId() {
        if (planId != null)
            return planId.trim();
        else
            return planId;
    }

    /**
     * Sub-item name and unit are trimmed on write and on read.
     */
    public void setSubentryName(String subentryName) {
        if (subentryName != null) {
            subentryName = subentryName.trim();
            this.subentryName = subentryName;
        } else
            this.subentryName = subentryName;
    }

    public String getSubentryName() {
        if (subentryName != null)
            return subentryName.trim();
        else
            return subentryName;
    }

    public void setMunit(String munit) {
        if (munit != null) {
            munit = munit.trim();
            this.munit = munit;
        } else
            this.munit = munit;
    }

    public String getMunit() {
        if (munit != null)
            return munit.trim();
        else
            return munit;
    }

    /**
     * Stores the amount exactly as given, spaces included. makedWorkAmount, thisWorkAmount and
     * residualWorkAmount follow the same untrimmed pattern.
     */
    public void setWorkAmount(String workAmount) {
        if (workAmount != null) {
            this.workAmount = workAmount;
        } else
            this.workAmount = workAmount;
    }

    public String getWorkAmount() {
        if (workAmount != null)
            return workAmount;
        else
            return workAmount;
    }

    public void setMakedWorkAmount(String makedWorkAmount) {
        if (makedWorkAmount != null) {
            this.makedWorkAmount = makedWorkAmount;
        } else
            this.makedWorkAmount = makedWorkAmount;
    }

    public String getMakedWorkAmount() {
        if (makedWorkAmount != null)
            return makedWorkAmount;
        else
            return makedWorkAmount;
    }

    public void setThisWorkAmount(String thisWorkAmount) {
        if (thisWorkAmount != null) {
            this.thisWorkAmount = thisWorkAmount;
        } else
            this.thisWorkAmount = thisWorkAmount;
    }

    public String getThisWorkAmount() {
        if (thisWorkAmount != null)
            return thisWorkAmount;
        else
            return thisWorkAmount;
    }

    public void setMainId(String mainId) {
        if (mainId != null) {
            mainId = mainId.trim();
            this.mainId = mainId;
        } else
            this.mainId = mainId;
    }

    public String getMainId() {
        if (mainId != null)
            return mainId.trim();
        else
            return mainId;
    }

    /**
     * No value is derived from the other amounts here; residualWorkAmount holds whatever the
     * caller sets.
     */
    public void setResidualWorkAmount(String residualWorkAmount) {
        if (residualWorkAmount != null) {
            this.residualWorkAmount = residualWorkAmount;
        } else
            this.residualWorkAmount = residualWorkAmount;
    }

    public String getResidualWorkAmount() {
        if (residualWorkAmount != null)
            return residualWorkAmount;
        else
            return residualWorkAmount;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public String getCanUpdated() {
        return canUpdated;
    }

    /**
     * Stores the flag text without interpreting it, and no method in this class reads it.
     */
    public void setCanUpdated(String canUpdated) {
        this.canUpdated = canUpdated;
    }

    public String getCanUpdatedInfo() {
        return canUpdatedInfo;
    }

    public void setCanUpdatedInfo(String canUpdatedInfo) {
        this.canUpdatedInfo = canUpdatedInfo;
    }

    /**
     * Compares sixteen fields read straight from storage and treats two nulls as equal. It returns
     * false for null or for any object that is not an RWorkDoneSub, and because instanceof is
     * used, a subclass instance can equal a plain one. Two sub-items that differ only in
     * workAddress, canUpdated or canUpdatedInfo are equal. A workAmount of "5" against "5 " is
     * unequal, since amounts are never trimmed.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RWorkDoneSub)) {
            return false;
        }
        RWorkDoneSub rhs = (RWorkDoneSub) obj;
        return new EqualsBuilder()
                .append(this.id, rhs.id)
                .append(this.orderNo, rhs.orderNo)
                .append(this.remark, rhs.remark)
                .append(this.regStaffId, rhs.regStaffId)
                .append(this.regStaffName, rhs.regStaffName)
                .append(this.regDate, rhs.regDate)
                .append(this.memberCode, rhs.memberCode)
                .append(this.projectId, rhs.projectId)
                .append(this.planId, rhs.planId)
                .append(this.subentryName, rhs.subentryName)
                .append(this.munit, rhs.munit)
                .append(this.workAmount, rhs.workAmount)
                .append(this.makedWorkAmount, rhs.makedWorkAmount)
                .append(this.thisWorkAmount, rhs.thisWorkAmount)
                .append(this.mainId, rhs.mainId)
                .append(this.residualWorkAmount, rhs.residualWorkAmount)
                .isEquals();
    }

    /**
     * Uses the same sixteen fields in the same order as equals, which keeps equal objects on equal
     * hash codes, so change both lists together. The seeds match those in RWeekList, and
     * HashCodeBuilder requires them to be odd.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(-82280557, -700257973)
                .append(this.id)
                .append(this.orderNo)
                .append(this.remark)
                .append(this.regStaffId)
                .append(this.regStaffName)
                .append(this.regDate)
                .append(this.memberCode)
                .append(this.projectId)
                .append(this.planId)
                .append(this.subentryName)
                .append(this.munit)
                .append(this.workAmount)
                .append(this.makedWorkAmount)
                .append(this.thisWorkAmount)
                .append(this.mainId)
                .append(this.residualWorkAmount)
                .toHashCode();
    }

    /**
     * Produces ClassName@hash[id=...,...] text in the library's default style from the same
     * sixteen raw fields. The address, update flag and message never show in this text.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", this.id)
                .append("orderNo", this.orderNo)
                .append("remark", this.remark)
                .append("regStaffId", this.regStaffId)
                .append("regStaffName", this.regStaffName)
                .append("regDate", this.regDate)
                .append("memberCode", this.memberCode)
                .append("projectId", this.projectId)
                .append("planId", this.planId)
                .append("subentryName", this.subentryName)
                .append("munit", this.munit)
                .append("workAmount", this.workAmount)
                .append("makedWorkAmount", this.makedWorkAmount)
                .append("thisWorkAmount", this.thisWorkAmount)
                .append("mainId", this.mainId)
                .append("residualWorkAmount", this.residualWorkAmount)
                .toString();
    }
}
