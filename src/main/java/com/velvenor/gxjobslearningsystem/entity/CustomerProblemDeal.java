/*
 * Holds one customer problem deal record as a serializable value object whose fields are all
 * strings. Each field has a getter returning it as stored and a setter storing the argument
 * unchanged. It refers to other records only through id strings such as complainFaultId and
 * customerContactId, and CustomerProblemDealOriginal uses it as its element type.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the default one computed from the class shape changes
 * whenever fields change.
 */
public class CustomerProblemDeal implements Serializable {
    private String complainFaultId;
    private String createBy;
    private String createtime;
    private String customerContactId;
    private String dataStatus;
    private String dealDesc;
    /**
     * Hours and the cost fields are strings, so arithmetic needs parsing: laborCosts "120.5" and
     * fittingCosts "30" sum to 150.5 only after Double.parseDouble on each.
     */
    private String dealHours;
    private String dealManId;
    private String dealManName;
    private String dealTime;
    private String fittingCosts;
    /**
     * id, regDate, regStaffId and regStaffName are set independently; nothing keeps the staff name
     * matching the staff id.
     */
    private String id;
    /**
     * ifEnd is a string flag rather than a boolean; its possible values come from whoever sets it
     * and are not checked here.
     */
    private String ifEnd;
    private String laborCosts;
    private String memberCode;
    /**
     * orderNo is a String here, so compared as text "10" sorts before "9".
     */
    private String orderNo;
    private String regDate;
    private String regStaffId;
    private String regStaffName;
    private String remark;
    private String submitTime;
    private String totalCosts;
    private String updateBy;
    private String updatetime;

    public String getCreateBy() {
        return createBy;
    }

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

    public String getComplainFaultId() {
        return complainFaultId;
    }

    public void setComplainFaultId(String complainFaultId) {
        this.complainFaultId = complainFaultId;
    }

    public String getDealDesc() {
        return dealDesc;
    }

    public void setDealDesc(String dealDesc) {
        this.dealDesc = dealDesc;
    }

    public String getIfEnd() {
        return ifEnd;
    }

    public void setIfEnd(String ifEnd) {
        this.ifEnd = ifEnd;
    }

    public String getDealManId() {
        return dealManId;
    }

    public void setDealManId(String dealManId) {
        this.dealManId = dealManId;
    }

    public String getDealManName() {
        return dealManName;
    }

    public void setDealManName(String dealManName) {
        this.dealManName = dealManName;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getCustomerContactId() {
        return customerContactId;
    }

    /**
     * Only the id is kept, not the linked contact itself; resolving it is left to the caller.
     */
    public void setCustomerContactId(String customerContactId) {
        this.customerContactId = customerContactId;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    /**
     * Like every time field here, the submit time is an unparsed string.
     */
    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getDealHours() {
        return dealHours;
    }

    public void setDealHours(String dealHours) {
        this.dealHours = dealHours;
    }

    public String getLaborCosts() {
        return laborCosts;
    }

    public void setLaborCosts(String laborCosts) {
        this.laborCosts = laborCosts;
    }

    public String getFittingCosts() {
        return fittingCosts;
    }

    public void setFittingCosts(String fittingCosts) {
        this.fittingCosts = fittingCosts;
    }

    /**
     * Returns the stored total as given. It is never computed from laborCosts and fittingCosts, so
     * it can disagree with them if only one side is updated.
     */
    public String getTotalCosts() {
        return totalCosts;
    }

    public void setTotalCosts(String totalCosts) {
        this.totalCosts = totalCosts;
    }
}
