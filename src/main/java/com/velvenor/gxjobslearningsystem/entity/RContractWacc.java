/*
 * Carries one record of contract and withdraw data as a mutable bean. Each field is read and
 * written through plain getters and setters, and Gson serializes the Date fields through
 * FullDateSeriallizer. equals, hashCode and toString are built with commons-lang builders over one
 * shared list of 41 fields, appended in the same order in all three, so two instances are equal
 * exactly when every listed field is equal. None of the three calls into BaseModel, and no setter
 * validates, converts or trims its argument.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.google.gson.annotations.JsonAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseModel;
import com.velvenor.gxjobslearningsystem.utils.FullDateSeriallizer;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Every field is protected, so subclasses and classes in this package can bypass the setters. With
 * no constructor every field starts as null, and wrapper types let each numeric field hold null
 * too.
 */
public class RContractWacc extends BaseModel {
    /**
     * First field in the equals, hashCode and toString lists; null is allowed and is equal only to
     * another null.
     */
    protected String id;
    /**
     * A Long rather than long, so an unset value is null; unboxing it without a null check throws
     * NullPointerException.
     */
    protected Long orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;

    /**
     * Gson hands this field to FullDateSeriallizer for both writing and reading instead of using
     * its default Date handling. The annotation sits on the field, so the getter and setter play
     * no part in it.
     */
    @JsonAdapter(FullDateSeriallizer.class)
    protected Date regDate;

    /**
     * Like the other String fields here, stored exactly as given with any surrounding spaces kept,
     * whereas the setters in RContractWavalueSub trim.
     */
    protected String memberCode;
    protected String memberName;
    protected String orgunitCode;
    protected String orgunitName;
    /**
     * Kept separate from contractCode; both are independent Strings and nothing here links them.
     */
    protected String contractId;
    protected String contractName;
    /**
     * EqualsBuilder compares this with Double.equals, so 0.0 and -0.0 are unequal while two NaN
     * values are equal.
     */
    protected Double contractAmount;
    protected String partaId;
    protected String partaName;
    protected String partbId;
    protected String partbName;
    protected String dealManId;
    protected String dealManName;
    /**
     * Two getters read this field, getCPayAmount and getcPayAmount, while only setcPayAmount
     * writes it.
     */
    protected Double cPayAmount;

    /**
     * Uses the same Gson adapter as regDate, as do the other three Date fields below.
     */
    @JsonAdapter(FullDateSeriallizer.class)
    protected Date cPayDate;

    protected String withdrawItemCode;
    protected String withdrawItemName;
    /**
     * A String, not a number, so any rate arithmetic needs parsing first.
     */
    protected String withdrawItemRate;
    /**
     * These three Double values are set independently; nothing in this class computes one from the
     * others.
     */
    protected Double sWithdrawValue;
    /**
     * No range is enforced, so negative or NaN values are stored as given.
     */
    protected Double performIndex;
    protected Double spWithdrawValue;
    protected String sWithdrawUsermanId;
    protected String sWithdrawUsermanName;

    @JsonAdapter(FullDateSeriallizer.class)
    protected Date cWithdrawAccDate;

    protected String cWithdrawAccId;
    protected String cWithdrawAccName;
    /**
     * Free text: this class accepts any String and checks it against no set of allowed status
     * values.
     */
    protected String cWithdrawStatus;

    @JsonAdapter(FullDateSeriallizer.class)
    protected Date cWithdrawAppdate;

    protected String cWithdrawAppmanId;
    protected String cWithdrawAppmanName;
    protected String checkManId;
    protected String checkManName;

    @JsonAdapter(FullDateSeriallizer.class)
    protected Date checkDate;

    /**
     * The four fields from here on have their accessors placed first in the class.
     */
    protected String contractCode;
    protected String isMultiCommission;
    protected String staffsId;
    /**
     * Held as a String, unlike the Double withdraw values above, so no totals are summed here.
     */
    protected String sumWithDrawValue;

    /**
     * Every accessor in this class is a plain pass-through: getters return the field as stored and
     * setters store the argument unchanged, null included.
     */
    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getIsMultiCommission() {
        return isMultiCommission;
    }

    public void setIsMultiCommission(String isMultiCommission) {
        this.isMultiCommission = isMultiCommission;
    }

    public String getStaffsId() {
        return staffsId;
    }

    public void setStaffsId(String staffsId) {
        this.staffsId = staffsId;
    }

    public String getSumWithDrawValue() {
        return sumWithDrawValue;
    }

    public void setSumWithDrawValue(String sumWithDrawValue) {
        this.sumWithDrawValue = sumWithDrawValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getOrderNo() {
        return orderNo;
    }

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

    public Date getRegDate() {
        return regDate;
    }

    public void setRegDate(Date regDate) {
        this.regDate = regDate;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getOrgunitCode() {
        return orgunitCode;
    }

    public void setOrgunitCode(String orgunitCode) {
        this.orgunitCode = orgunitCode;
    }

    public String getOrgunitName() {
        return orgunitName;
    }

    public void setOrgunitName(String orgunitName) {
        this.orgunitName = orgunitName;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    /**
     * May return null, since the field is a boxed Double that nothing initialises.
     */
    public Double getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(Double contractAmount) {
        this.contractAmount = contractAmount;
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

    public String getPartbId() {
        return partbId;
    }

    public void setPartbId(String partbId) {
        this.partbId = partbId;
    }

    public String getPartbName() {
        return partbName;
    }

    public void setPartbName(String partbName) {
        this.partbName = partbName;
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

    /**
     * By JavaBeans naming this getter defines a read-only property called CPayAmount. It is
     * separate from the cPayAmount property formed by getcPayAmount and setcPayAmount, although
     * both getters return the same field.
     */
    public Double getCPayAmount() {
        return cPayAmount;
    }

    /**
     * The lowercase c after get makes the JavaBeans property name cPayDate, which matches the
     * field.
     */
    public Date getcPayDate() {
        return cPayDate;
    }

    public void setcPayDate(Date cPayDate) {
        this.cPayDate = cPayDate;
    }

    public String getWithdrawItemCode() {
        return withdrawItemCode;
    }

    public void setWithdrawItemCode(String withdrawItemCode) {
        this.withdrawItemCode = withdrawItemCode;
    }

    public String getWithdrawItemName() {
        return withdrawItemName;
    }

    public void setWithdrawItemName(String withdrawItemName) {
        this.withdrawItemName = withdrawItemName;
    }

    public String getWithdrawItemRate() {
        return withdrawItemRate;
    }

    public void setWithdrawItemRate(String withdrawItemRate) {
        this.withdrawItemRate = withdrawItemRate;
    }

    public Double getPerformIndex() {
        return performIndex;
    }

    public void setPerformIndex(Double performIndex) {
        this.performIndex = performIndex;
    }

    public Double getSpWithdrawValue() {
        return spWithdrawValue;
    }

    public void setSpWithdrawValue(Double spWithdrawValue) {
        this.spWithdrawValue = spWithdrawValue;
    }

    public Date getcWithdrawAccDate() {
        return cWithdrawAccDate;
    }

    public void setcWithdrawAccDate(Date cWithdrawAccDate) {
        this.cWithdrawAccDate = cWithdrawAccDate;
    }

    public Date getcWithdrawAppdate() {
        return cWithdrawAppdate;
    }

    public void setcWithdrawAppdate(Date cWithdrawAppdate) {
        this.cWithdrawAppdate = cWithdrawAppdate;
    }

    /**
     * The lowercase s after get keeps the JavaBeans property name equal to the field name
     * sWithdrawValue.
     */
    public Double getsWithdrawValue() {
        return sWithdrawValue;
    }

    public void setsWithdrawValue(Double sWithdrawValue) {
        this.sWithdrawValue = sWithdrawValue;
    }

    public String getsWithdrawUsermanId() {
        return sWithdrawUsermanId;
    }

    public void setsWithdrawUsermanId(String sWithdrawUsermanId) {
        this.sWithdrawUsermanId = sWithdrawUsermanId;
    }

    public String getsWithdrawUsermanName() {
        return sWithdrawUsermanName;
    }

    public void setsWithdrawUsermanName(String sWithdrawUsermanName) {
        this.sWithdrawUsermanName = sWithdrawUsermanName;
    }

    public String getcWithdrawAccId() {
        return cWithdrawAccId;
    }

    public void setcWithdrawAccId(String cWithdrawAccId) {
        this.cWithdrawAccId = cWithdrawAccId;
    }

    public String getcWithdrawAccName() {
        return cWithdrawAccName;
    }

    public void setcWithdrawAccName(String cWithdrawAccName) {
        this.cWithdrawAccName = cWithdrawAccName;
    }

    public String getcWithdrawStatus() {
        return cWithdrawStatus;
    }

    public void setcWithdrawStatus(String cWithdrawStatus) {
        this.cWithdrawStatus = cWithdrawStatus;
    }

    public String getcWithdrawAppmanId() {
        return cWithdrawAppmanId;
    }

    public void setcWithdrawAppmanId(String cWithdrawAppmanId) {
        this.cWithdrawAppmanId = cWithdrawAppmanId;
    }

    public String getcWithdrawAppmanName() {
        return cWithdrawAppmanName;
    }

    public void setcWithdrawAppmanName(String cWithdrawAppmanName) {
        this.cWithdrawAppmanName = cWithdrawAppmanName;
    }

    /**
     * Returns the same field as getCPayAmount; together with setcPayAmount it forms the writable
     * property.
     */
    public Double getcPayAmount() {
        return cPayAmount;
    }

    public void setcPayAmount(Double cPayAmount) {
        this.cPayAmount = cPayAmount;
    }

    public String getCheckManId() {
        return checkManId;
    }

    public void setCheckManId(String checkManId) {
        this.checkManId = checkManId;
    }

    public String getCheckManName() {
        return checkManName;
    }

    public void setCheckManName(String checkManName) {
        this.checkManName = checkManName;
    }

    /**
     * Returns the stored Date reference itself, so a caller that mutates it changes this object's
     * state and its hashCode.
     */
    public Date getCheckDate() {
        return checkDate;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that Date show through this object.
     */
    public void setCheckDate(Date checkDate) {
        this.checkDate = checkDate;
    }

    /**
     * 重写equals方法比较两对象是否相等
     */
    @Override
    public boolean equals(final Object obj) {
        // instanceof is false for null, so equals(null) returns false without throwing. An
        // instance of a subclass passes this check and is compared on these fields alone.
        if (obj instanceof RContractWacc == false) {
            return false;
        }
        // The cast cannot fail here because the instanceof check has already passed.
        final RContractWacc other = (RContractWacc) obj;
        // EqualsBuilder compares each pair in order and skips the remaining pairs after the first
        // mismatch. A pair is equal when both values are null or the same reference, unequal when
        // only one is null, and otherwise decided by the field's own equals, so Dates compare by
        // their millisecond value. Any field hashed in hashCode must also be compared here, or two
        // equal objects could get different hash codes.
        return new EqualsBuilder()
                        .append(id, other.id)
                        .append(orderNo, other.orderNo)
                        .append(remark, other.remark)
                        .append(regStaffId, other.regStaffId)
                        .append(regStaffName, other.regStaffName)
                        .append(regDate, other.regDate)
                        .append(memberCode, other.memberCode)
                        .append(memberName, other.memberName)
                        .append(orgunitCode, other.orgunitCode)
                        .append(orgunitName, other.orgunitName)
                        .append(contractId, other.contractId)
                        .append(contractName, other.contractName)
                        .append(contractAmount, other.contractAmount)
                        .append(partaId, other.partaId)
                        .append(partaName, other.partaName)
                        .append(partbId, other.partbId)
                        .append(partbName, other.partbName)
                        .append(dealManId, other.dealManId)
                        .append(dealManName, other.dealManName)
                        .append(cPayAmount, other.cPayAmount)
                        .append(cPayDate, other.cPayDate)
                        .append(withdrawItemCode, other.withdrawItemCode)
                        .append(withdrawItemName, other.withdrawItemName)
                        .append(withdrawItemRate, other.withdrawItemRate)
                        .append(sWithdrawValue, other.sWithdrawValue)
                        .append(performIndex, other.performIndex)
                        .append(spWithdrawValue, other.spWithdrawValue)
                        .append(sWithdrawUsermanId, other.sWithdrawUsermanId)
                        .append(sWithdrawUsermanName, other.sWithdrawUsermanName)
                        .append(cWithdrawAccDate, other.cWithdrawAccDate)
                        .append(cWithdrawAccId, other.cWithdrawAccId)
                        .append(cWithdrawAccName, other.cWithdrawAccName)
                        .append(cWithdrawStatus, other.cWithdrawStatus)
                        .append(cWithdrawAppdate, other.cWithdrawAppdate)
                        .append(cWithdrawAppmanId, other.cWithdrawAppmanId)
                        .append(cWithdrawAppmanName, other.cWithdrawAppmanName)
                        .append(checkManId, other.checkManId)
                        .append(checkManName, other.checkManName)
                        .append(checkDate, other.checkDate)
                        .append(sumWithDrawValue, other.sumWithDrawValue)
                        .append(staffsId, other.staffsId)
                        .isEquals();
    }

    /**
     * 重hashCode写方法
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder throws IllegalArgumentException for an even or zero seed or multiplier;
        // both constants here are odd. RContractWavalueSub uses the same pair.
        final int initNum = -82280557;
        final int multiplierNum = -700257973;
        // Each append sets total = total * multiplier + h, where h is the field's hashCode or 0
        // for null, and int overflow wraps. For an instance whose 41 fields are all null, the
        // result is initNum multiplied by multiplierNum 41 times. Every field is mutable, so
        // changing one after the object is stored in a HashSet or used as a HashMap key leaves it
        // filed under its old hash.
        return new HashCodeBuilder(initNum, multiplierNum)
                        .append(id)
                        .append(orderNo)
                        .append(remark)
                        .append(regStaffId)
                        .append(regStaffName)
                        .append(regDate)
                        .append(memberCode)
                        .append(memberName)
                        .append(orgunitCode)
                        .append(orgunitName)
                        .append(contractId)
                        .append(contractName)
                        .append(contractAmount)
                        .append(partaId)
                        .append(partaName)
                        .append(partbId)
                        .append(partbName)
                        .append(dealManId)
                        .append(dealManName)
                        .append(cPayAmount)
                        .append(cPayDate)
                        .append(withdrawItemCode)
                        .append(withdrawItemName)
                        .append(withdrawItemRate)
                        .append(sWithdrawValue)
                        .append(performIndex)
                        .append(spWithdrawValue)
                        .append(sWithdrawUsermanId)
                        .append(sWithdrawUsermanName)
                        .append(cWithdrawAccDate)
                        .append(cWithdrawAccId)
                        .append(cWithdrawAccName)
                        .append(cWithdrawStatus)
                        .append(cWithdrawAppdate)
                        .append(cWithdrawAppmanId)
                        .append(cWithdrawAppmanName)
                        .append(checkManId)
                        .append(checkManName)
                        .append(checkDate)
                        .append(sumWithDrawValue)
                        .append(staffsId)
                        .toHashCode();
    }

    /**
     * 重写toString方法，用于输出属性的值
     */
    @Override
    public String toString() {
        // ToStringBuilder's default style prints the class name, an @ and the identity hash in
        // hex, then label=value pairs in brackets, showing null as <null>. The labels are the
        // strings given here, so some start with a capital letter.
        return new ToStringBuilder(this).append("id", id)
                        .append("orderNo", orderNo)
                        .append("remark", remark)
                        .append("regStaffId", regStaffId)
                        .append("regStaffName", regStaffName)
                        .append("regDate", regDate)
                        .append("memberCode", memberCode)
                        .append("memberName", memberName)
                        .append("orgunitCode", orgunitCode)
                        .append("orgunitName", orgunitName)
                        .append("contractId", contractId)
                        .append("contractName", contractName)
                        .append("contractAmount", contractAmount)
                        .append("partaId", partaId)
                        .append("partaName", partaName)
                        .append("partbId", partbId)
                        .append("partbName", partbName)
                        .append("dealManId", dealManId)
                        .append("dealManName", dealManName)
                        .append("CPayAmount", cPayAmount)
                        .append("CPayDate", cPayDate)
                        .append("withdrawItemCode", withdrawItemCode)
                        .append("withdrawItemName", withdrawItemName)
                        .append("withdrawItemRate", withdrawItemRate)
                        .append("SWithdrawValue", sWithdrawValue)
                        .append("performIndex", performIndex)
                        .append("spWithdrawValue", spWithdrawValue)
                        .append("SWithdrawUsermanId", sWithdrawUsermanId)
                        .append("SWithdrawUsermanName", sWithdrawUsermanName)
                        .append("CWithdrawAccDate", cWithdrawAccDate)
                        .append("CWithdrawAccId", cWithdrawAccId)
                        .append("CWithdrawAccName", cWithdrawAccName)
                        .append("CWithdrawStatus", cWithdrawStatus)
                        .append("CWithdrawAppdate", cWithdrawAppdate)
                        .append("CWithdrawAppmanId", cWithdrawAppmanId)
                        .append("CWithdrawAppmanName", cWithdrawAppmanName)
                        .append("checkManId", checkManId)
                        .append("checkManName", checkManName)
                        .append("checkDate", checkDate)
                        .append("sumWithDrawValue", sumWithDrawValue)
                        .append("staffsId", staffsId)
                        .toString();
    }

}
