/*
 * Holds one log entry for an order as mutable string properties on top of BaseModel, with paired
 * getters and setters that store and return values unchanged. No setter checks its input, so every
 * field stays null until set, and empty or arbitrary strings pass through as given.
 * ReceviceOrderLogListOriginal wraps a list of these entries through BaseArray.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

public class ReceviceOrderLog extends BaseModel {

    protected String id;//id
    protected String orderNo;//订单号
    protected String remark;//描述
    protected String regStaffId;//操作人id
    protected String regStaffName;//操作人
    /**
     * Kept as a plain string, so no date format is enforced or parsed here.
     */
    protected String regDate;//操作时间
    protected String memberCode;//操作人单位id
    protected String memberName;//操作人名称
    protected String cooperativeMemberCode;//协办人单位id
    protected String cooperativeMemberName;//协办人名称
    protected String text;//介绍内容

    /**
     * Public marker matching the T value described on ifConfirm; nothing in this class compares
     * against it, so callers do that comparison themselves.
     */
    public static final String TRUE_FINISH_RECEIVE_ORDER = "T";
    protected String ifConfirm;//是否确认：F：不是 T：是


    /**
     * Returns the raw flag string rather than a boolean, and null when the flag was never set.
     */
    public String getIfConfirm() {
        return ifConfirm;
    }

    /**
     * Accepts any string, including null or letters other than T and F, without checking it
     * against TRUE_FINISH_RECEIVE_ORDER.
     */
    public void setIfConfirm(String ifConfirm) {
        this.ifConfirm = ifConfirm;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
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

    public void setCooperativeMemberCode(String cooperativeMemberCode) {
        this.cooperativeMemberCode = cooperativeMemberCode;
    }

    public String getCooperativeMemberCode() {
        return cooperativeMemberCode;
    }

    public void setCooperativeMemberName(String cooperativeMemberName) {
        this.cooperativeMemberName = cooperativeMemberName;
    }

    public String getCooperativeMemberName() {
        return cooperativeMemberName;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /**
     * Its place below the accessors has no effect; it behaves like the fields declared at the top.
     */
    protected String mainId;//主表id

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getMainId() {
        return mainId;
    }

}
