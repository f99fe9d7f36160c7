/*
 * Holds one purchase application header record as a flat set of String properties: identity and
 * creator details, material kind, application number, department, contract, total, approver,
 * status, project, plan links and purchase purpose. Every field is protected and reached through a
 * matching getter and setter that only reads or assigns the field, so the class performs no
 * validation, conversion or derivation of its own. It extends BaseModel, and whatever that brings
 * is inherited unchanged, since no method here overrides or calls into it. Any consistency between
 * related fields, such as a code and its name, is left to the code that fills the object.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 * Fields are protected rather than private, so subclasses and classes in this package can read or
 * write them directly and bypass the setters; because the setters add nothing, both paths give the
 * same result.
 */
public class rBuyappMain extends BaseModel {
    /**
     * The record's own id and buyappId are independent fields; setting one never changes the
     * other, so callers must fill each one as their mapping needs.
     */
    protected String id;                //采购申请主表ID
    protected String orderNo;           //显示顺序
    protected String remark;            //备注
    protected String regStaffId;        //创建人ID
    protected String regStaffName;      //创建人
    protected String regDate;           //创建时间
    protected String memberCode;        //创建人所在机构代码
    
    protected String materialKindCode;  //物料类别代码
    protected String materialKindName;  //物料类别名称
    protected String buyappName;        //采购申请主表名称
    protected String buyappId;          //采购申请主表链接
    
    protected String buyappNo;          //采购编号
    /**
     * Dates are kept as text with no format checked, so regDate, buyappDate and buyaprovDate sort
     * or compare correctly only if callers use one consistent format.
     */
    protected String buyappDate;        //采购日期
    protected String buyappDeptCode;    //采购机构代码
    protected String buyappDeptName;    //采购机构名称
    protected String buyappCom;         //采购合同号
    /**
     * The total is text, not a number: nothing here parses it or adds up line amounts, so a value
     * such as "1200.50" is stored exactly as given, and any arithmetic must parse it first.
     */
    protected String buyappSum;         //采购总计
    protected String buyaprovName;      //核准人
    protected String buyaprovId;        //核准人ID
    protected String buyaprovDate;      //核准时间
    /**
     * Status name and code are set separately; changing the code does not update the name, so a
     * caller switching status should set both.
     */
    protected String buyappStatusName;  //采购申请状态名称
    protected String buyappStatusCode;  //采购申请状态代码
    protected String projectName;       //项目名称
    protected String projectId;         //项目ID
    protected String runId;
    protected String defId;

    /**
     * Plan links are plain strings with no lookup behind them; an empty or unknown value is stored
     * as readily as a valid one.
     */
    protected String planMainid;        // 计划主表链接
    protected String planSubid;         // 计划子表链接
    protected String buyPurposeCode;    // 采购目的代码
    protected String buyPurposeName;    // 采购目的名称


    /**
     * Each accessor below returns or assigns its field as is, so null, empty or duplicate values
     * pass through untouched, and a getter returns exactly what the last setter stored.
     */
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

    public String getMaterialKindCode() {
        return materialKindCode;
    }

    public void setMaterialKindCode(String materialKindCode) {
        this.materialKindCode = materialKindCode;
    }

    public String getMaterialKindName() {
        return materialKindName;
    }

    public void setMaterialKindName(String materialKindName) {
        this.materialKindName = materialKindName;
    }

    public String getBuyappName() {
        return buyappName;
    }

    public void setBuyappName(String buyappName) {
        this.buyappName = buyappName;
    }

    public String getBuyappId() {
        return buyappId;
    }

    public void setBuyappId(String buyappId) {
        this.buyappId = buyappId;
    }

    public String getBuyappDate() {
        return buyappDate;
    }

    public void setBuyappDate(String buyappDate) {
        this.buyappDate = buyappDate;
    }

    public String getBuyappNo() {
        return buyappNo;
    }

    public void setBuyappNo(String buyappNo) {
        this.buyappNo = buyappNo;
    }

    public String getBuyappDeptName() {
        return buyappDeptName;
    }

    public void setBuyappDeptName(String buyappDeptName) {
        this.buyappDeptName = buyappDeptName;
    }

    public String getBuyappDeptCode() {
        return buyappDeptCode;
    }

    public void setBuyappDeptCode(String buyappDeptCode) {
        this.buyappDeptCode = buyappDeptCode;
    }

    public String getBuyappCom() {
        return buyappCom;
    }

    public void setBuyappCom(String buyappCom) {
        this.buyappCom = buyappCom;
    }

    public String getBuyappSum() {
        return buyappSum;
    }

    public void setBuyappSum(String buyappSum) {
        this.buyappSum = buyappSum;
    }

    public String getBuyaprovName() {
        return buyaprovName;
    }

    public void setBuyaprovName(String buyaprovName) {
        this.buyaprovName = buyaprovName;
    }

    public String getBuyaprovId() {
        return buyaprovId;
    }

    public void setBuyaprovId(String buyaprovId) {
        this.buyaprovId = buyaprovId;
    }

    public String getBuyaprovDate() {
        return buyaprovDate;
    }

    public void setBuyaprovDate(String buyaprovDate) {
        this.buyaprovDate = buyaprovDate;
    }

    public String getBuyappStatusName() {
        return buyappStatusName;
    }

    public void setBuyappStatusName(String buyappStatusName) {
        this.buyappStatusName = buyappStatusName;
    }

    public String getBuyappStatusCode() {
        return buyappStatusCode;
    }

    public void setBuyappStatusCode(String buyappStatusCode) {
        this.buyappStatusCode = buyappStatusCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getRunId() {
        return runId;
    }

    public void setRunId(String runId) {
        this.runId = runId;
    }

    public String getDefId() {
        return defId;
    }

    public void setDefId(String defId) {
        this.defId = defId;
    }

    public String getPlanMainid() {
        return planMainid;
    }

    public void setPlanMainid(String planMainid) {
        this.planMainid = planMainid;
    }

    public String getPlanSubid() {
        return planSubid;
    }

    public void setPlanSubid(String planSubid) {
        this.planSubid = planSubid;
    }

    /**
     * Purpose code and name, like the other code and name pairs, are independent;
     * setBuyPurposeCode leaves buyPurposeName as it was.
     */
    public String getBuyPurposeCode() {
        return buyPurposeCode;
    }

    public void setBuyPurposeCode(String buyPurposeCode) {
        this.buyPurposeCode = buyPurposeCode;
    }

    public String getBuyPurposeName() {
        return buyPurposeName;
    }

    public void setBuyPurposeName(String buyPurposeName) {
        this.buyPurposeName = buyPurposeName;
    }
}
