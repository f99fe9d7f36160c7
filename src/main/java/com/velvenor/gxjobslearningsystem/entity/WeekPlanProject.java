/*
 * Holds one page of project records as an int count plus a list of inner Project objects. Each
 * Project is a flat set of String values that are set and read through plain accessors, with no
 * checks, trimming or conversions. total and rows are set by separate calls, and nothing keeps
 * total equal to the list size, so total can be 120 while rows holds 20 entries. Project is an
 * inner class rather than a static nested one, so every Project instance is bound to an enclosing
 * WeekPlanProject and is created as outer.new Project().
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.List;

public class WeekPlanProject {
    /**
     * Starts at 0 until setTotal runs and is never recomputed from rows; being an int, it cannot
     * hold counts above Integer.MAX_VALUE.
     */
    private int total;
    /**
     * Null until setRows is called, so readers must handle a missing list as well as an empty one.
     */
    private List<Project> rows;

    public int getTotal() {
        return total;
    }

    /**
     * Any int is accepted, including negative values; no bound or match against rows is checked.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list object itself, so changes a caller makes to it are seen by every
     * later reader of this instance.
     */
    public List<Project> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's reference without copying it; passing null clears the rows, and getRows
     * then returns null.
     */
    public void setRows(List<Project> rows) {
        this.rows = rows;
    }

    /**
     * Every value, including dates, amounts and day counts, is kept as the String it was given.
     * Parsing and validation fall to whoever reads it. Each field starts as null and stays null
     * until its setter runs, and each getter returns the stored reference unchanged.
     */
    public class Project {
        /**
         * No format or uniqueness rule is enforced, so two rows in the same list may carry the
         * same id.
         */
        private String id;
        private String orderNo;
        private String remark;
        private String regStaffId;
        private String regStaffName;
        /**
         * A date held as text; if readers order these values as Strings, the ordering is correct
         * only when every value uses the same fixed-width layout.
         */
        private String regDate;
        private String projectName;
        private String customerNeedId;
        private String customerNeedDesc;
        /**
         * A flag stored as a String rather than a boolean, so any text, an empty string or null is
         * accepted, and readers decide which values count as set.
         */
        private String ifMainRec;
        /**
         * Stored apart from id; nothing here checks that it refers to another row or that it
         * differs from this row's own id.
         */
        private String mainprojectId;
        /**
         * partaId and partaName are set by separate calls and never cross-checked, so they can
         * fall out of step.
         */
        private String partaId;
        private String partaName;
        private String projectKindCode;
        private String projectTypeCode;
        private String partaLinkName;
        private String partaLinkPhone;
        /**
         * partb carries only a department name and has no matching code field, unlike the sign,
         * check, pm and pmapp groups, which hold both.
         */
        private String partbDeptName;
        private String partbLinkName;
        private String partbLinkPhone;
        private String salesId;
        /**
         * The JavaBeans property name follows the accessor spelling, so tools that map by property
         * expose this value as salesNam.
         */
        private String salesNam;
        private String contractSignDate;
        /**
         * Kept as text, so no rounding or currency handling happens here; "1,200.50" is stored and
         * returned unchanged, and turning it into a number is left to the reader.
         */
        private String contractAmount;
        private String payMode;
        /**
         * The sign group holds a department code and name plus a person id and name as four
         * independent Strings, and updating one does not update the others.
         */
        private String signDeptCode;
        private String signDeptName;
        private String signManId;
        private String signManName;
        /**
         * Kept apart from signDeptCode; the class does not require the signer's own department to
         * match the signing department.
         */
        private String signmanDeptCode;
        private String signmanDeptName;
        /**
         * Same text-only date handling as regDate; no check ties it to regDate or
         * contractSignDate.
         */
        private String requireDate;
        private String bankName;
        /**
         * As a String it keeps leading zeros that a numeric type would drop, so "00123" stays five
         * characters.
         */
        private String accountNum;
        private String ifAcceptance;
        /**
         * Set independently of ifAcceptance, so either value can be present without the other.
         */
        private String acceptanceDate;
        /**
         * Same String-flag handling as ifMainRec; allPaymentDate is not tied to it, and either can
         * be set alone.
         */
        private String ifAllpay;
        private String allPaymentDate;
        private String regDeptCode;
        private String regDeptName;
        /**
         * Status code as text; no list of allowed values is enforced here.
         */
        private String dataStatus;
        private String ifAppoint;
        /**
         * The check fields, like the sign fields, are separate Strings that the caller must set
         * together to keep the id, name, date and department consistent.
         */
        private String checkStaffId;
        private String checkStaffName;
        private String checkDate;
        private String checkDeptCode;
        private String checkDeptName;
        private String ifChanged;
        /**
         * The pm and pmapp groups each hold an id, name, department code and department name as
         * four separate Strings, so a caller changing the person must reset all four.
         */
        private String pmId;
        private String pmName;
        private String pmDeptCode;
        private String pmDeptName;
        private String pmappId;
        private String pmappName;
        private String pmappDeptCode;
        private String pmappDeptName;
        private String memberCode;
        private String districtDesc;
        /**
         * A single String despite the plural name; the class does not split or count its contents.
         */
        private String stages;
        /**
         * The day count is stored as a String, so arithmetic needs parsing, and a non-numeric
         * value only fails when a reader parses it.
         */
        private String projectLeaveDays;
        /**
         * Same String-flag handling as ifMainRec.
         */
        private String sdefpropFlag;
        private String finishDate;
        private String projectPropertyCode;
        /**
         * Several codes or names, if present, share one String; any joining, splitting and keeping
         * codes and names in the same order is up to the code that sets them.
         */
        private String principalCodes;
        private String principalNames;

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

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getCustomerNeedId() {
            return customerNeedId;
        }

        public void setCustomerNeedId(String customerNeedId) {
            this.customerNeedId = customerNeedId;
        }

        public String getCustomerNeedDesc() {
            return customerNeedDesc;
        }

        public void setCustomerNeedDesc(String customerNeedDesc) {
            this.customerNeedDesc = customerNeedDesc;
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

        public String getProjectKindCode() {
            return projectKindCode;
        }

        public void setProjectKindCode(String projectKindCode) {
            this.projectKindCode = projectKindCode;
        }

        public String getProjectTypeCode() {
            return projectTypeCode;
        }

        public void setProjectTypeCode(String projectTypeCode) {
            this.projectTypeCode = projectTypeCode;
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

        public String getSalesId() {
            return salesId;
        }

        public void setSalesId(String salesId) {
            this.salesId = salesId;
        }

        public String getSalesNam() {
            return salesNam;
        }

        public void setSalesNam(String salesNam) {
            this.salesNam = salesNam;
        }

        public String getContractSignDate() {
            return contractSignDate;
        }

        public void setContractSignDate(String contractSignDate) {
            this.contractSignDate = contractSignDate;
        }

        public String getContractAmount() {
            return contractAmount;
        }

        public void setContractAmount(String contractAmount) {
            this.contractAmount = contractAmount;
        }

        public String getPayMode() {
            return payMode;
        }

        public void setPayMode(String payMode) {
            this.payMode = payMode;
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

        public String getRequireDate() {
            return requireDate;
        }

        public void setRequireDate(String requireDate) {
            this.requireDate = requireDate;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getAccountNum() {
            return accountNum;
        }

        public void setAccountNum(String accountNum) {
            this.accountNum = accountNum;
        }

        public String getIfAcceptance() {
            return ifAcceptance;
        }

        public void setIfAcceptance(String ifAcceptance) {
            this.ifAcceptance = ifAcceptance;
        }

        public String getAcceptanceDate() {
            return acceptanceDate;
        }

        public void setAcceptanceDate(String acceptanceDate) {
            this.acceptanceDate = acceptanceDate;
        }

        public String getIfAllpay() {
            return ifAllpay;
        }

        public void setIfAllpay(String ifAllpay) {
            this.ifAllpay = ifAllpay;
        }

        public String getAllPaymentDate() {
            return allPaymentDate;
        }

        public void setAllPaymentDate(String allPaymentDate) {
            this.allPaymentDate = allPaymentDate;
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

        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
        }

        public String getIfAppoint() {
            return ifAppoint;
        }

        public void setIfAppoint(String ifAppoint) {
            this.ifAppoint = ifAppoint;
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

        public String getIfChanged() {
            return ifChanged;
        }

        public void setIfChanged(String ifChanged) {
            this.ifChanged = ifChanged;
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

        public String getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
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

        public String getProjectLeaveDays() {
            return projectLeaveDays;
        }

        public void setProjectLeaveDays(String projectLeaveDays) {
            this.projectLeaveDays = projectLeaveDays;
        }

        public String getSdefpropFlag() {
            return sdefpropFlag;
        }

        public void setSdefpropFlag(String sdefpropFlag) {
            this.sdefpropFlag = sdefpropFlag;
        }

        public String getFinishDate() {
            return finishDate;
        }

        public void setFinishDate(String finishDate) {
            this.finishDate = finishDate;
        }

        public String getProjectPropertyCode() {
            return projectPropertyCode;
        }

        public void setProjectPropertyCode(String projectPropertyCode) {
            this.projectPropertyCode = projectPropertyCode;
        }

        public String getPrincipalCodes() {
            return principalCodes;
        }

        public void setPrincipalCodes(String principalCodes) {
            this.principalCodes = principalCodes;
        }

        public String getPrincipalNames() {
            return principalNames;
        }

        /**
         * Set by a separate call from setPrincipalCodes, so a caller that updates only one of the
         * pair leaves the codes and names out of step.
         */
        public void setPrincipalNames(String principalNames) {
            this.principalNames = principalNames;
        }
    }
}
