/*
 * Carries one price row for a product: who registered and checked it, the sale condition and
 * price, unit and material codes, and member and customer fields. All state sits in protected
 * fields written by plain setters that store values as given, with no validation, so any field may
 * be null. equals, hashCode and toString walk the same eighteen fields in the same order, which
 * keeps equal objects giving equal hash codes. memberCode, customerId and customerName are left
 * out of all three. productId is a plain string, and this class keeps no object link to a main
 * record.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * No constructor is declared, so a new instance starts with every field null, including orderNo
 * and salePrice.
 */
public class rProductPriceSub extends BaseModel {
    /**
     * Compared in equals and hashCode together with the other fields, not on its own, so two rows
     * with the same id but different prices are unequal.
     */
    protected String id;
    /**
     * 序号
     */
    protected Long orderNo;
    /**
     * Free text; like every field here it is stored exactly as passed to setRemark, with no
     * trimming or length check.
     */
    protected String remark;
    /**
     * 登记人
     */
    protected String regStaffId;
    /**
     * 登记人
     */
    protected String regStaffName;
    /**
     * 登记日期
     */
    protected String regDate;
    /**
     * 主表ID
     */
    protected String productId;
    /**
     * 商品名称
     */
    protected String productName;
    /**
     * 销售条件
     */
    protected String saleCondition;
    /**
     * 销售价格
     */
    protected Float salePrice;
    /**
     * 数据状态
     */
    protected String dataStatus;
    /**
     * 审核人
     */
    protected String checkStaffId;
    /**
     * 审核人
     */
    protected String checkStaffName;
    /**
     * 审核日期
     */
    protected String checkDate;
    /**
     * 销售单位
     */
    protected String munit;
    /**
     * mtype, materialSelfCode and materialCode take part in equals, hashCode and toString, right
     * after munit.
     */
    protected String mtype;
    protected String materialSelfCode;
    protected String materialCode;

    /**
     * memberCode, customerId and customerName are not read by equals, hashCode or toString, so two
     * rows that differ only in these three fields compare equal and hash alike.
     */
    protected String memberCode;
    protected String customerId;
    protected String customerName;


    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }


    public String getMunit() {
        return munit;
    }

    public void setMunit(String munit) {
        this.munit = munit;
    }

    public String getMtype() {
        return mtype;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public String getMaterialSelfCode() {
        return materialSelfCode;
    }

    public void setMaterialSelfCode(String materialSelfCode) {
        this.materialSelfCode = materialSelfCode;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String value) {
        this.id = value;
    }

    /**
     * Returns the boxed Long, which is null until setOrderNo is called.
     */
    public Long getOrderNo() {
        return this.orderNo;
    }

    public void setOrderNo(Long value) {
        this.orderNo = value;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String value) {
        this.remark = value;
    }

    public String getRegStaffId() {
        return this.regStaffId;
    }

    public void setRegStaffId(String value) {
        this.regStaffId = value;
    }

    public String getRegStaffName() {
        return this.regStaffName;
    }

    public void setRegStaffName(String value) {
        this.regStaffName = value;
    }

    public String getRegDate() {
        return this.regDate;
    }

    public void setRegDate(String value) {
        this.regDate = value;
    }

    public String getProductId() {
        return this.productId;
    }

    public void setProductId(String value) {
        this.productId = value;
    }

    public String getSaleCondition() {
        return this.saleCondition;
    }

    public void setSaleCondition(String value) {
        this.saleCondition = value;
    }

    /**
     * Boxed Float that is null until a price is set; a caller unboxing it to float while it is
     * null gets a NullPointerException.
     */
    public Float getSalePrice() {
        return this.salePrice;
    }

    public void setSalePrice(Float value) {
        this.salePrice = value;
    }

    public String getDataStatus() {
        return this.dataStatus;
    }

    public void setDataStatus(String value) {
        this.dataStatus = value;
    }

    public String getCheckStaffId() {
        return this.checkStaffId;
    }

    public void setCheckStaffId(String value) {
        this.checkStaffId = value;
    }

    public String getCheckStaffName() {
        return this.checkStaffName;
    }

    public void setCheckStaffName(String value) {
        this.checkStaffName = value;
    }

    public String getCheckDate() {
        return this.checkDate;
    }

    public void setCheckDate(String value) {
        this.checkDate = value;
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

    /**
     * Returns false for null or any object that is not an rProductPriceSub. Subclass instances
     * pass the instanceof test and are compared on these same fields.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof rProductPriceSub)) {
            return false;
        }
        rProductPriceSub rModule = (rProductPriceSub) object;
        // EqualsBuilder skips the remaining pairs after the first mismatch. Each pair matches when
        // both sides are null or equals holds. For salePrice that is Float.equals, so two NaN
        // prices compare equal and 0.0 differs from -0.0.
        return new EqualsBuilder().append(this.id, rModule.id).append(this.orderNo, rModule.orderNo)
                .append(this.remark, rModule.remark).append(this.regStaffId, rModule.regStaffId)
                .append(this.regStaffName, rModule.regStaffName).append(this.regDate, rModule.regDate)
                .append(this.productId, rModule.productId).append(this.productName, rModule.productName)
                .append(this.saleCondition, rModule.saleCondition).append(this.salePrice, rModule.salePrice)
                .append(this.dataStatus, rModule.dataStatus).append(this.checkStaffId, rModule.checkStaffId)
                .append(this.checkStaffName, rModule.checkStaffName).append(this.checkDate, rModule.checkDate)
                .append(this.munit, rModule.munit)
                .append(this.mtype, rModule.mtype)
                .append(this.materialSelfCode, rModule.materialSelfCode)
                .append(this.materialCode, rModule.materialCode).isEquals();
    }

    /**
     * Must hash exactly the fields equals compares. Adding a field to one method but not the other
     * breaks HashMap and HashSet lookups.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder needs an odd, non-zero initial value and multiplier, and both numbers
        // given are odd; an even one would make the constructor throw IllegalArgumentException.
        // Null fields are accepted and only multiply the running total.
        return new HashCodeBuilder(-82280557, -700257973).append(this.id).append(this.orderNo).append(this.remark)
                .append(this.regStaffId).append(this.regStaffName).append(this.regDate).append(this.productId)
                .append(this.productName)
                .append(this.saleCondition).append(this.salePrice).append(this.dataStatus).append(this.checkStaffId)
                .append(this.checkStaffName).append(this.checkDate)
                .append(this.munit)
                .append(this.mtype)
                .append(this.materialSelfCode)
                .append(this.materialCode)
                .toHashCode();
    }

    @Override
    public String toString() {
        // Uses the default ToStringBuilder style, so output looks like the class name, an @ and a
        // hex hash, then [id=...,orderNo=...,...]; null fields print as <null>.
        return new ToStringBuilder(this).append("id", this.id).append("orderNo", this.orderNo)
                .append("remark", this.remark).append("regStaffId", this.regStaffId).append("regStaffName",
                        this.regStaffName).append("regDate", this.regDate).append("productId", this.productId)
                .append("productName", this.productName)
                .append("saleCondition", this.saleCondition).append("salePrice", this.salePrice)
                .append("dataStatus", this.dataStatus).append("checkStaffId", this.checkStaffId).append("checkStaffName"
                , this.checkStaffName).append("checkDate", this.checkDate)
                .append("munit", this.munit)
                .append("mtype", this.mtype)
                .append("materialSelfCode", this.materialSelfCode)
                .append("materialCode", this.materialCode)
                .toString();
    }
}
