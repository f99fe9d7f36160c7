/*
 * Carries one evaluation record as string fields: who registered it and when, who gave the
 * evaluation, three ratings, a remark and the parent record's mainId. Each field has a getter and
 * setter that store or return the value as given, with no validation, conversion or default, so
 * every field stays null until set.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

public class EvaluateLog extends BaseModel {
    protected String id;  //：主键ID
    /**
     * Held as text, so a plain string sort places "10" before "9".
     */
    protected String orderNo;  //：序号
    protected String remark;  //：备注
    protected String regStaffId;  //：登记人
    protected String regStaffName;  //：登记人名称
    /**
     * Kept as text in whatever format the caller supplies; nothing here parses or checks it.
     */
    protected String regDate;  //：登记日期
    protected String memberCode;  //：评价人工号
    protected String memberName;  //：评价人名称
    /**
     * This and the next two ratings are strings, so no numeric range is enforced on them.
     */
    protected String creditworthiness;  //：诚实度
    protected String workQuality;  //：工作质量
    protected String attitude;  //：工作态度
    /**
     * Ties the evaluation to its parent row; nothing here checks that the row exists.
     */
    protected String mainId;  //：主表ID
    /**
     * Plain pass-through like the rest; no link to memberCode is enforced.
     */
    protected String orgMemberCode;

    public String getOrgMemberCode() {
        return orgMemberCode;
    }

    public void setOrgMemberCode(String orgMemberCode) {
        this.orgMemberCode = orgMemberCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRegStaffId(String regStaffId) {
        this.regStaffId = regStaffId;
    }

    public String getRegStaffId() {
        return this.regStaffId;
    }

    public void setRegStaffName(String regStaffName) {
        this.regStaffName = regStaffName;
    }

    public String getRegStaffName() {
        return this.regStaffName;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getRegDate() {
        return this.regDate;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberCode() {
        return this.memberCode;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberName() {
        return this.memberName;
    }

    public void setCreditworthiness(String creditworthiness) {
        this.creditworthiness = creditworthiness;
    }

    public String getCreditworthiness() {
        return this.creditworthiness;
    }

    public void setWorkQuality(String workQuality) {
        this.workQuality = workQuality;
    }

    public String getWorkQuality() {
        return this.workQuality;
    }

    public void setAttitude(String attitude) {
        this.attitude = attitude;
    }

    public String getAttitude() {
        return this.attitude;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getMainId() {
        return this.mainId;
    }

}
