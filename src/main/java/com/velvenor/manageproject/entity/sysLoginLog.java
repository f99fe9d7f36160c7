/*
 * Stores one login record: who logged in (job number, staff name, department code and name), when
 * they logged in, and registration and member data. All thirteen fields are Strings. orderNo,
 * regDate and loginTime are stored and returned exactly as given, while the rest are trimmed on
 * both set and get. equals, hashCode and toString each cover all thirteen fields through
 * commons-lang builders.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Holds values only; methods inherited from BaseModel play no part in equality or printing.
 */
public class sysLoginLog extends BaseModel {

    protected String id;
    /**
     * Unlike the Long orderNo in sBusinessConfigSub, this one is text and is never trimmed, so "
     * 7" and "7" are distinct values.
     */
    protected String orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    protected String regDate;
    protected String memberCode;
    protected String memberName;
    protected String jobNo;
    protected String staffName;
    /**
     * Any string is accepted here; nothing parses or checks a time format.
     */
    protected String loginTime;
    protected String deptCode;
    protected String deptName;



    /**
     * Trims on read so that a value written straight into the protected field also comes back
     * without spaces; null is returned unchanged.
     */
    public String getId(){
        if(id != null){
                return id.trim();
        } else {
                return id;
        }
    }


    /**
     * Non-null input is trimmed first, so " u1 " is stored as "u1"; a blank string becomes ""
     * rather than null.
     */
    public void setId(String id){
        if(id != null){
            this.id = id.trim();
        }else{
            this.id = id;
        }
    }


    /**
     * Both branches return the stored text untouched, spaces included.
     */
    public String getOrderNo(){
        if(orderNo != null){
                return orderNo;
        } else {
                return orderNo;
        }
    }


    public void setOrderNo(String orderNo){
        if(orderNo != null){
            this.orderNo = orderNo;
        }else{
            this.orderNo = orderNo;
        }
    }


    public String getRemark(){
        if(remark != null){
                return remark.trim();
        } else {
                return remark;
        }
    }


    public void setRemark(String remark){
        if(remark != null){
            this.remark = remark.trim();
        }else{
            this.remark = remark;
        }
    }


    public String getRegStaffId(){
        if(regStaffId != null){
                return regStaffId.trim();
        } else {
                return regStaffId;
        }
    }


    public void setRegStaffId(String regStaffId){
        if(regStaffId != null){
            this.regStaffId = regStaffId.trim();
        }else{
            this.regStaffId = regStaffId;
        }
    }


    public String getRegStaffName(){
        if(regStaffName != null){
                return regStaffName.trim();
        } else {
                return regStaffName;
        }
    }


    public void setRegStaffName(String regStaffName){
        if(regStaffName != null){
            this.regStaffName = regStaffName.trim();
        }else{
            this.regStaffName = regStaffName;
        }
    }


    /**
     * The date text is returned exactly as stored, with no trimming or parsing.
     */
    public String getRegDate(){
        if(regDate != null){
                return regDate;
        } else {
                return regDate;
        }
    }


    public void setRegDate(String regDate){
        if(regDate != null){
            this.regDate = regDate;
        }else{
            this.regDate = regDate;
        }
    }


    public String getMemberCode(){
        if(memberCode != null){
                return memberCode.trim();
        } else {
                return memberCode;
        }
    }


    public void setMemberCode(String memberCode){
        if(memberCode != null){
            this.memberCode = memberCode.trim();
        }else{
            this.memberCode = memberCode;
        }
    }


    public String getMemberName(){
        if(memberName != null){
                return memberName.trim();
        } else {
                return memberName;
        }
    }


    public void setMemberName(String memberName){
        if(memberName != null){
            this.memberName = memberName.trim();
        }else{
            this.memberName = memberName;
        }
    }


    public String getJobNo(){
        if(jobNo != null){
                return jobNo.trim();
        } else {
                return jobNo;
        }
    }


    /**
     * Whitespace-only input ends up stored as "", so checks for a missing job number must handle
     * both null and "".
     */
    public void setJobNo(String jobNo){
        if(jobNo != null){
            this.jobNo = jobNo.trim();
        }else{
            this.jobNo = jobNo;
        }
    }


    public String getStaffName(){
        if(staffName != null){
                return staffName.trim();
        } else {
                return staffName;
        }
    }


    public void setStaffName(String staffName){
        if(staffName != null){
            this.staffName = staffName.trim();
        }else{
            this.staffName = staffName;
        }
    }


    /**
     * Returns the stored text without trimming, unlike jobNo or staffName.
     */
    public String getLoginTime(){
        if(loginTime != null){
                return loginTime;
        } else {
                return loginTime;
        }
    }


    /**
     * Stores the value exactly as given, so padding around a timestamp survives into equals and
     * toString.
     */
    public void setLoginTime(String loginTime){
        if(loginTime != null){
            this.loginTime = loginTime;
        }else{
            this.loginTime = loginTime;
        }
    }


    public String getDeptCode(){
        if(deptCode != null){
                return deptCode.trim();
        } else {
                return deptCode;
        }
    }


    public void setDeptCode(String deptCode){
        if(deptCode != null){
            this.deptCode = deptCode.trim();
        }else{
            this.deptCode = deptCode;
        }
    }


    public String getDeptName(){
        if(deptName != null){
                return deptName.trim();
        } else {
                return deptName;
        }
    }


    public void setDeptName(String deptName){
        if(deptName != null){
            this.deptName = deptName.trim();
        }else{
            this.deptName = deptName;
        }
    }

    

    
    /**
     * Compares the raw fields, so a padded value written directly into a field makes instances
     * unequal even when their getters match. A null argument returns false through the instanceof
     * check.
     */
    public boolean equals(Object o) {
        if (!(o instanceof sysLoginLog)) return false;
        sysLoginLog rhs = (sysLoginLog) o;
        return new EqualsBuilder()
                .append(this.id, rhs.id)
                .append(this.orderNo, rhs.orderNo)
                .append(this.remark, rhs.remark)
                .append(this.regStaffId, rhs.regStaffId)
                .append(this.regStaffName, rhs.regStaffName)
                .append(this.regDate, rhs.regDate)
                .append(this.memberCode, rhs.memberCode)
                .append(this.memberName, rhs.memberName)
                .append(this.jobNo, rhs.jobNo)
                .append(this.staffName, rhs.staffName)
                .append(this.loginTime, rhs.loginTime)
                .append(this.deptCode, rhs.deptCode)
                .append(this.deptName, rhs.deptName)
                .isEquals();
    }

    /**
     * Uses the same thirteen fields and order as equals, so equal records hash alike; any new
     * field must be added to both. Both seeds must be odd, or HashCodeBuilder throws.
     */
    public int hashCode() {
        return new HashCodeBuilder(-82280557, -700257973)
                .append(this.id)
                .append(this.orderNo)
                .append(this.remark)
                .append(this.regStaffId)
                .append(this.regStaffName)
                .append(this.regDate)
                .append(this.memberCode)
                .append(this.memberName)
                .append(this.jobNo)
                .append(this.staffName)
                .append(this.loginTime)
                .append(this.deptCode)
                .append(this.deptName)
                .toHashCode();
    }

    /**
     * Prints the raw fields in the builder's default style, so untrimmed text appears as stored
     * and null appears as <null>.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("id",this.id)
                .append("orderNo",this.orderNo)
                .append("remark",this.remark)
                .append("regStaffId",this.regStaffId)
                .append("regStaffName",this.regStaffName)
                .append("regDate",this.regDate)
                .append("memberCode",this.memberCode)
                .append("memberName",this.memberName)
                .append("jobNo",this.jobNo)
                .append("staffName",this.staffName)
                .append("loginTime",this.loginTime)
                .append("deptCode",this.deptCode)
                .append("deptName",this.deptName)
                .toString();
    }
}
