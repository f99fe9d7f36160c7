/*
 * A mutable record whose protected fields are visible to subclasses and package classes, with
 * getter and setter pairs that pass values through unchanged. equals, hashCode and toString are
 * built with the commons-lang builders over the same sixteen fields in the same order, which keeps
 * objects that are equal hashing alike. ifRequired is not among those fields, so two instances
 * that differ only in ifRequired compare equal, hash alike, and print the same. None of the three
 * methods consults BaseModel state.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * The fields are protected rather than private, so subclasses and classes in this package can read
 * and write them without the accessors.
 */
public class dcStaffArchivesSdepropCode extends BaseModel {

    protected String id;
    /**
     * A boxed Long, so orderNo can be null, unlike the primitive fieldWidth below.
     */
    protected Long orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    protected String regDate;
    protected String archivesKindCode;
    protected String sdefpropFlag;
    protected String sdefpropName;
    protected String sdefpropEditKind;
    protected String dataStatus;
    protected String checkStaffId;
    protected String checkStaffName;
    protected String checkDate;
    protected String memberCode;
    /**
     * A primitive int that defaults to 0 and is compared with == inside equals.
     */
    protected int fieldWidth;
    /**
     * This field is not part of equals, hashCode or toString.
     */
    protected String ifRequired;

    public String getIfRequired() {
        return ifRequired;
    }

    public void setIfRequired(String ifRequired) {
        this.ifRequired = ifRequired;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public Long getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Long value) {
        this.orderNo = value;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String value) {
        this.remark = value;
    }

    public String getRegStaffId() {
        return regStaffId;
    }

    public void setRegStaffId(String value) {
        this.regStaffId = value;
    }

    public String getRegStaffName() {
        return regStaffName;
    }

    public void setRegStaffName(String value) {
        this.regStaffName = value;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String value) {
        this.regDate = value;
    }

    public String getArchivesKindCode() {
        return archivesKindCode;
    }

    public void setArchivesKindCode(String value) {
        this.archivesKindCode = value;
    }

    public String getSdefpropFlag() {
        return sdefpropFlag;
    }

    public void setSdefpropFlag(String value) {
        this.sdefpropFlag = value;
    }

    public String getSdefpropName() {
        return sdefpropName;
    }

    public void setSdefpropName(String value) {
        this.sdefpropName = value;
    }

    public String getSdefpropEditKind() {
        return sdefpropEditKind;
    }

    public void setSdefpropEditKind(String value) {
        this.sdefpropEditKind = value;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String value) {
        this.dataStatus = value;
    }

    public String getCheckStaffId() {
        return checkStaffId;
    }

    public void setCheckStaffId(String value) {
        this.checkStaffId = value;
    }

    public String getCheckStaffName() {
        return checkStaffName;
    }

    public void setCheckStaffName(String value) {
        this.checkStaffName = value;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String value) {
        this.checkDate = value;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String value) {
        this.memberCode = value;
    }

    public int getFieldWidth() {
        return fieldWidth;
    }

    public void setFieldWidth(int value) {
        this.fieldWidth = value;
    }

    /**
     * The instanceof test returns false for null and for any other type, but it accepts subclass
     * instances. Object fields are compared with their own equals after null checks, and the
     * result is true only if every appended pair matches.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof dcStaffArchivesSdepropCode) {
            dcStaffArchivesSdepropCode that = (dcStaffArchivesSdepropCode) o;
            // Any field added here must also be appended in hashCode, or objects that are equal
            // could produce different hashes.
            return new EqualsBuilder().append(id, that.id)
                    .append(orderNo, that.orderNo)
                    .append(remark, that.remark)
                    .append(regStaffId, that.regStaffId)
                    .append(regStaffName, that.regStaffName)
                    .append(regDate, that.regDate)
                    .append(archivesKindCode, that.archivesKindCode)
                    .append(sdefpropFlag, that.sdefpropFlag)
                    .append(sdefpropName, that.sdefpropName)
                    .append(sdefpropEditKind, that.sdefpropEditKind)
                    .append(dataStatus, that.dataStatus)
                    .append(checkStaffId, that.checkStaffId)
                    .append(checkStaffName, that.checkStaffName)
                    .append(checkDate, that.checkDate)
                    .append(memberCode, that.memberCode)
                    .append(fieldWidth, that.fieldWidth)
                    .isEquals();
        }
        return false;
    }

    /**
     * HashCodeBuilder takes a starting value and a multiplier, which must both be odd or it throws
     * IllegalArgumentException. It folds in the fields in the same order as equals, and null
     * fields contribute a fixed value.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(-82280557, -700257973).append(id)
                .append(orderNo)
                .append(remark)
                .append(regStaffId)
                .append(regStaffName)
                .append(regDate)
                .append(archivesKindCode)
                .append(sdefpropFlag)
                .append(sdefpropName)
                .append(sdefpropEditKind)
                .append(dataStatus)
                .append(checkStaffId)
                .append(checkStaffName)
                .append(checkDate)
                .append(memberCode)
                .append(fieldWidth)
                .toHashCode();
    }

    /**
     * ToStringBuilder's default style prints the class name, an identity hash and name=value pairs
     * in brackets, and nulls are shown by the builder rather than causing an error.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id)
                .append("orderNo", orderNo)
                .append("remark", remark)
                .append("regStaffId", regStaffId)
                .append("regStaffName", regStaffName)
                .append("regDate", regDate)
                .append("archivesKindCode", archivesKindCode)
                .append("sdefpropFlag", sdefpropFlag)
                .append("sdefpropName", sdefpropName)
                .append("sdefpropEditKind", sdefpropEditKind)
                .append("dataStatus", dataStatus)
                .append("checkStaffId", checkStaffId)
                .append("checkStaffName", checkStaffName)
                .append("checkDate", checkDate)
                .append("memberCode", memberCode)
                .append("fieldWidth", fieldWidth)
                .toString();
    }
}
