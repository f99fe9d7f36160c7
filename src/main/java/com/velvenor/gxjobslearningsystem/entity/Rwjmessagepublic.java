/*
 * Holds one message record as 18 String fields with plain getters and setters on top of BaseModel.
 * No field is validated or converted, so dates, order number and status are whatever text the
 * caller sets, null included. The class declares no equals, hashCode or toString of its own, so
 * those come from BaseModel or Object rather than from these fields.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 * No constructor is declared, so only the implicit no-arg one exists and every field starts null.
 */
public class Rwjmessagepublic extends BaseModel{
    /**
     * orderNo is a String here, unlike the Long of the same name in Rexpenserestrictedspending, so
     * the two cannot be assigned to each other without conversion.
     */
    protected String orderNo;
    protected String regDate;
    /**
     * checkDate, checkStaffId and checkStaffName are set independently of regDate and the reg
     * fields; nothing here fills or clears them together.
     */
    protected String checkDate;
    /**
     * filepath1 and fileOriginalName are separate strings; setting one never touches the other.
     */
    protected String filepath1;
    protected String id;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    protected String memberCode;
    protected String messageContent;
    protected String messageHeader;
    protected String fileOriginalName;
    protected String groupObject;
    protected String tmemberCode;
    protected String tmemberName;
    /**
     * dataStatus is camel-cased here while Rexpenserestrictedspending uses datastatus, so the bean
     * accessors differ: getDataStatus versus getDatastatus.
     */
    protected String dataStatus;
    protected String checkStaffId;
    protected String checkStaffName;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getFilepath1() {
        return filepath1;
    }

    public void setFilepath1(String filepath1) {
        this.filepath1 = filepath1;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getMessageHeader() {
        return messageHeader;
    }

    public void setMessageHeader(String messageHeader) {
        this.messageHeader = messageHeader;
    }

    public String getFileOriginalName() {
        return fileOriginalName;
    }

    public void setFileOriginalName(String fileOriginalName) {
        this.fileOriginalName = fileOriginalName;
    }

    public String getGroupObject() {
        return groupObject;
    }

    public void setGroupObject(String groupObject) {
        this.groupObject = groupObject;
    }

    public String getTmemberCode() {
        return tmemberCode;
    }

    public void setTmemberCode(String tmemberCode) {
        this.tmemberCode = tmemberCode;
    }

    public String getTmemberName() {
        return tmemberName;
    }

    public void setTmemberName(String tmemberName) {
        this.tmemberName = tmemberName;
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

    /**
     * Like every other setter here, it assigns the reference directly with no null or format
     * check.
     */
    public void setCheckStaffName(String checkStaffName) {
        this.checkStaffName = checkStaffName;
    }
}
