/*
 * Declares a list container typed to an inner customer record, rCustomerMain, which carries one
 * customer's type, source, status, responsible and reminder staff, registration and check details,
 * addresses and contact data. The record is plain state: each accessor reads or writes one field
 * with no conversion or checks, and dates, cycles and day counts are all held as Strings. Because
 * rCustomerMain is a non-static inner class, each record is tied to an enclosing
 * CustomerMainOriginal, and both classes implement Serializable.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseListEntity;

import java.io.Serializable;

/**
 * Extends BaseListEntity with the inner record as its type argument and declares no fields of its
 * own beyond that inner class.
 */
public class CustomerMainOriginal extends BaseListEntity<CustomerMainOriginal.rCustomerMain> implements Serializable {
    /**
     * Being non-static, a record can only be created from an existing outer instance (outer.new
     * rCustomerMain()) and keeps a hidden reference to it, so Java serialization of a record also
     * writes out the enclosing object.
     */
    public class rCustomerMain implements Serializable {
        /**
         * Compile-time String constants, which a non-static inner class is allowed to declare;
         * none of the accessors below reads them or checks values against them.
         */
        public static final String TYPE_ALL = "All";
        public static final String TYPE_COMPANY = "enterprise";
        public static final String TYPE_PERSON = "person";

        /**
         * Protected fields can be read and written directly by subclasses and by classes in this
         * package, bypassing the setters; the private fields below change only through their
         * setters.
         */
        protected String customerTypeCode;
        protected String customerTypeName;
        private String weChatCode;
        private String unitCode;
        private String customerSourceName;
        private String customerSource;
        /**
         * The id list and the name list for responsible staff are separate Strings; nothing here
         * splits them or keeps the two in step.
         */
        protected String customerStatus, customerStatusName, chargeManIds, chargeManNames;
        /**
         * One protected String per value, including the dates regDate, checkDate and startDate and
         * the counts returnCycle and advanceRemindDays, so any text passes through unparsed and
         * unvalidated.
         */
        protected String id, remark, regStaffId, regStaffName, regDate, customerName,
                districtDesc, districtCode, customerKindName, customerKindCode,
                mainBusiness, postCode, contactNum, contactManNames,
                dataStatus, checkStaffName, checkStaffId, startDateType, checkDate, memberCode,
                startDate, returnCycle, remindManNames, remindManIds, advanceRemindDays,
                sendAddress, customerAddress, linkmanAddress, linkmanFax, linkmanEmail,ifModify;
        /**
         * A boxed Long, so an unset order number is null; unboxing it into a long would throw
         * NullPointerException.
         */
        protected Long orderNo;
        private String joinStaffNames;
        private String customerPropertyCode;
        private String customerPropertyName;
        /**
         * Kept as a String like the other dates, so no format is enforced.
         */
        private String birthDate;

        /**
         * customerTypeCode is a plain String with no check against the TYPE_ constants above; any
         * value, including null, is stored.
         */
        public String getCustomerTypeCode() {
            return customerTypeCode;
        }

        public void setCustomerTypeCode(String customerTypeCode) {
            this.customerTypeCode = customerTypeCode;
        }

        public String getCustomerTypeName() {
            return customerTypeName;
        }

        public void setCustomerTypeName(String customerTypeName) {
            this.customerTypeName = customerTypeName;
        }

        public String getWeChatCode() {
            return weChatCode;
        }

        public void setWeChatCode(String weChatCode) {
            this.weChatCode = weChatCode;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
        }

        public String getCustomerSourceName() {
            return customerSourceName;
        }

        public void setCustomerSourceName(String customerSourceName) {
            this.customerSourceName = customerSourceName;
        }

        /**
         * customerSource and customerSourceName are set independently; changing the code does not
         * update the name.
         */
        public String getCustomerSource() {
            return customerSource;
        }

        public void setCustomerSource(String customerSource) {
            this.customerSource = customerSource;
        }

        /**
         * The status code and its display name are stored apart, and nothing here ties one to the
         * other.
         */
        public String getCustomerStatus() {
            return customerStatus;
        }

        public void setCustomerStatus(String customerStatus) {
            this.customerStatus = customerStatus;
        }

        public String getCustomerStatusName() {
            return customerStatusName;
        }

        public void setCustomerStatusName(String customerStatusName) {
            this.customerStatusName = customerStatusName;
        }

        public String getChargeManIds() {
            return chargeManIds;
        }

        public void setChargeManIds(String chargeManIds) {
            this.chargeManIds = chargeManIds;
        }

        public String getChargeManNames() {
            return chargeManNames;
        }

        public void setChargeManNames(String chargeManNames) {
            this.chargeManNames = chargeManNames;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns null when no order number has been set.
         */
        public Long getOrderNo() {
            return orderNo;
        }

        /**
         * Accepts null, which clears the order number.
         */
        public void setOrderNo(Long orderNo) {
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

        /**
         * Returns the stored text as is; no date parsing happens here.
         */
        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getDistrictDesc() {
            return districtDesc;
        }

        public void setDistrictDesc(String districtDesc) {
            this.districtDesc = districtDesc;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public String getCustomerKindCode() {
            return customerKindCode;
        }

        public void setCustomerKindCode(String customerKindCode) {
            this.customerKindCode = customerKindCode;
        }

        public String getCustomerKindName() {
            return customerKindName;
        }

        public void setCustomerKindName(String customerKindName) {
            this.customerKindName = customerKindName;
        }

        public String getMainBusiness() {
            return mainBusiness;
        }

        public void setMainBusiness(String mainBusiness) {
            this.mainBusiness = mainBusiness;
        }

        public String getPostCode() {
            return postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        /**
         * contactNum is text, so leading zeros and separators are kept as given.
         */
        public String getContactNum() {
            return contactNum;
        }

        public void setContactNum(String contactNum) {
            this.contactNum = contactNum;
        }

        public String getContactManNames() {
            return contactManNames;
        }

        public void setContactManNames(String contactManNames) {
            this.contactManNames = contactManNames;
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

        public String getStartDateType() {
            return startDateType;
        }

        public void setStartDateType(String startDateType) {
            this.startDateType = startDateType;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public String getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        /**
         * returnCycle is a String, so callers must parse it before doing arithmetic, and a
         * non-numeric value fails only at that point.
         */
        public String getReturnCycle() {
            return returnCycle;
        }

        public void setReturnCycle(String returnCycle) {
            this.returnCycle = returnCycle;
        }

        public String getRemindManIds() {
            return remindManIds;
        }

        public void setRemindManIds(String remindManIds) {
            this.remindManIds = remindManIds;
        }

        public String getRemindManNames() {
            return remindManNames;
        }

        public void setRemindManNames(String remindManNames) {
            this.remindManNames = remindManNames;
        }

        /**
         * Like returnCycle, this is a String and must be parsed by the caller if it is used as a
         * number of days.
         */
        public String getAdvanceRemindDays() {
            return advanceRemindDays;
        }

        public void setAdvanceRemindDays(String advanceRemindDays) {
            this.advanceRemindDays = advanceRemindDays;
        }

        public String getSendAddress() {
            return sendAddress;
        }

        public void setSendAddress(String sendAddress) {
            this.sendAddress = sendAddress;
        }

        public String getCustomerAddress() {
            return customerAddress;
        }

        public void setCustomerAddress(String customerAddress) {
            this.customerAddress = customerAddress;
        }

        /**
         * Customer, linkman and send addresses are three independent fields; setting one does not
         * fill the others.
         */
        public String getLinkmanAddress() {
            return linkmanAddress;
        }

        public void setLinkmanAddress(String linkmanAddress) {
            this.linkmanAddress = linkmanAddress;
        }

        public String getLinkmanFax() {
            return linkmanFax;
        }

        public void setLinkmanFax(String linkmanFax) {
            this.linkmanFax = linkmanFax;
        }

        public String getLinkmanEmail() {
            return linkmanEmail;
        }

        public void setLinkmanEmail(String linkmanEmail) {
            this.linkmanEmail = linkmanEmail;
        }

        /**
         * joinStaffNames holds names only; unlike the chargeMan and remindMan fields, it has no
         * matching id field.
         */
        public String getJoinStaffNames() {
            return joinStaffNames;
        }

        public void setJoinStaffNames(String joinStaffNames) {
            this.joinStaffNames = joinStaffNames;
        }

        /**
         * The property code and name, like the type, kind and source pairs, are separate fields
         * with no link between them.
         */
        public String getCustomerPropertyCode() {
            return customerPropertyCode;
        }

        public void setCustomerPropertyCode(String customerPropertyCode) {
            this.customerPropertyCode = customerPropertyCode;
        }

        public String getCustomerPropertyName() {
            return customerPropertyName;
        }

        public void setCustomerPropertyName(String customerPropertyName) {
            this.customerPropertyName = customerPropertyName;
        }

        /**
         * Returns the birth date text unchanged, or null if it was never set.
         */
        public String getBirthDate() {
            return birthDate;
        }

        /**
         * Stores the value without trimming or any format check.
         */
        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }
    }
}
