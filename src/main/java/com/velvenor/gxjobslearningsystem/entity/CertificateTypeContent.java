/*
 * Holds one certificate-type record as a set of String properties, each with a plain getter and
 * setter. There is no constructor, validation or derived value, so a new instance has every
 * property null and only ever holds what callers set. Timestamps, staff references, flags and
 * codes are all kept as text, which leaves parsing and format rules to whoever reads or writes
 * them. The class has no base class and does not implement Serializable.
 */
package com.velvenor.gxjobslearningsystem.entity;

/**
 * 证照类型
 */
public class CertificateTypeContent {
    private String createBy;

    /**
     * Spelled with a lower-case t, so the accessors are getCreatetime and setCreatetime and the
     * bean property is createtime. Any name-based mapping must use that exact spelling, and
     * renaming the field alone leaves the accessors unchanged.
     */
    private String createtime;

    /**
     * Has the same lower-case spelling as createtime. Because it is held as text, comparing two
     * timestamps as strings orders them correctly only if every writer uses one fixed-width
     * format.
     */
    private String updatetime;
    private String updateBy;

    /**
     * The id is a String, not a number, so equality checks must use equals rather than ==.
     */
    private String id;

    /**
     * Kept as text, so sorting on it compares character by character: "10" sorts before "9" unless
     * callers parse it first.
     */
    private String orderNo;

    private String remark;

    private String regStaffId;

    private String regStaffName;

    /**
     * The date is held as plain text; no format is enforced, and the same holds for checkDate.
     */
    private String regDate;

    private String memberCode;

    /**
     * Code and name are independent fields, and setting one never updates the other, so callers
     * must set both together to keep them matching.
     */
    private String certificateCode;

    private String certificateName;

    private String nodeKind;

    private String tableName;

    private String formTableId;

    private String flowName;

    private String flowFlag;

    /**
     * This flag is held as a String and the class fixes no allowed values, so any text, including
     * null, is accepted and the reader must interpret it.
     */
    private String ifInout;

    private String dataStatus;

    private String checkStaffId;

    private String checkStaffName;

    private String checkDate;

    /**
     * Holds another record's id as text; nothing here checks that it refers to an existing record
     * or that it differs from id.
     */
    private String mainCertificateId;

    private String certificateFullName;

    private String tableDesc;

    /**
     * The JavaBeans is-prefix rule applies only to boolean, so with a String type the getter is
     * getIsPublished and the property name stays isPublished.
     */
    private String isPublished;

    private String certificateKind;

    private String ifCreateBySys;

    private String certificateType;

    private String resUrl;

    /**
     * This is another independent code/name pair with listkindName, so keep the two in step when
     * setting either.
     */
    private String listkindCode;

    private String listkindName;

    private String ifReturnLoan;

    /**
     * Getters return the stored reference as is, null included; no default is substituted.
     */
    public String getCreateBy() {
        return createBy;
    }

    /**
     * Setters accept any value, including null or empty text, with no trimming or checks.
     */
    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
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

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getCertificateCode() {
        return certificateCode;
    }

    public void setCertificateCode(String certificateCode) {
        this.certificateCode = certificateCode;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public String getNodeKind() {
        return nodeKind;
    }

    public void setNodeKind(String nodeKind) {
        this.nodeKind = nodeKind;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getFormTableId() {
        return formTableId;
    }

    public void setFormTableId(String formTableId) {
        this.formTableId = formTableId;
    }

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public String getFlowFlag() {
        return flowFlag;
    }

    public void setFlowFlag(String flowFlag) {
        this.flowFlag = flowFlag;
    }

    public String getIfInout() {
        return ifInout;
    }

    public void setIfInout(String ifInout) {
        this.ifInout = ifInout;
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

    public String getMainCertificateId() {
        return mainCertificateId;
    }

    public void setMainCertificateId(String mainCertificateId) {
        this.mainCertificateId = mainCertificateId;
    }

    public String getCertificateFullName() {
        return certificateFullName;
    }

    public void setCertificateFullName(String certificateFullName) {
        this.certificateFullName = certificateFullName;
    }

    public String getTableDesc() {
        return tableDesc;
    }

    public void setTableDesc(String tableDesc) {
        this.tableDesc = tableDesc;
    }

    public String getIsPublished() {
        return isPublished;
    }

    public void setIsPublished(String isPublished) {
        this.isPublished = isPublished;
    }

    public String getCertificateKind() {
        return certificateKind;
    }

    public void setCertificateKind(String certificateKind) {
        this.certificateKind = certificateKind;
    }

    public String getIfCreateBySys() {
        return ifCreateBySys;
    }

    public void setIfCreateBySys(String ifCreateBySys) {
        this.ifCreateBySys = ifCreateBySys;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public String getListkindCode() {
        return listkindCode;
    }

    public void setListkindCode(String listkindCode) {
        this.listkindCode = listkindCode;
    }

    public String getListkindName() {
        return listkindName;
    }

    public void setListkindName(String listkindName) {
        this.listkindName = listkindName;
    }

    public String getIfReturnLoan() {
        return ifReturnLoan;
    }

    public void setIfReturnLoan(String ifReturnLoan) {
        this.ifReturnLoan = ifReturnLoan;
    }
}
