/*
 * Holds one question-and-answer entry: its kind, description and answer, up to five diagram
 * references and another file, plus who registered and who checked it and when. Every field is a
 * protected String except the Long orderNo. Each field has a setter and getter that store and
 * return the value unchanged, with no validation. It extends BaseModel, so it can be passed
 * wherever that type is expected.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 * 光字牌问答表实体
 */
public class OTypticalIssue extends BaseModel {

    /**
     * Protected rather than private, so subclasses and classes in this package can read or write
     * fields directly, bypassing the setters.
     */
    protected String id;
    /**
     * A boxed Long, so it is null until set, and unboxing a null value, for example comparing with
     * <, throws NullPointerException.
     */
    protected Long orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    /**
     * Dates are plain Strings, so no parsing happens here and any ordering by them compares text
     * rather than time.
     */
    protected String regDate;
    protected String memberCode;
    protected String memberName;
    /**
     * The kind code and issueKindCom are set independently; nothing here keeps the two consistent
     * with each other.
     */
    protected String issueKindCode;
    protected String issueKindCom;
    protected String issueDescription;
    protected String issueAnswer;
    /**
     * Five fixed diagram slots instead of a list: reading all diagrams means calling each getter
     * in turn and skipping the null ones.
     */
    protected String issueDiagram1;
    protected String issueDiagram2;
    protected String issueDiagram3;
    protected String issueDiagram4;
    protected String issueDiagram5;
    protected String otherFile;
    /**
     * dataStatus accepts any string; this class checks no set of allowed values.
     */
    protected String dataStatus;
    protected String checkStaffId;
    protected String checkStaffName;
    protected String checkDate;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Accepts null, which clears the order number.
     */
    public void setOrderNo(Long orderNo) {
        this.orderNo = orderNo;
    }

    public Long getOrderNo() {
        return orderNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRegStaffId(String regStaffId) {
        this.regStaffId = regStaffId;
    }

    public String getRegStaffId() {
        return regStaffId;
    }

    public void setRegStaffName(String regStaffName) {
        this.regStaffName = regStaffName;
    }

    public String getRegStaffName() {
        return regStaffName;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setIssueKindCode(String issueKindCode) {
        this.issueKindCode = issueKindCode;
    }

    public String getIssueKindCode() {
        return issueKindCode;
    }

    public void setIssueKindCom(String issueKindCom) {
        this.issueKindCom = issueKindCom;
    }

    public String getIssueKindCom() {
        return issueKindCom;
    }

    public void setIssueDescription(String issueDescription) {
        this.issueDescription = issueDescription;
    }

    public String getIssueDescription() {
        return issueDescription;
    }

    public void setIssueAnswer(String issueAnswer) {
        this.issueAnswer = issueAnswer;
    }

    public String getIssueAnswer() {
        return issueAnswer;
    }

    public void setIssueDiagram1(String issueDiagram1) {
        this.issueDiagram1 = issueDiagram1;
    }

    /**
     * Returns the first diagram reference as stored, null until setIssueDiagram1 is called.
     */
    public String getIssueDiagram1() {
        return issueDiagram1;
    }

    public void setIssueDiagram2(String issueDiagram2) {
        this.issueDiagram2 = issueDiagram2;
    }

    public String getIssueDiagram2() {
        return issueDiagram2;
    }

    public void setIssueDiagram3(String issueDiagram3) {
        this.issueDiagram3 = issueDiagram3;
    }

    public String getIssueDiagram3() {
        return issueDiagram3;
    }

    public void setIssueDiagram4(String issueDiagram4) {
        this.issueDiagram4 = issueDiagram4;
    }

    public String getIssueDiagram4() {
        return issueDiagram4;
    }

    public void setIssueDiagram5(String issueDiagram5) {
        this.issueDiagram5 = issueDiagram5;
    }

    public String getIssueDiagram5() {
        return issueDiagram5;
    }

    public void setOtherFile(String otherFile) {
        this.otherFile = otherFile;
    }

    public String getOtherFile() {
        return otherFile;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setCheckStaffId(String checkStaffId) {
        this.checkStaffId = checkStaffId;
    }

    public String getCheckStaffId() {
        return checkStaffId;
    }

    public void setCheckStaffName(String checkStaffName) {
        this.checkStaffName = checkStaffName;
    }

    public String getCheckStaffName() {
        return checkStaffName;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getCheckDate() {
        return checkDate;
    }

}
