/*
 * Carries one contract record for the contract query as a mutable JavaBean extending BaseModel.
 * Protected fields hold contract, party, department, staff and status values, and each field has a
 * public getter that returns it and a public setter that overwrites it. No method computes,
 * validates or converts anything, so values go in through setters (or direct field access from
 * subclasses) and come out unchanged through getters. Most values are Strings, dates and flags
 * included; the amount and the order number use wrapper types that may be null, and the day count
 * is a primitive int that starts at 0. No call order is required.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 * Description:合同查询
 */
public class RProjectListMain extends BaseModel {
    /**
     * Every date in this class is a plain String. Nothing here parses or checks its format, so
     * whatever text a caller stores comes back unchanged, and any date comparison or arithmetic
     * has to happen outside this class.
     */
    protected String acceptanceDate;   //验收日期
    protected String accountNum;   //开户账号
    protected String allPaymentDate;   //全部回款计划日期
    protected String bankName;   //开户银行
    protected String checkDate;   //年审日期
    /**
     * The check department and check staff values are stored as separate code and name fields.
     * Setting one does not touch its partner, so a caller that changes a code must also set the
     * matching name to keep the pair consistent.
     */
    protected String checkDeptCode;   //年审部门编码
    protected String checkDeptName;   //年审部门名称
    protected String checkStaffId;   //年审人编码
    protected String checkStaffName;   //年审人姓名
    /**
     * 合同金额
     */
    protected Float contractAmount;
    /**
     * 合同签订日期
     */
    protected String contractSignDate;
    protected String customerNeedDesc;   //客户需求
    protected String customerNeedId;   //客户需求编号
    /**
     * Kept as free text; this class puts no restriction on which status values may be stored.
     */
    protected String dataStatus;   //数据状态

    /**
     * The id is a String while orderNo is a Long. The two are independent fields, and setting one
     * never fills in the other.
     */
    protected String id;   //项目编号
    /**
     * The if-prefixed fields are Strings, not booleans, so each may be null, empty or any text.
     * Compare them with equals on a known literal rather than with ==, since == compares String
     * references.
     */
    protected String ifAcceptance;   //是否验收
    protected String ifAllpay;   //是否全部回款
    protected String ifAppoint;   //是否委托
    protected String ifChanged;   //是否变更
    protected String ifMainRec;   //来源是否主合同
    /**
     * 主合同编号
     */
    protected String mainprojectId;
    /**
     * Stored and returned exactly as set; no lookup or check is made against other fields.
     */
    protected String memberCode;   //所有权
    /**
     * 系统合同ERP编号
     */
    protected Long orderNo;
    /**
     * Party A's code, name and contact fields are independent. Replacing partaId leaves partaName
     * and the contact details as they were.
     */
    protected String partaId;   //甲方编码
    protected String partaName;   //甲方名称
    /**
     * 甲方联系人名称
     */
    protected String partaLinkName;
    /**
     * 甲方联系人电话
     */
    protected String partaLinkPhone;
    protected String partbDeptName;   //乙方部门
    protected String partbLinkName;   //乙方联系人
    /**
     * 乙方联系人电话
     */
    protected String partbLinkPhone;
    /**
     * 预收款比例
     */
    protected String payMode;
    /**
     * 所属事业部编码
     */
    protected String pmappDeptCode;

    /**
     * 所属事业部名称
     */
    protected String pmappDeptName;

    /**
     * 所属事业部领导编码
     */
    protected String pmappId;

    /**
     * 所属事业部领导名称
     */
    protected String pmappName;

    /**
     * 项目经理部门编码
     */
    protected String pmDeptCode;

    /**
     * 项目经理部门名称
     */
    protected String pmDeptName;

    /**
     * 项目经理编码
     */
    protected String pmId;

    /**
     * 项目经理名称
     */
    protected String pmName;

    /**
     * projectKindCode and projectTypeCode are separate fields, and neither is derived from or
     * checked against the other.
     */
    protected String projectKindCode;   //项目分类

    /**
     * 到期天数
     */
    protected int projectLeaveDays;
    protected String projectName;   //项目名称
    protected String projectTypeCode;   //项目类型
    /**
     * Like the other dates, this is an unparsed String whose format is whatever the caller
     * supplies.
     */
    protected String regDate;   //获取日期
    protected String regDeptCode;   //部门代码
    protected String regDeptName;   //部门名称
    protected String regStaffId;   //录入人编码
    protected String regStaffName;   //录入人名称
    protected String remark;   //备注
    protected String requireDate;   //要求完成日期
    protected String salesId;   //销售人员编码
    protected String salesName;   //销售人员姓名
    protected String signDeptCode;   //签定部门编码
    protected String signDeptName;   //签定部门名称
    protected String signmanDeptCode;   //签约人部门编码
    protected String signmanDeptName;   //签约人部门名称
    protected String signManId;   //签约人编码
    protected String signManName;   //签约人姓名
    /**
     * Because the value is a String, writing "1".equals(flag) treats null as not matching. Writing
     * flag.equals("1") instead throws NullPointerException when the flag was never set.
     */
    protected String sdefpropFlag;   //关闭操作 0，开启操作 1
    protected String districtDesc;   //重点区域描述
    protected String stages;   //阶段
    protected String finishDate;   //项目完成日期
    /**
     * The setter lets null through, and null is one of the documented states here. Code that
     * switches on this value must test for null first, because a switch on a null String throws
     * NullPointerException.
     */
    protected String projectPropertyCode;   //合同类别 1:内部 0:外部 null:未配置
    /**
     * 委托人编码
     */
    protected String principalCodes;

    /**
     * 委托人名称
     */
    protected String principalNames;

    /**
     * Getter and setter names follow JavaBeans rules. Renaming a method changes the property name
     * that any reflection-based mapper derives from it, for example getAcceptanceDate gives the
     * property acceptanceDate.
     */
    public String getAcceptanceDate() {
        return acceptanceDate;
    }

    public void setAcceptanceDate(String acceptanceDate) {
        this.acceptanceDate = acceptanceDate;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public String getAllPaymentDate() {
        return allPaymentDate;
    }

    public void setAllPaymentDate(String allPaymentDate) {
        this.allPaymentDate = allPaymentDate;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getCheckDeptCode() {
        return checkDeptCode;
    }

    public void setCheckDeptCode(String checkDeptCode) {
        this.checkDeptCode = checkDeptCode;
    }

    public String getCheckDeptName() {
        return checkDeptName;
    }

    public void setCheckDeptName(String checkDeptName) {
        this.checkDeptName = checkDeptName;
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

    /**
     * Returns a Float wrapper that is null until setContractAmount is called. Assigning the result
     * to a primitive float unboxes it and throws NullPointerException when it is null.
     */
    public Float getContractAmount() {
        return contractAmount;
    }

    /**
     * Stores the given value as is, null included, with no rounding, sign check or range check.
     */
    public void setContractAmount(Float contractAmount) {
        this.contractAmount = contractAmount;
    }

    public String getContractSignDate() {
        return contractSignDate;
    }

    public void setContractSignDate(String contractSignDate) {
        this.contractSignDate = contractSignDate;
    }

    public String getCustomerNeedDesc() {
        return customerNeedDesc;
    }

    public void setCustomerNeedDesc(String customerNeedDesc) {
        this.customerNeedDesc = customerNeedDesc;
    }

    public String getCustomerNeedId() {
        return customerNeedId;
    }

    public void setCustomerNeedId(String customerNeedId) {
        this.customerNeedId = customerNeedId;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getId() {
        return id;
    }

    /**
     * No format or emptiness check is made, so an empty or null id is stored like any other value.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getIfAcceptance() {
        return ifAcceptance;
    }

    public void setIfAcceptance(String ifAcceptance) {
        this.ifAcceptance = ifAcceptance;
    }

    public String getIfAllpay() {
        return ifAllpay;
    }

    public void setIfAllpay(String ifAllpay) {
        this.ifAllpay = ifAllpay;
    }

    public String getIfAppoint() {
        return ifAppoint;
    }

    public void setIfAppoint(String ifAppoint) {
        this.ifAppoint = ifAppoint;
    }

    public String getIfChanged() {
        return ifChanged;
    }

    public void setIfChanged(String ifChanged) {
        this.ifChanged = ifChanged;
    }

    public String getIfMainRec() {
        return ifMainRec;
    }

    public void setIfMainRec(String ifMainRec) {
        this.ifMainRec = ifMainRec;
    }

    public String getMainprojectId() {
        return mainprojectId;
    }

    public void setMainprojectId(String mainprojectId) {
        this.mainprojectId = mainprojectId;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    /**
     * Null until set. Unboxing it into a primitive long, for example in arithmetic, throws
     * NullPointerException.
     */
    public Long getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Long orderNo) {
        this.orderNo = orderNo;
    }

    public String getPartaId() {
        return partaId;
    }

    public void setPartaId(String partaId) {
        this.partaId = partaId;
    }

    public String getPartaName() {
        return partaName;
    }

    public void setPartaName(String partaName) {
        this.partaName = partaName;
    }

    public String getPartaLinkName() {
        return partaLinkName;
    }

    public void setPartaLinkName(String partaLinkName) {
        this.partaLinkName = partaLinkName;
    }

    public String getPartaLinkPhone() {
        return partaLinkPhone;
    }

    public void setPartaLinkPhone(String partaLinkPhone) {
        this.partaLinkPhone = partaLinkPhone;
    }

    public String getPartbDeptName() {
        return partbDeptName;
    }

    public void setPartbDeptName(String partbDeptName) {
        this.partbDeptName = partbDeptName;
    }

    public String getPartbLinkName() {
        return partbLinkName;
    }

    public void setPartbLinkName(String partbLinkName) {
        this.partbLinkName = partbLinkName;
    }

    public String getPartbLinkPhone() {
        return partbLinkPhone;
    }

    public void setPartbLinkPhone(String partbLinkPhone) {
        this.partbLinkPhone = partbLinkPhone;
    }

    /**
     * Returns the stored String with no numeric conversion, so a caller needing a number must
     * parse it and handle text that does not parse.
     */
    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getPmappDeptCode() {
        return pmappDeptCode;
    }

    public void setPmappDeptCode(String pmappDeptCode) {
        this.pmappDeptCode = pmappDeptCode;
    }

    public String getPmappDeptName() {
        return pmappDeptName;
    }

    public void setPmappDeptName(String pmappDeptName) {
        this.pmappDeptName = pmappDeptName;
    }

    public String getPmappId() {
        return pmappId;
    }

    public void setPmappId(String pmappId) {
        this.pmappId = pmappId;
    }

    public String getPmappName() {
        return pmappName;
    }

    public void setPmappName(String pmappName) {
        this.pmappName = pmappName;
    }

    public String getPmDeptCode() {
        return pmDeptCode;
    }

    public void setPmDeptCode(String pmDeptCode) {
        this.pmDeptCode = pmDeptCode;
    }

    public String getPmDeptName() {
        return pmDeptName;
    }

    public void setPmDeptName(String pmDeptName) {
        this.pmDeptName = pmDeptName;
    }

    public String getPmId() {
        return pmId;
    }

    public void setPmId(String pmId) {
        this.pmId = pmId;
    }

    public String getPmName() {
        return pmName;
    }

    public void setPmName(String pmName) {
        this.pmName = pmName;
    }

    public String getProjectKindCode() {
        return projectKindCode;
    }

    public void setProjectKindCode(String projectKindCode) {
        this.projectKindCode = projectKindCode;
    }

    /**
     * Returns 0 when the setter has never been called, because a primitive int field defaults to
     * 0. A stored 0 therefore cannot be told apart from a value that was never set.
     */
    public int getProjectLeaveDays() {
        return projectLeaveDays;
    }

    /**
     * Any int is accepted, negative values included. Nothing here limits the range or recomputes
     * the value from the date fields.
     */
    public void setProjectLeaveDays(int projectLeaveDays) {
        this.projectLeaveDays = projectLeaveDays;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectTypeCode() {
        return projectTypeCode;
    }

    public void setProjectTypeCode(String projectTypeCode) {
        this.projectTypeCode = projectTypeCode;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getRegDeptCode() {
        return regDeptCode;
    }

    public void setRegDeptCode(String regDeptCode) {
        this.regDeptCode = regDeptCode;
    }

    public String getRegDeptName() {
        return regDeptName;
    }

    public void setRegDeptName(String regDeptName) {
        this.regDeptName = regDeptName;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRequireDate() {
        return requireDate;
    }

    public void setRequireDate(String requireDate) {
        this.requireDate = requireDate;
    }

    public String getSalesId() {
        return salesId;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public String getSignDeptCode() {
        return signDeptCode;
    }

    public void setSignDeptCode(String signDeptCode) {
        this.signDeptCode = signDeptCode;
    }

    public String getSignDeptName() {
        return signDeptName;
    }

    public void setSignDeptName(String signDeptName) {
        this.signDeptName = signDeptName;
    }

    /**
     * The case differs from getSignManId: this property is signmanDeptCode, with a lower-case m,
     * while the other is signManId, with an upper-case M. Mappers that match names
     * case-sensitively treat them as written.
     */
    public String getSignmanDeptCode() {
        return signmanDeptCode;
    }

    public void setSignmanDeptCode(String signmanDeptCode) {
        this.signmanDeptCode = signmanDeptCode;
    }

    public String getSignmanDeptName() {
        return signmanDeptName;
    }

    public void setSignmanDeptName(String signmanDeptName) {
        this.signmanDeptName = signmanDeptName;
    }

    public String getSignManId() {
        return signManId;
    }

    public void setSignManId(String signManId) {
        this.signManId = signManId;
    }

    public String getSignManName() {
        return signManName;
    }

    public void setSignManName(String signManName) {
        this.signManName = signManName;
    }

    /**
     * Returns the raw String, which may be null, "0", "1" or any other text the setter received.
     */
    public String getSdefpropFlag() {
        return sdefpropFlag;
    }

    public void setSdefpropFlag(String sdefpropFlag) {
        this.sdefpropFlag = sdefpropFlag;
    }

    public String getDistrictDesc() {
        return districtDesc;
    }

    public void setDistrictDesc(String districtDesc) {
        this.districtDesc = districtDesc;
    }

    public String getStages() {
        return stages;
    }

    public void setStages(String stages) {
        this.stages = stages;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    /**
     * May return null, which has its own meaning for this field, so callers should check for null
     * before comparing with "0" or "1".
     */
    public String getProjectPropertyCode() {
        return projectPropertyCode;
    }

    public void setProjectPropertyCode(String projectPropertyCode) {
        this.projectPropertyCode = projectPropertyCode;
    }

    /**
     * Codes and names are kept as two separate Strings. This class does not split them or keep
     * them aligned, so any delimiter the caller uses is stored and returned unchanged.
     */
    public String getPrincipalCodes() {
        return principalCodes;
    }

    public void setPrincipalCodes(String principalCodes) {
        this.principalCodes = principalCodes;
    }

    /**
     * Because the fields are protected, a subclass can write them directly and bypass these
     * setters, so the setters are not the only way values change.
     */
    public String getPrincipalNames() {
        return principalNames;
    }

    public void setPrincipalNames(String principalNames) {
        this.principalNames = principalNames;
    }
}
