/*
 * Carries a list of order records and binds BaseListEntity's type parameter to OrderNumberDetail,
 * the mutable bean that describes each record. The detail class only stores and returns values:
 * every field is a String with no parsing, validation or defaults, so dates, amounts, flags and
 * status codes arrive and leave as text, and any arithmetic or comparison falls to the caller. A
 * field whose setter has never been called reads back as null. Because the detail type is an inner
 * class rather than a static nested one, each detail object is created through, and keeps a
 * reference to, an enclosing OrderNumberList instance.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseListEntity;

import java.io.Serializable;

/**
 * Serializable is declared here as well as on the detail class because default Java serialization
 * of a non-static inner object also writes its enclosing instance, so both types must be
 * serializable for a detail to serialize.
 */
public class OrderNumberList extends BaseListEntity<OrderNumberList.OrderNumberDetail> implements Serializable {

    /**
     * Declared without static, so an instance can only be created with an outer object, as in
     * list.new OrderNumberDetail(); its implicit constructor takes that enclosing OrderNumberList
     * as a parameter, so code that builds it by reflection must supply one.
     */
    public class OrderNumberDetail implements Serializable{

        /**
         * Audit fields for creator, creation time, last updater and update time, all kept as text;
         * nothing in this class fills them, so they stay null unless their setters are called.
         */
        private String createBy;
        private String createtime;
        private String updateBy;
        private String updatetime;
        /**
         * id and orderNo are separate fields with no link enforced between them, and neither is
         * checked here for null, emptiness or uniqueness.
         */
        private String id;
        private String orderNo;
        private String remark;
        /**
         * The registration group of staff id, staff name and date are independent fields, so
         * setting the id does not update the name; callers must keep the three consistent
         * themselves.
         */
        private String regStaffId;
        private String regStaffName;
        private String regDate;
        /**
         * memberCode, moutCom and the moutkind and storage pairs hold codes and labels as plain
         * strings; no lookup ties a code to its name here.
         */
        private String memberCode;
        private String moutCom;
        private String moutkindCode;
        private String storageName;
        private String storageId;
        private String moutbillNo;
        private String mcustomerId;
        private String mcontractName;
        /**
         * The moutapp, moutapro, moutdeal and moutconf groups, and the return group below, each
         * pair a staff name with an id and add a date; the class enforces no order among these
         * groups and no link between a date and its staff fields.
         */
        private String moutappmanName;
        private String moutappmanId;
        private String moutappDate;
        private String moutapromanId;
        private String moutapromanName;
        private String moutaproDate;
        private String moutdealmanName;
        private String moutdealmanId;
        private String moutdealDate;
        private String moutconfmanName;
        private String moutconfmanId;
        private String moutconfDate;
        private String returnStaffId;
        private String returnStaffName;
        private String returnDate;
        private String returnCom;
        /**
         * moutbillStatus is free text, so no enumeration restricts which status values can be
         * stored or compared.
         */
        private String moutbillStatus;
        private String moutkindName;
        private String mcustomerName;
        private String mcontractId;
        private String runId;
        private String materialKindCode;
        private String materialKindName;
        private String planMainid;
        private String planSubid;
        /**
         * sumPrice and sumPriceString are independent fields: setting one never changes the other.
         * Because sumPrice is text, a caller must parse it before arithmetic, e.g. "12.50" becomes
         * new BigDecimal("12.50") before being added to another total.
         */
        private String sumPrice;
        private String sumPriceString;
        private String invoiceNo;
        private String mcustomerDeptCode;
        private String mcustomerDeptName;
        /**
         * ifAllpay and the ifInvoiceFinished field below are flags held as strings, so any text is
         * accepted and callers compare against the values the data uses instead of testing a
         * boolean.
         */
        private String ifAllpay;

        private String ifInvoiceFinished;
        /**
         * Contract and invoice amounts come as maked and residual pairs stored separately; nothing
         * here derives one from the other, so updating makedContractAmount leaves
         * residualContractAmount as it was.
         */
        private String makedContractAmount;
        private String residualContractAmount;
        private String makedInvoiceAmount;
        private String residualInvoiceAmount;
        /**
         * accBankInfo and mcustomerAddress are free text with no length or format limit applied by
         * this class.
         */
        private String accBankInfo;
        private String mcustomerAddress;

        /**
         * Each getter returns its field exactly as stored, null if never set; each setter
         * overwrites without checks, so passing null clears the value.
         */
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

        /**
         * The updateBy accessors follow the updatetime pair; the order of accessors in the class
         * has no effect on behaviour.
         */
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

        public String getMoutCom() {
            return moutCom;
        }

        public void setMoutCom(String moutCom) {
            this.moutCom = moutCom;
        }

        public String getMoutkindCode() {
            return moutkindCode;
        }

        public void setMoutkindCode(String moutkindCode) {
            this.moutkindCode = moutkindCode;
        }

        public String getStorageName() {
            return storageName;
        }

        public void setStorageName(String storageName) {
            this.storageName = storageName;
        }

        public String getStorageId() {
            return storageId;
        }

        public void setStorageId(String storageId) {
            this.storageId = storageId;
        }

        public String getMoutbillNo() {
            return moutbillNo;
        }

        public void setMoutbillNo(String moutbillNo) {
            this.moutbillNo = moutbillNo;
        }

        public String getMcustomerId() {
            return mcustomerId;
        }

        public void setMcustomerId(String mcustomerId) {
            this.mcustomerId = mcustomerId;
        }

        public String getMcontractName() {
            return mcontractName;
        }

        public void setMcontractName(String mcontractName) {
            this.mcontractName = mcontractName;
        }

        public String getMoutappmanName() {
            return moutappmanName;
        }

        public void setMoutappmanName(String moutappmanName) {
            this.moutappmanName = moutappmanName;
        }

        public String getMoutappmanId() {
            return moutappmanId;
        }

        /**
         * Setting moutappmanId leaves moutappmanName unchanged, so both setters must be called
         * when the staff member changes.
         */
        public void setMoutappmanId(String moutappmanId) {
            this.moutappmanId = moutappmanId;
        }

        public String getMoutappDate() {
            return moutappDate;
        }

        public void setMoutappDate(String moutappDate) {
            this.moutappDate = moutappDate;
        }

        public String getMoutapromanId() {
            return moutapromanId;
        }

        public void setMoutapromanId(String moutapromanId) {
            this.moutapromanId = moutapromanId;
        }

        public String getMoutapromanName() {
            return moutapromanName;
        }

        public void setMoutapromanName(String moutapromanName) {
            this.moutapromanName = moutapromanName;
        }

        public String getMoutaproDate() {
            return moutaproDate;
        }

        public void setMoutaproDate(String moutaproDate) {
            this.moutaproDate = moutaproDate;
        }

        public String getMoutdealmanName() {
            return moutdealmanName;
        }

        public void setMoutdealmanName(String moutdealmanName) {
            this.moutdealmanName = moutdealmanName;
        }

        public String getMoutdealmanId() {
            return moutdealmanId;
        }

        public void setMoutdealmanId(String moutdealmanId) {
            this.moutdealmanId = moutdealmanId;
        }

        public String getMoutdealDate() {
            return moutdealDate;
        }

        public void setMoutdealDate(String moutdealDate) {
            this.moutdealDate = moutdealDate;
        }

        public String getMoutconfmanName() {
            return moutconfmanName;
        }

        public void setMoutconfmanName(String moutconfmanName) {
            this.moutconfmanName = moutconfmanName;
        }

        public String getMoutconfmanId() {
            return moutconfmanId;
        }

        public void setMoutconfmanId(String moutconfmanId) {
            this.moutconfmanId = moutconfmanId;
        }

        public String getMoutconfDate() {
            return moutconfDate;
        }

        public void setMoutconfDate(String moutconfDate) {
            this.moutconfDate = moutconfDate;
        }

        public String getReturnStaffId() {
            return returnStaffId;
        }

        public void setReturnStaffId(String returnStaffId) {
            this.returnStaffId = returnStaffId;
        }

        public String getReturnStaffName() {
            return returnStaffName;
        }

        public void setReturnStaffName(String returnStaffName) {
            this.returnStaffName = returnStaffName;
        }

        public String getReturnDate() {
            return returnDate;
        }

        /**
         * The date is stored as given: no format is parsed or checked, and an empty string is kept
         * as an empty string rather than turned into null.
         */
        public void setReturnDate(String returnDate) {
            this.returnDate = returnDate;
        }

        public String getReturnCom() {
            return returnCom;
        }

        public void setReturnCom(String returnCom) {
            this.returnCom = returnCom;
        }

        public String getMoutbillStatus() {
            return moutbillStatus;
        }

        public void setMoutbillStatus(String moutbillStatus) {
            this.moutbillStatus = moutbillStatus;
        }

        public String getMoutkindName() {
            return moutkindName;
        }

        public void setMoutkindName(String moutkindName) {
            this.moutkindName = moutkindName;
        }

        public String getMcustomerName() {
            return mcustomerName;
        }

        public void setMcustomerName(String mcustomerName) {
            this.mcustomerName = mcustomerName;
        }

        public String getMcontractId() {
            return mcontractId;
        }

        public void setMcontractId(String mcontractId) {
            this.mcontractId = mcontractId;
        }

        public String getRunId() {
            return runId;
        }

        public void setRunId(String runId) {
            this.runId = runId;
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

        public String getSumPrice() {
            return sumPrice;
        }

        /**
         * Accepts any text, including non-numeric text; the value is only checked when some caller
         * parses it.
         */
        public void setSumPrice(String sumPrice) {
            this.sumPrice = sumPrice;
        }

        public String getSumPriceString() {
            return sumPriceString;
        }

        public void setSumPriceString(String sumPriceString) {
            this.sumPriceString = sumPriceString;
        }

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }

        public String getMcustomerDeptCode() {
            return mcustomerDeptCode;
        }

        public void setMcustomerDeptCode(String mcustomerDeptCode) {
            this.mcustomerDeptCode = mcustomerDeptCode;
        }

        public String getMcustomerDeptName() {
            return mcustomerDeptName;
        }

        public void setMcustomerDeptName(String mcustomerDeptName) {
            this.mcustomerDeptName = mcustomerDeptName;
        }

        public String getIfAllpay() {
            return ifAllpay;
        }

        public void setIfAllpay(String ifAllpay) {
            this.ifAllpay = ifAllpay;
        }

        public String getIfInvoiceFinished() {
            return ifInvoiceFinished;
        }

        public void setIfInvoiceFinished(String ifInvoiceFinished) {
            this.ifInvoiceFinished = ifInvoiceFinished;
        }

        public String getMakedContractAmount() {
            return makedContractAmount;
        }

        public void setMakedContractAmount(String makedContractAmount) {
            this.makedContractAmount = makedContractAmount;
        }

        public String getResidualContractAmount() {
            return residualContractAmount;
        }

        public void setResidualContractAmount(String residualContractAmount) {
            this.residualContractAmount = residualContractAmount;
        }

        public String getMakedInvoiceAmount() {
            return makedInvoiceAmount;
        }

        public void setMakedInvoiceAmount(String makedInvoiceAmount) {
            this.makedInvoiceAmount = makedInvoiceAmount;
        }

        public String getResidualInvoiceAmount() {
            return residualInvoiceAmount;
        }

        /**
         * Like the other amount setters, this stores the text as is and does not compare it with
         * makedInvoiceAmount.
         */
        public void setResidualInvoiceAmount(String residualInvoiceAmount) {
            this.residualInvoiceAmount = residualInvoiceAmount;
        }

        public String getAccBankInfo() {
            return accBankInfo;
        }

        public void setAccBankInfo(String accBankInfo) {
            this.accBankInfo = accBankInfo;
        }

        public String getMcustomerAddress() {
            return mcustomerAddress;
        }

        /**
         * The same plain overwrite as every other setter; passing null clears the address.
         */
        public void setMcustomerAddress(String mcustomerAddress) {
            this.mcustomerAddress = mcustomerAddress;
        }
    }

}
