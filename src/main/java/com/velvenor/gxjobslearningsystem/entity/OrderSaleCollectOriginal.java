/*
 * Wraps one sale-collection record as BaseEntity's content, binding its type parameter to
 * OrderSaleCollectContent. The content class only stores text: every field is a String with its
 * own getter and setter, none parsed or validated, so quantities, dates and flags stay as strings
 * and unset fields read null. As in OrderNumberList, the content type is a non-static inner class,
 * so each instance is created from, and keeps a reference to, an enclosing
 * OrderSaleCollectOriginal.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseEntity;

import java.io.Serializable;

public class OrderSaleCollectOriginal extends BaseEntity<OrderSaleCollectOriginal.OrderSaleCollectContent> {
    /**
     * Implementing Serializable here covers this object's own fields, but default serialization
     * also follows the hidden reference to the enclosing OrderSaleCollectOriginal.
     */
    public class OrderSaleCollectContent implements Serializable{
        private String id;
        private String orderNo;
        private String remark;
        private String regStaffId;
        private String regStaffName;
        private String regDate;
        private String memberCode;
        /**
         * statisticType is a free string, and no set of allowed values is checked here.
         */
        private String statisticType;
        private String appDate;
        private String appManId;
        private String appManName;
        /**
         * mcustomerName and the later customerId and customerName are independent fields that the
         * class does not keep equal, so a caller must choose which one to read.
         */
        private String mcustomerName;
        private String inbillCode;
        private String materialKindCode;
        private String materialKindName;
        private String materialName;
        private String mtype;
        private String munit;
        /**
         * inoroutBillId and inoroutBillno are set separately and never cross-checked against each
         * other.
         */
        private String inoroutBillId;
        private String inoroutBillno;
        /**
         * The quantity fields (inoroutNumber, actualInoroutNumber, actualNumber and sendQuantity
         * below) are text, so they must be parsed before they are compared; as strings "10" sorts
         * before "9".
         */
        private String inoroutNumber;
        private String actualInoroutNumber;
        private String actualNumber;
        private String dataStatus;
        private String customerId;
        private String customerName;
        /**
         * ifBillAll is a flag kept as a string, so any text is accepted.
         */
        private String ifBillAll;
        private String storageName;
        private String sendQuantity;

        /**
         * Accessors in this class read and overwrite their fields directly, with no checks; null
         * passed to a setter clears the value.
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

        public String getStatisticType() {
            return statisticType;
        }

        public void setStatisticType(String statisticType) {
            this.statisticType = statisticType;
        }

        public String getAppDate() {
            return appDate;
        }

        public void setAppDate(String appDate) {
            this.appDate = appDate;
        }

        public String getAppManId() {
            return appManId;
        }

        public void setAppManId(String appManId) {
            this.appManId = appManId;
        }

        public String getAppManName() {
            return appManName;
        }

        public void setAppManName(String appManName) {
            this.appManName = appManName;
        }

        public String getMcustomerName() {
            return mcustomerName;
        }

        public void setMcustomerName(String mcustomerName) {
            this.mcustomerName = mcustomerName;
        }

        public String getInbillCode() {
            return inbillCode;
        }

        public void setInbillCode(String inbillCode) {
            this.inbillCode = inbillCode;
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

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public String getMtype() {
            return mtype;
        }

        public void setMtype(String mtype) {
            this.mtype = mtype;
        }

        public String getMunit() {
            return munit;
        }

        public void setMunit(String munit) {
            this.munit = munit;
        }

        public String getInoroutBillId() {
            return inoroutBillId;
        }

        public void setInoroutBillId(String inoroutBillId) {
            this.inoroutBillId = inoroutBillId;
        }

        public String getInoroutBillno() {
            return inoroutBillno;
        }

        public void setInoroutBillno(String inoroutBillno) {
            this.inoroutBillno = inoroutBillno;
        }

        public String getInoroutNumber() {
            return inoroutNumber;
        }

        /**
         * Does not change actualInoroutNumber or actualNumber; each quantity is set on its own.
         */
        public void setInoroutNumber(String inoroutNumber) {
            this.inoroutNumber = inoroutNumber;
        }

        public String getActualInoroutNumber() {
            return actualInoroutNumber;
        }

        public void setActualInoroutNumber(String actualInoroutNumber) {
            this.actualInoroutNumber = actualInoroutNumber;
        }

        public String getActualNumber() {
            return actualNumber;
        }

        public void setActualNumber(String actualNumber) {
            this.actualNumber = actualNumber;
        }

        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getIfBillAll() {
            return ifBillAll;
        }

        public void setIfBillAll(String ifBillAll) {
            this.ifBillAll = ifBillAll;
        }

        public String getStorageName() {
            return storageName;
        }

        public void setStorageName(String storageName) {
            this.storageName = storageName;
        }

        public String getSendQuantity() {
            return sendQuantity;
        }

        /**
         * Any string is kept, including empty or non-numeric text.
         */
        public void setSendQuantity(String sendQuantity) {
            this.sendQuantity = sendQuantity;
        }
    }
}
