/*
 * Models a collected project record as a thin outer type plus a large inner payload of text
 * fields, with BaseEntity parameterized by that payload type so shared entity code can work with
 * it. The payload, ProjectCollectContent, holds several dozen string fields, and each one has a
 * plain getter and setter with no logic between them. Values come in through the setters or by
 * direct field access and go out unchanged through the getters. Nothing is computed, validated or
 * kept consistent across fields. Because the payload is an inner class rather than a static nested
 * class, every content object is bound to one ProjectCollectOriginal instance.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseEntity;

import java.io.Serializable;

/**
 * The class body declares only the inner payload type, so anything an instance does beyond that
 * comes from BaseEntity. Creating a payload needs an existing outer object, as in outer.new
 * ProjectCollectContent(); a bare new ProjectCollectContent() compiles only where an enclosing
 * ProjectCollectOriginal instance is in scope.
 */
public class ProjectCollectOriginal extends BaseEntity<ProjectCollectOriginal.ProjectCollectContent> {
    /**
     * Java serialization writes the hidden reference to the enclosing ProjectCollectOriginal along
     * with these fields, so that outer object must be serializable too, or writing throws
     * NotSerializableException. No serialVersionUID is declared, so the runtime derives one from
     * the class shape. Adding, removing or retyping a field changes that value, and bytes written
     * before the change no longer read back.
     */
    public class ProjectCollectContent implements Serializable{
        /**
         * Every field is protected, so subclasses and any class in this package can read and write
         * it directly, without going through the accessors. All of them are String, even those
         * named as dates, amounts, day counts and flags, and each stays null until assigned.
         */
        protected String id;
        protected String orderNo;
        protected String checkDate;
        /**
         * The check, pm, pmapp, reg and sign groups each keep an id or code beside a name as
         * separate strings. Nothing here ties a code to its name, so changing one leaves the other
         * as it was.
         */
        protected String checkDeptCode;
        protected String checkDeptName;
        protected String checkStaffId;
        protected String checkStaffName;
        protected String acceptanceDate;
        protected String accountNum;
        protected String allPaymentDate;
        protected String bankName;
        /**
         * Holds the amount as text, and equals compares characters, so "100" and "100.00" are
         * unequal. Any sum or numeric comparison needs parsing first, for example new
         * BigDecimal("100.00"), which throws on null or non-numeric text.
         */
        protected String contractAmount;
        protected String contractSignDate;
        protected String customerNeedDesc;
        protected String customerNeedId;
        protected String dataStatus;
        protected String districtDesc;
        protected String finishDate;
        /**
         * The if-prefixed fields are flags kept as strings, and this class fixes no set of allowed
         * values. A caller that tests for one spelling treats every other spelling, and null, as
         * not matching.
         */
        protected String ifAcceptance;
        protected String ifAllpay;
        protected String ifAppoint;
        protected String ifChanged;
        protected String ifMainRec;
        protected String mainprojectId;
        protected String memberCode;
        protected String partaId;
        protected String partaLinkName;
        protected String partaLinkPhone;
        protected String partaName;
        protected String partbDeptName;
        protected String partbLinkName;
        protected String partbLinkPhone;
        protected String payMode;
        protected String pmDeptCode;
        protected String pmDeptName;
        protected String pmId;
        protected String pmName;
        protected String pmappDeptCode;
        protected String pmappDeptName;
        protected String pmappId;
        protected String pmappName;
        /**
         * Plural values sit in one string each. The class neither splits them nor checks that
         * codes and names line up, so any separator and pairing rule belongs to the code that
         * fills and reads them.
         */
        protected String principalCodes;
        protected String principalNames;
        protected String projectKindCode;
        protected String projectKindName;
        /**
         * A day count kept as text: Integer.parseInt("30") gives 30, while an empty string or null
         * throws NumberFormatException.
         */
        protected String projectLeaveDays;
        protected String projectName;
        protected String projectPropertyCode;
        protected String projectSignDate;
        protected String projectTypeCode;
        protected String regDate;
        protected String regDeptCode;
        protected String regDeptName;
        protected String regStaffId;
        protected String regStaffName;
        protected String remark;
        protected String requireDate;
        protected String salesId;
        protected String salesName;
        protected String sdefpropFlag;
        protected String signDeptCode;
        protected String signDeptName;
        /**
         * The casing differs between signManId and signmanDeptCode/signmanDeptName, and the
         * accessors follow it, so bean-style property names are exactly these spellings. A
         * name-based mapper must match each one as written.
         */
        protected String signManId;
        protected String signManName;
        protected String signmanDeptCode;
        protected String signmanDeptName;
        protected String stages;


        /**
         * Returns the stored reference, which is null until setId runs or the field is assigned
         * directly.
         */
        public String getId() {
            return id;
        }

        /**
         * Replaces the value with no check. Null and empty strings are accepted, and calling it
         * twice keeps only the last value.
         */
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

        /**
         * The type is String, not boolean, so bean tools see a property named ifMainRec read
         * through this get method; an is-style getter applies only to boolean properties.
         */
        public String getIfMainRec() {
            return ifMainRec;
        }

        public void setIfMainRec(String ifMainRec) {
            this.ifMainRec = ifMainRec;
        }

        /**
         * Bean introspection derives the property name mainprojectId, with a lowercase p, from
         * this getter, unlike the camel-cased projectName.
         */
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

        public String getSalesName() {
            return salesName;
        }

        public void setSalesName(String salesName) {
            this.salesName = salesName;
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

        /**
         * The date fields here are plain strings, and compareTo on them orders characters. That
         * matches time order only when every value shares one fixed-width layout with the most
         * significant part first.
         */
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

        /**
         * Because the value is a String, leading zeros and long digit runs are kept; a numeric
         * type would drop them or overflow.
         */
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

        /**
         * Stored independently of every other field: setting any other value does not update this
         * flag, so it reflects only what was last written to it.
         */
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

        /**
         * Any structure inside this string is left to callers; the getter returns exactly what was
         * stored.
         */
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

        /**
         * Bean introspection names this property sdefpropFlag, lowercase up to the F.
         */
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

        public void setPrincipalNames(String principalNames) {
            this.principalNames = principalNames;
        }

        public String getProjectKindName() {
            return projectKindName;
        }

        public void setProjectKindName(String projectKindName) {
            this.projectKindName = projectKindName;
        }

        /**
         * Kept apart from contractSignDate. Nothing here orders the two or copies one into the
         * other, so they can differ and either can be null.
         */
        public String getProjectSignDate() {
            return projectSignDate;
        }

        /**
         * Like every setter here, it returns void, so values are set one call at a time rather
         * than chained.
         */
        public void setProjectSignDate(String projectSignDate) {
            this.projectSignDate = projectSignDate;
        }
    }
}
