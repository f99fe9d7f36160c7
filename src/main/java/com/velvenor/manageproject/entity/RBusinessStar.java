/*
 * Holds one record tied to a mainId and a projectId, and normalises most text values as they pass
 * through its accessors. Setters trim surrounding whitespace from non-null Strings before storing
 * them, getters trim again on the way out, and null passes through untouched. regDate, orderNo and
 * the two canUpdated fields are stored and returned as given. equals, hashCode and toString are
 * built with commons-lang builders over the same eleven fields, so two records that match on those
 * fields are equal and hash alike whatever their canUpdated values.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class RBusinessStar extends BaseModel {
    /**
     * The fields are protected, so a subclass can write them without the setters and therefore
     * without trimming. The getters trim again to cover that case.
     */
    protected String id;
    protected Long orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    protected String regDate;
    protected String memberCode;
    protected String mainId;
    protected String textInfo;
    protected String starType;
    protected String projectId;

    /**
     * canUpdated and canUpdatedInfo have plain accessors with no trimming, and both are left out
     * of equals, hashCode and toString.
     */
    protected String canUpdated;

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

    /**
     * Declared after its accessors; placement does not matter in Java.
     */
    protected String canUpdatedInfo;

    /**
     * Returns the trimmed id, or null when unset. For a value stored through setId the extra trim
     * changes nothing.
     */
    public String getId() {
        if (id != null) {
            return id.trim();
        }
        return id;
    }

    /**
     * Trims non-null input before storing it: "  A1 " is stored as "A1", and an all-space value
     * becomes an empty string rather than null.
     */
    public void setId(String id) {
        if (id != null) {
            this.id = id.trim();
        }
        else{
            this.id = id;
        }
    }

    /**
     * Both branches return the same value, so this is a plain read; a Long needs no trimming.
     */
    public Long getOrderNo() {
        if (orderNo != null) {
            return orderNo;
        }
        return orderNo;
    }

    public void setOrderNo(Long orderNo) {
        if (orderNo != null) {
            this.orderNo = orderNo;
        }
        else{
            this.orderNo = orderNo;
        }
    }

    public String getRemark() {
        if (remark != null) {
            return remark.trim();
        }
        return remark;
    }

    public void setRemark(String remark) {
        if (remark != null) {
            this.remark = remark.trim();
        }
        else{
            this.remark = remark;
        }
    }

    public String getRegStaffId() {
        if (regStaffId != null) {
            return regStaffId.trim();
        }
        return regStaffId;
    }

    public void setRegStaffId(String regStaffId) {
        if (regStaffId != null) {
            this.regStaffId = regStaffId.trim();
        }
        else{
            this.regStaffId = regStaffId;
        }
    }

    public String getRegStaffName() {
        if (regStaffName != null) {
            return regStaffName.trim();
        }
        return regStaffName;
    }

    public void setRegStaffName(String regStaffName) {
        if (regStaffName != null) {
            this.regStaffName = regStaffName.trim();
        }
        else{
            this.regStaffName = regStaffName;
        }
    }

    /**
     * Unlike the other text getters, this one returns regDate untrimmed, so any spaces stored with
     * it are kept.
     */
    public String getRegDate() {
        if (regDate != null) {
            return regDate;
        }
        return regDate;
    }

    /**
     * Stores regDate exactly as given; both branches make the same assignment.
     */
    public void setRegDate(String regDate) {
        if (regDate != null) {
            this.regDate = regDate;
        }
        else{
            this.regDate = regDate;
        }
    }

    public String getMemberCode() {
        if (memberCode != null) {
            return memberCode.trim();
        }
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        if (memberCode != null) {
            this.memberCode = memberCode.trim();
        }
        else{
            this.memberCode = memberCode;
        }
    }

    public String getMainId() {
        if (mainId != null) {
            return mainId.trim();
        }
        return mainId;
    }

    public void setMainId(String mainId) {
        if (mainId != null) {
            this.mainId = mainId.trim();
        }
        else{
            this.mainId = mainId;
        }
    }

    public String getTextInfo() {
        if (textInfo != null) {
            return textInfo.trim();
        }
        return textInfo;
    }

    public void setTextInfo(String textInfo) {
        if (textInfo != null) {
            this.textInfo = textInfo.trim();
        }
        else{
            this.textInfo = textInfo;
        }
    }

    public String getStarType() {
        if (starType != null) {
            return starType.trim();
        }
        return starType;
    }

    public void setStarType(String starType) {
        if (starType != null) {
            this.starType = starType.trim();
        }
        else{
            this.starType = starType;
        }
    }

    public String getProjectId() {
        if (projectId != null) {
            return projectId.trim();
        }
        return projectId;
    }

    public void setProjectId(String projectId) {
        if (projectId != null) {
            this.projectId = projectId.trim();
        }
        else{
            this.projectId = projectId;
        }
    }

    /**
     * A null argument fails the instanceof test and yields false. A subclass instance passes the
     * test and is compared on the same fields.
     */
    public boolean equals(Object object) {
        if (!(object instanceof RBusinessStar)) {
            return false;
        }
        RBusinessStar rhs = (RBusinessStar) object;
        // Compares the fields directly rather than through the getters, so it sees the stored
        // values. These match what the getters return whenever the setters were used.
        return new EqualsBuilder().append(this.id, rhs.id).append(this.orderNo, rhs.orderNo).append(this.remark, rhs.remark).append(this.regStaffId, rhs.regStaffId).append(this.regStaffName, rhs.regStaffName).append(this.regDate, rhs.regDate).append(this.memberCode, rhs.memberCode).append(this.mainId, rhs.mainId).append(this.textInfo, rhs.textInfo).append(this.starType, rhs.starType).append(this.projectId, rhs.projectId).isEquals();
    }

    /**
     * HashCodeBuilder requires both seed numbers to be odd, which these are. It hashes the same
     * eleven fields that equals compares, so equal objects get equal hash codes.
     */
    public int hashCode() {
        return new HashCodeBuilder(-82280557, -700257973).append(this.id).append(this.orderNo).append(this.remark).append(this.regStaffId).append(this.regStaffName).append(this.regDate).append(this.memberCode).append(this.mainId).append(this.textInfo).append(this.starType).append(this.projectId).toHashCode();
    }

    /**
     * Lists the eleven compared fields in declaration order using the library's default style; the
     * canUpdated fields do not appear.
     */
    public String toString() {
        return new ToStringBuilder(this).append("id", this.id).append("orderNo", this.orderNo).append("remark", this.remark).append("regStaffId", this.regStaffId).append("regStaffName", this.regStaffName).append("regDate", this.regDate).append("memberCode", this.memberCode).append("mainId", this.mainId).append("textInfo", this.textInfo).append("starType", this.starType).append("projectId", this.projectId).toString();
    }
}
