/*
 * Describes a product sales record. ProductSalesOriginal passes its nested ProductSalesContent to
 * BaseEntity as the type argument. Each content object holds planned and actual quantities and
 * amounts, prices, costs, and customer, product and salesperson references as plain String
 * properties. Accessors store and return values unchanged, and nothing compares plan with actual
 * or fills in derived fields. Each value is therefore exactly what its setter last received, or
 * null.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseEntity;

import java.io.Serializable;

/**
 * Adds no members and only binds BaseEntity's type parameter to ProductSalesContent, so the base
 * class's content is typed as this record.
 */
public class ProductSalesOriginal extends BaseEntity<ProductSalesOriginal.ProductSalesContent> {

    /**
     * An inner class rather than a static nested one, so an instance must be created through an
     * existing ProductSalesOriginal, as outer.new ProductSalesContent(). Each instance carries a
     * reference to that outer object, which default serialization also writes. No serialVersionUID
     * is declared, so changing the field list changes the computed stream identifier and earlier
     * serialized records can no longer be read.
     */
    public class ProductSalesContent implements Serializable {

        private String activityCost;
        private String comments;
        private String customer;
        /**
         * customerId, productId, productKindId and salesManId each sit beside a display field
         * (customer, product, productKind, salesManName) with its own setter. Updating an id
         * leaves the matching name as it was until that setter is called too.
         */
        private String customerId;
        private String dataStatus;
        private String developCost;
        /**
         * different and monthDiff are stored values, not computed ones. Setting planData,
         * realData, planMoney or realMoney leaves them unchanged, so a caller that edits plan or
         * actual figures must update these as well to keep them in step.
         */
        private String different;
        private String id;
        /**
         * ifRealData is a flag kept as text, so it is compared as a string, and nothing links it
         * to whether realData or realMoney is set.
         */
        private String ifRealData;
        private String inMonth;
        private String increaseCost;
        private String marketend;
        private String monthDiff;
        private String planData;
        private String planMoney;
        private String product;
        private String productId;
        private String productKind;
        private String productKindId;
        private String realData;
        private String realDate;
        private String realMoney;
        /**
         * receiptPrice and unitPrice are separate strings, and no relation is enforced between
         * them or with the money fields. A realMoney of 100, for example, is never checked against
         * realData times unitPrice.
         */
        private String receiptPrice;
        private String regDate;
        /**
         * Only a name is kept for the registering staff member, with no matching id field, while
         * the salesperson has both salesManId and salesManName.
         */
        private String regStaffName;
        private String remark;
        private String salesManId;
        private String salesManName;
        private String unitPrice;

        public String getSalesManName() {
            return salesManName;
        }

        public void setSalesManName(String salesManName) {
            this.salesManName = salesManName;
        }

        public String getSalesManId() {
            return salesManId;
        }

        public void setSalesManId(String salesManId) {
            this.salesManId = salesManId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getProductKindId() {
            return productKindId;
        }

        public void setProductKindId(String productKindId) {
            this.productKindId = productKindId;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDifferent() {
            return different;
        }

        public void setDifferent(String different) {
            this.different = different;
        }

        public String getRegStaffName() {
            return regStaffName;
        }

        public void setRegStaffName(String regStaffName) {
            this.regStaffName = regStaffName;
        }

        public String getPlanData() {
            return planData;
        }

        public void setPlanData(String planData) {
            this.planData = planData;
        }

        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        public String getMarketend() {
            return marketend;
        }

        public void setMarketend(String marketend) {
            this.marketend = marketend;
        }

        public String getInMonth() {
            return inMonth;
        }

        public void setInMonth(String inMonth) {
            this.inMonth = inMonth;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getProductKind() {
            return productKind;
        }

        public void setProductKind(String productKind) {
            this.productKind = productKind;
        }

        public String getMonthDiff() {
            return monthDiff;
        }

        public void setMonthDiff(String monthDiff) {
            this.monthDiff = monthDiff;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getRealData() {
            return realData;
        }

        public void setRealData(String realData) {
            this.realData = realData;
        }

        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getDevelopCost() {
            return developCost;
        }

        public void setDevelopCost(String developCost) {
            this.developCost = developCost;
        }

        public String getRealDate() {
            return realDate;
        }

        public void setRealDate(String realDate) {
            this.realDate = realDate;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getReceiptPrice() {
            return receiptPrice;
        }

        public void setReceiptPrice(String receiptPrice) {
            this.receiptPrice = receiptPrice;
        }

        public String getPlanMoney() {
            return planMoney;
        }

        public void setPlanMoney(String planMoney) {
            this.planMoney = planMoney;
        }

        public String getRealMoney() {
            return realMoney;
        }

        public void setRealMoney(String realMoney) {
            this.realMoney = realMoney;
        }

        public String getActivityCost() {
            return activityCost;
        }

        public void setActivityCost(String activityCost) {
            this.activityCost = activityCost;
        }

        public String getIncreaseCost() {
            return increaseCost;
        }

        public void setIncreaseCost(String increaseCost) {
            this.increaseCost = increaseCost;
        }

        public String getIfRealData() {
            return ifRealData;
        }

        public void setIfRealData(String ifRealData) {
            this.ifRealData = ifRealData;
        }


    }
}
