/*
 * Holds one detail row of a device damage assessment as a BaseModel subclass with seventeen fields
 * of its own. Most String fields are trimmed both when set and when read, while regDate,
 * checkDate, damagePercent, orderNo and totalMoney are stored exactly as given, and null always
 * passes through unchanged. equals, hashCode and toString all read the same seventeen fields
 * directly rather than through the getters. Values written straight into the protected fields are
 * therefore compared, hashed and printed untrimmed.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *  损坏固定资产（设备）评估办法明细子表
 *
 */
public class WjDeviceAssessDamageSub extends BaseModel {
    /**
     * These fields are protected, so subclasses and same-package classes can assign them directly
     * and bypass the trimming the setters apply.
     */
    protected String id;

    protected Long orderNo;

    protected String remark;

    protected String regStaffId;

    protected String regStaffName;

    protected String regDate;

    protected String memberCode;

    protected String dataStatus;

    protected String checkStaffId;

    protected String checkStaffName;

    protected String checkDate;

    /**
     * Stored as a String and never trimmed, unlike most text fields here, so a value written with
     * surrounding spaces keeps them and is compared with them.
     */
    protected String damagePercent;

    /**
     * A boxed Double, so null means unset; equals compares it with Double.equals, under which two
     * NaN values are equal and 0.0 differs from -0.0.
     */
    protected Double totalMoney;

    protected String mainId;

    protected String deviceName;

    protected String deviceDesc;


    protected String defaultId;


    /**
     * Trims again on read, which changes the result only when id was assigned directly rather than
     * through setId; whitespace-only text comes back as an empty string, not null.
     */
    public String getId() {
        if (id!=null)
            return id.trim();
        else
            return id;
    }
    
    /**
     * For example, setId("  A7 ") stores "A7", while setId(null) stores null because that branch
     * never calls trim(), which avoids a NullPointerException.
     */
    public void setId(String id) {
        if(id!=null)
            this.id = id.trim();
        else
            this.id = id;
    }
    
    /**
     * Both branches return the same value, so a Long is never trimmed or defaulted and null stays
     * null.
     */
    public Long getOrderNo() {
        if (orderNo!=null)
            return  orderNo;
        else
            return orderNo;
    }
    
    public void setOrderNo(Long orderNo) {
        if(orderNo!=null)
            this.orderNo = orderNo;
        else
            this.orderNo = orderNo;
    }
    
    public String getRemark() {
        if (remark!=null)
            return remark.trim();
        else
            return remark;
    }
    
    public void setRemark(String remark) {
        if(remark!=null)
            this.remark = remark.trim();
        else
            this.remark = remark;
    }
    
    public String getRegStaffId() {
        if (regStaffId!=null)
            return regStaffId.trim();
        else
            return regStaffId;
    }
    
    public void setRegStaffId(String regStaffId) {
        if(regStaffId!=null)
            this.regStaffId = regStaffId.trim();
        else
            this.regStaffId = regStaffId;
    }
    
    public String getRegStaffName() {
        if (regStaffName!=null)
            return regStaffName.trim();
        else
            return regStaffName;
    }
    
    public void setRegStaffName(String regStaffName) {
        if(regStaffName!=null)
            this.regStaffName = regStaffName.trim();
        else
            this.regStaffName = regStaffName;
    }
    
    /**
     * Dates are not trimmed on set or read, so any padding around the text survives and is seen by
     * equals and hashCode.
     */
    public String getRegDate() {
        if (regDate!=null)
            return regDate;
        else
            return regDate;
    }
    
    public void setRegDate(String regDate) {
        if(regDate!=null)
            this.regDate = regDate;
        else
            this.regDate = regDate;
    }
    
    public String getMemberCode() {
        if (memberCode!=null)
            return memberCode.trim();
        else
            return memberCode;
    }
    
    public void setMemberCode(String memberCode) {
        if(memberCode!=null)
            this.memberCode = memberCode.trim();
        else
            this.memberCode = memberCode;
    }
    
    public String getDataStatus() {
        if (dataStatus!=null)
            return dataStatus.trim();
        else
            return dataStatus;
    }
    
    public void setDataStatus(String dataStatus) {
        if(dataStatus!=null)
            this.dataStatus = dataStatus.trim();
        else
            this.dataStatus = dataStatus;
    }
    
    public String getCheckStaffId() {
        if (checkStaffId!=null)
            return checkStaffId.trim();
        else
            return checkStaffId;
    }
    
    public void setCheckStaffId(String checkStaffId) {
        if(checkStaffId!=null)
            this.checkStaffId = checkStaffId.trim();
        else
            this.checkStaffId = checkStaffId;
    }
    
    public String getCheckStaffName() {
        if (checkStaffName!=null)
            return checkStaffName.trim();
        else
            return checkStaffName;
    }
    
    public void setCheckStaffName(String checkStaffName) {
        if(checkStaffName!=null)
            this.checkStaffName = checkStaffName.trim();
        else
            this.checkStaffName = checkStaffName;
    }
    
    public String getCheckDate() {
        if (checkDate!=null)
            return checkDate;
        else
            return checkDate;
    }
    
    public void setCheckDate(String checkDate) {
        if(checkDate!=null)
            this.checkDate = checkDate;
        else
            this.checkDate = checkDate;
    }
    
    public String getDamagePercent() {
        if (damagePercent!=null)
            return damagePercent;
        else
            return damagePercent;
    }
    
    public void setDamagePercent(String damagePercent) {
        if(damagePercent!=null)
            this.damagePercent = damagePercent;
        else
            this.damagePercent = damagePercent;
    }
    
    public Double getTotalMoney() {
        if (totalMoney!=null)
            return  totalMoney;
        else
            return totalMoney;
    }
    
    public void setTotalMoney(Double totalMoney) {
        if(totalMoney!=null)
            this.totalMoney = totalMoney;
        else
            this.totalMoney = totalMoney;
    }
    
    /**
     * mainId follows the same trim-on-set, trim-on-read rule as id, so lookups by getMainId see
     * the trimmed value.
     */
    public String getMainId() {
        if (mainId!=null)
            return mainId.trim();
        else
            return mainId;
    }
    
    public void setMainId(String mainId) {
        if(mainId!=null)
            this.mainId = mainId.trim();
        else
            this.mainId = mainId;
    }
    
    public String getDeviceName() {
        if (deviceName!=null)
            return deviceName.trim();
        else
            return deviceName;
    }
    
    public void setDeviceName(String deviceName) {
        if(deviceName!=null)
            this.deviceName = deviceName.trim();
        else
            this.deviceName = deviceName;
    }
    
    public String getDeviceDesc() {
        if (deviceDesc!=null)
            return deviceDesc.trim();
        else
            return deviceDesc;
    }
    
    public void setDeviceDesc(String deviceDesc) {
        if(deviceDesc!=null)
            this.deviceDesc = deviceDesc.trim();
        else
            this.deviceDesc = deviceDesc;
    }
    
    public String getDefaultId() {
        if (defaultId!=null)
            return defaultId.trim();
        else
            return defaultId;
    }
    
    public void setDefaultId(String defaultId) {
        if(defaultId!=null)
            this.defaultId = defaultId.trim();
        else
            this.defaultId = defaultId;
    }

    /**
     * Returns false for null, because instanceof fails on null, and for any object not of this
     * type. A subclass instance can compare equal when all seventeen fields match. Nothing from
     * BaseModel is appended, so two rows that differ only in inherited state are equal.
     */
    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof WjDeviceAssessDamageSub)) {
            return false;
        }
        WjDeviceAssessDamageSub castOther = (WjDeviceAssessDamageSub) other;
        // Compares raw fields, so a row given "A7" through setId equals a row whose id field was
        // written directly as "A7". It does not equal one written directly as " A7 ", even though
        // getId returns "A7" for both.
        return new EqualsBuilder().append(this.id, castOther.id)
                .append(this.orderNo, castOther.orderNo).append(this.remark, castOther.remark)
                .append(this.regStaffId, castOther.regStaffId).append(this.regStaffName, castOther.regStaffName)
                .append(this.regDate, castOther.regDate).append(this.memberCode, castOther.memberCode)
                .append(this.dataStatus, castOther.dataStatus).append(this.checkStaffId, castOther.checkStaffId)
                .append(this.checkStaffName, castOther.checkStaffName).append(this.checkDate, castOther.checkDate)
                .append(this.damagePercent, castOther.damagePercent).append(this.totalMoney, castOther.totalMoney)
                .append(this.mainId, castOther.mainId).append(this.deviceName, castOther.deviceName)
                .append(this.deviceDesc, castOther.deviceDesc).append(this.defaultId,castOther.defaultId)

                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same seventeen fields as equals, so equal objects share a hash. Both seeds
        // are odd, which HashCodeBuilder requires; changing them alters every hash without
        // affecting equality. Changing any field while the object sits in a hash-based set or map
        // leaves it filed under its old hash.
        return new HashCodeBuilder(-82280557, -700257973).append(this.id).append(this.orderNo)
                .append(this.remark).append(this.regStaffId).append(this.regStaffName).append(this.regDate)
                .append(this.memberCode).append(this.dataStatus).append(this.checkStaffId).append(this.checkStaffName)
                .append(this.checkDate).append(this.damagePercent).append(this.totalMoney).append(this.mainId)
                .append(this.deviceName).append(this.deviceDesc).append(this.defaultId).toHashCode();
    }

    @Override
    public String toString() {
        // Prints the raw fields, not getter results, so text assigned directly with spaces shows
        // those spaces, and null fields are still listed by name.
        return new ToStringBuilder(this)
                .append("id", this.id)
                .append("orderNo", this.orderNo)
                .append("remark",this.remark)
                .append("regStaffId",this.regStaffId)
                .append("regStaffName",this.regStaffName)
                .append("regDate",this.regDate)
                .append("memberCode",this.memberCode)
                .append("dataStatus",this.dataStatus)
                .append("checkStaffId",this.checkStaffId)
                .append("checkStaffName",this.checkStaffName)
                .append("checkDate",this.checkDate)
                .append("damagePercent",this.damagePercent)
                .append("totalMoney",this.totalMoney)
                .append("mainId",this.mainId)
                .append("deviceName",this.deviceName)  
                .append("deviceDesc",this.deviceDesc)
                .append("defaultId",this.defaultId)

                .toString();
    }
}
