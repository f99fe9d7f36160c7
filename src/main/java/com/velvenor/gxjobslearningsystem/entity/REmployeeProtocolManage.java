/*
 * Models an employee protocol record and also exposes it as a personal-record child through
 * numbered content and title slots. The record holds agreement name, signing and expiry dates,
 * audit staff, department, company and an attached document. All the bean accessors store and
 * return values as given, with no trimming or validation, and dates are kept as Strings. Slots 1
 * to 7 read live fields and return fixed labels, while slots 8 and 9 return null and every slot
 * setter does nothing, so the view changes only through the field setters. Equality, hashing and
 * the string form all use the same 24 fields, leaving out runId, defId and the show-empty flag.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * These setters keep leading and trailing spaces, so " x" and "x" are different values to equals
 * and hashCode.
 */
public class REmployeeProtocolManage extends BaseModel implements IPersonalRecordChild {

    //==========
    // fields
    //==========
    protected String id;
    /* 序号 */
    protected Long orderNo;
    /* 备注 */
    protected String remark;
    /* 登记人 */
    protected String regStaffId;
    /* 登记人名称 */
    protected String regStaffName;
    /* 登记时间 */
    protected String regDate;
    protected String memberCode;
    protected String memberName;
    /* 部门编码 */
    protected String deptCode;
    /* 部门名称 */
    protected String deptName;
    /* 审核人员 */
    protected String checkStaffId;
    /* 审核人员名称 */
    protected String checkStaffName;
    /* 审核时间 */
    protected String checkDate;
    /* 数据状态 */
    protected String dataStatus;
    /* 协议名称 */
    protected String protocolName;
    /* 签订日期 */
    protected String signDate;
    /* 协议到期日期 */
    protected String expirationDate;
    /* 内容描述 */
    protected String contentDesc;
    /* 上传附件名称 */
    protected String docName;
    /**
     * Unlike docName, docPath is not mapped to any content slot, so it never appears in the
     * numbered view.
     */
    protected String docPath;
    /**
     * Supplies content slot 3, which is labelled by getTitle3; the employeeProtocolId beside it is
     * not exposed through any slot.
     */
    protected String employeeProtocolName;
    protected String employeeProtocolId;
    /* 单位名称 */
    protected String companyName;
    /* 单位编码 */
    protected String companyCode;
    /* 流程实例id */
    protected Long runId = 0L;
    /* 流程模板id */
    protected Long defId = 0L;

    /**
     * This is the only value the IPersonalRecordChild view lets callers change. It is left out of
     * equals, hashCode and toString, so two records that differ only in this flag are equal. It
     * starts false for a new instance.
     */
    private boolean mShowEmpty;//详情的字段，内容为空也显示

    //==========
    // properties
    //==========

    /**
     * 单位名称
     */
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String paramVal) {
        this.companyName = paramVal;
    }

    /**
     * 单位编码
     */
    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String paramVal) {
        this.companyCode = paramVal;
    }

    /**
     * Returns the field exactly as stored; null and padded strings come back unchanged.
     */
    public String getId() {
        return id;
    }

    public void setId(String paramVal) {
        this.id = paramVal;
    }

    /**
     * 序号
     */
    public Long getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Long paramVal) {
        this.orderNo = paramVal;
    }

    /**
     * 备注
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String paramVal) {
        this.remark = paramVal;
    }

    /**
     * 登记人
     */
    public String getRegStaffId() {
        return regStaffId;
    }

    public void setRegStaffId(String paramVal) {
        this.regStaffId = paramVal;
    }

    /**
     * 登记人名称
     */
    public String getRegStaffName() {
        return regStaffName;
    }

    public void setRegStaffName(String paramVal) {
        this.regStaffName = paramVal;
    }

    /**
     * 登记时间
     */
    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String paramVal) {
        this.regDate = paramVal;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String paramVal) {
        this.memberCode = paramVal;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String paramVal) {
        this.memberName = paramVal;
    }

    /**
     * 部门编码
     */
    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String paramVal) {
        this.deptCode = paramVal;
    }

    /**
     * 部门名称
     */
    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String paramVal) {
        this.deptName = paramVal;
    }

    /**
     * 审核人员
     */
    public String getCheckStaffId() {
        return checkStaffId;
    }

    public void setCheckStaffId(String paramVal) {
        this.checkStaffId = paramVal;
    }

    /**
     * 审核人员名称
     */
    public String getCheckStaffName() {
        return checkStaffName;
    }

    public void setCheckStaffName(String paramVal) {
        this.checkStaffName = paramVal;
    }

    /**
     * 审核时间
     */
    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String paramVal) {
        this.checkDate = paramVal;
    }

    /**
     * 数据状态
     */
    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String paramVal) {
        this.dataStatus = paramVal;
    }

    /**
     * 协议名称
     */
    public String getProtocolName() {
        return protocolName;
    }

    public void setProtocolName(String paramVal) {
        this.protocolName = paramVal;
    }

    /**
     * 签订日期
     */
    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String paramVal) {
        this.signDate = paramVal;
    }

    /**
     * 协议到期日期
     */
    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String paramVal) {
        this.expirationDate = paramVal;
    }

    /**
     * 内容描述
     */
    public String getContentDesc() {
        return contentDesc;
    }

    public void setContentDesc(String paramVal) {
        this.contentDesc = paramVal;
    }

    /**
     * 上传附件名称
     */
    public String getDocName() {
        return docName;
    }

    public void setDocName(String paramVal) {
        this.docName = paramVal;
    }

    public String getDocPath() {
        return docPath;
    }

    public void setDocPath(String paramVal) {
        this.docPath = paramVal;
    }

    public String getEmployeeProtocolName() {
        return employeeProtocolName;
    }

    public void setEmployeeProtocolName(String paramVal) {
        this.employeeProtocolName = paramVal;
    }

    public String getEmployeeProtocolId() {
        return employeeProtocolId;
    }

    public void setEmployeeProtocolId(String paramVal) {
        this.employeeProtocolId = paramVal;
    }

    /**
     * 流程实例id
     */
    public Long getRunId() {
        return runId;
    }

    /**
     * Accepts null, which replaces the 0L default, so code reading runId must handle null; the
     * same holds for setDefId.
     */
    public void setRunId(Long paramVal) {
        this.runId = paramVal;
    }

    /**
     * 流程模板id
     */
    public Long getDefId() {
        return defId;
    }

    public void setDefId(Long paramVal) {
        this.defId = paramVal;
    }

    //equals,hashCode toString

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false before the cast; a subclass
        // instance passes this check and is compared on these fields too.
        if (obj instanceof REmployeeProtocolManage == false) {
            return false;
        }
        REmployeeProtocolManage other = (REmployeeProtocolManage) obj;
        // Compares the 24 data fields with null-safe equality, and EqualsBuilder skips the
        // remaining comparisons once one pair differs. runId, defId and mShowEmpty are not
        // compared, so two records on different process instances can still be equal.
        return new EqualsBuilder().append(this.id, other.id)
                .append(this.orderNo, other.orderNo)
                .append(this.remark, other.remark)
                .append(this.regStaffId, other.regStaffId)
                .append(this.regStaffName, other.regStaffName)
                .append(this.regDate, other.regDate)
                .append(this.memberCode, other.memberCode)
                .append(this.memberName, other.memberName)
                .append(this.deptCode, other.deptCode)
                .append(this.deptName, other.deptName)
                .append(this.checkStaffId, other.checkStaffId)
                .append(this.checkStaffName, other.checkStaffName)
                .append(this.checkDate, other.checkDate)
                .append(this.dataStatus, other.dataStatus)
                .append(this.protocolName, other.protocolName)
                .append(this.signDate, other.signDate)
                .append(this.expirationDate, other.expirationDate)
                .append(this.contentDesc, other.contentDesc)
                .append(this.docName, other.docName)
                .append(this.docPath, other.docPath)
                .append(this.employeeProtocolName, other.employeeProtocolName)
                .append(this.employeeProtocolId, other.employeeProtocolId)
                .append(this.companyName, other.companyName)
                .append(this.companyCode, other.companyCode)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Must cover the same fields as equals so that equal objects hash alike; adding a field to
        // one method means adding it to the other. HashCodeBuilder requires both seeds to be odd
        // and non-zero and throws IllegalArgumentException otherwise.
        return new HashCodeBuilder(-82280557, -700257973).append(this.id)
                .append(this.orderNo)
                .append(this.remark)
                .append(this.regStaffId)
                .append(this.regStaffName)
                .append(this.regDate)
                .append(this.memberCode)
                .append(this.memberName)
                .append(this.deptCode)
                .append(this.deptName)
                .append(this.checkStaffId)
                .append(this.checkStaffName)
                .append(this.checkDate)
                .append(this.dataStatus)
                .append(this.protocolName)
                .append(this.signDate)
                .append(this.expirationDate)
                .append(this.contentDesc)
                .append(this.docName)
                .append(this.docPath)
                .append(this.employeeProtocolName)
                .append(this.employeeProtocolId)
                .append(this.companyName)
                .append(this.companyCode)
                .toHashCode();
    }

    @Override
    public String toString() {
        // Uses ToStringBuilder's default style over the same 24 fields, so runId, defId and the
        // show-empty flag do not appear in the output.
        return new ToStringBuilder(this).append("id", this.id)
                .append("orderNo", this.orderNo)
                .append("remark", this.remark)
                .append("regStaffId", this.regStaffId)
                .append("regStaffName", this.regStaffName)
                .append("regDate", this.regDate)
                .append("memberCode", this.memberCode)
                .append("memberName", this.memberName)
                .append("deptCode", this.deptCode)
                .append("deptName", this.deptName)
                .append("checkStaffId", this.checkStaffId)
                .append("checkStaffName", this.checkStaffName)
                .append("checkDate", this.checkDate)
                .append("dataStatus", this.dataStatus)
                .append("protocolName", this.protocolName)
                .append("signDate", this.signDate)
                .append("expirationDate", this.expirationDate)
                .append("contentDesc", this.contentDesc)
                .append("docName", this.docName)
                .append("docPath", this.docPath)
                .append("employeeProtocolName", this.employeeProtocolName)
                .append("employeeProtocolId", this.employeeProtocolId)
                .append("companyName", this.companyName)
                .append("companyCode", this.companyCode)
                .toString();
    }

    @Override
    public String getContent1() {
        // Slot 1 pairs with getTitle1 by number; regDate is a String here, so it is shown exactly
        // as stored, with no date formatting.
        return regDate;
    }

    @Override
    public String getContent2() {
        return protocolName;
    }

    @Override
    public String getContent3() {
        return employeeProtocolName;
    }

    @Override
    public String getContent4() {
        return signDate;
    }

    @Override
    public String getContent5() {
        return expirationDate;
    }

    @Override
    public String getContent6() {
        return contentDesc;
    }

    @Override
    public String getContent7() {
        // Slot 7 gives only the attachment name, not docPath.
        return docName;
    }

    @Override
    public boolean isShowEmpty() {
        return mShowEmpty;
    }

    @Override
    public void setShowEmpty(boolean showEmpty) {
        this.mShowEmpty = showEmpty;
    }

    @Override
    public String getContent8() {
        // Slots 8 and 9 carry no data for this record: both the content and the title getters
        // return null.
        return null;
    }

    @Override
    public String getContent9() {
        return null;
    }

    /**
     * The slot setters do nothing, so writing content through the interface leaves every field
     * unchanged; use setRegDate and the other field setters instead.
     */
    @Override
    public void setContent1(String content) {

    }

    @Override
    public void setContent2(String content) {

    }

    @Override
    public void setContent3(String content) {

    }

    @Override
    public void setContent4(String content) {

    }

    @Override
    public void setContent5(String content) {

    }

    @Override
    public void setContent6(String content) {

    }

    @Override
    public void setContent7(String content) {

    }

    @Override
    public void setContent8(String content) {

    }

    @Override
    public void setContent9(String content) {

    }

    @Override
    public String getTitle1() {
        // Titles are fixed labels matched to getContent1 through getContent7 by number, so
        // changing which field a content slot returns means changing the matching title too.
        return "登记日期";
    }

    @Override
    public String getTitle2() {
        return "协议名称";
    }

    @Override
    public String getTitle3() {
        return "当事人名称";
    }

    @Override
    public String getTitle4() {
        return "签订日期";
    }

    @Override
    public String getTitle5() {
        return "协议到期日期";
    }

    @Override
    public String getTitle6() {
        return "内容描述";
    }

    @Override
    public String getTitle7() {
        return "上传附件名称";
    }

    @Override
    public String getTitle8() {
        // The null titles for slots 8 and 9 match their null contents, marking both slots as
        // empty.
        return null;
    }

    @Override
    public String getTitle9() {
        return null;
    }

    /**
     * Title setters do nothing, like the content setters, since every label comes from a constant
     * in its getter.
     */
    @Override
    public void setTitle1(String title) {

    }

    @Override
    public void setTitle2(String title) {

    }

    @Override
    public void setTitle3(String title) {

    }

    @Override
    public void setTitle4(String title) {

    }

    @Override
    public void setTitle5(String title) {

    }

    @Override
    public void setTitle6(String title) {

    }

    @Override
    public void setTitle7(String title) {

    }

    @Override
    public void setTitle8(String title) {

    }

    @Override
    public void setTitle9(String title) {

    }
}
