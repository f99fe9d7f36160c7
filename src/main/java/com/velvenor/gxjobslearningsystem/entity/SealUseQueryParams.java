/*
 * Extends BaseParams with a pair of Date fields and two name/code String pairs, each behind a
 * plain getter and setter; all of them start null.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.Date;

/**
 * Extends BaseParams as a raw type, so any generic members it inherits are seen with their type
 * parameter erased.
 */
public class SealUseQueryParams extends BaseParams{
    /**
     * The getters return the stored Date objects themselves and the setters keep the caller's
     * objects. Because Date is mutable, a later setTime on either side changes this object's
     * range. Nothing checks that the start date is not after the stop date.
     */
    private Date applyDeptStartDate;
    private Date applyDeptStopDate;
    private String sealsTypeName;
    private String sealsTypeCode;
    private String isCarryOutName;
    private String isCarryOutCode;

    public Date getApplyDeptStartDate() {
        return applyDeptStartDate;
    }

    public void setApplyDeptStartDate(Date applyDeptStartDate) {
        this.applyDeptStartDate = applyDeptStartDate;
    }

    public Date getApplyDeptStopDate() {
        return applyDeptStopDate;
    }

    public void setApplyDeptStopDate(Date applyDeptStopDate) {
        this.applyDeptStopDate = applyDeptStopDate;
    }

    public String getSealsTypeName() {
        return sealsTypeName;
    }

    public void setSealsTypeName(String sealsTypeName) {
        this.sealsTypeName = sealsTypeName;
    }

    public String getSealsTypeCode() {
        return sealsTypeCode;
    }

    public void setSealsTypeCode(String sealsTypeCode) {
        this.sealsTypeCode = sealsTypeCode;
    }

    public String getIsCarryOutName() {
        return isCarryOutName;
    }

    public void setIsCarryOutName(String isCarryOutName) {
        this.isCarryOutName = isCarryOutName;
    }

    public String getIsCarryOutCode() {
        return isCarryOutCode;
    }

    public void setIsCarryOutCode(String isCarryOutCode) {
        this.isCarryOutCode = isCarryOutCode;
    }
}
