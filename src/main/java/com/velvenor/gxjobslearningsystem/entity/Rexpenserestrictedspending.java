/*
 * Holds one record of 23 nullable fields behind plain getters and setters, extending BaseModel.
 * Nothing converts or validates the values: dates are kept as strings and amounts as boxed Doubles
 * that may be null. equals, hashCode and toString each walk the same field list in the same order.
 * So two instances with matching values (null matching null) compare equal and hash alike.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Extends BaseModel, but equals, hashCode and toString never call their super versions, so only
 * the fields declared in this class count.
 */
public class Rexpenserestrictedspending extends BaseModel{

    /**
     * runId, defId and deptCode are declared first but appended last in equals, hashCode and
     * toString; the order of the appends, not of the declarations, decides the hash value.
     */
    protected Long runId;
    protected String defId;
    protected String deptCode;
    protected String id;
    /**
     * orderNo is a boxed Long, so it may be null and is compared with Long.equals: 5L equals 5L,
     * but a null orderNo only equals another null.
     */
    protected Long orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    /**
     * regDate and occurrenceTime are free text; no format is parsed or checked, so two spellings
     * of the same moment count as different values in equals.
     */
    protected String regDate;
    protected String memberCode;
    protected String peimbursementPersonId;
    protected String peimbursementPersonName;
    protected String expenseCategoryId;
    protected String expenseCategoryName;
    protected String occurrenceTime;
    protected String personinChargeId;
    protected String personinChargeName;
    protected String datastatus;
    protected String localDepartment;
    protected String expenseExplanation;
    /**
     * costAmount and budgetAmount are compared through Double.equals: 10.0 and 10.5 differ, null
     * only matches null, and 0.0 does not equal -0.0.
     */
    protected Double costAmount;
    protected String mainId;
    protected Double budgetAmount;

    /**
     * Sets only id; every other field, amounts and numbers included, stays null until its setter
     * runs.
     */
    public Rexpenserestrictedspending(String id)
    {
        this.id = id;
    }

    /**
     * Leaves every field null, so two instances built this way and left unchanged are equal and
     * share a hash.
     */
    public Rexpenserestrictedspending() {

    }

    public Long getRunId() {
        return runId;
    }

    /**
     * Setters store any value, null included, without checks. Each field feeds hashCode, so
     * changing one while the instance is in a HashSet or is a HashMap key leaves it filed under
     * its old hash.
     */
    public void setRunId(Long runId) {
        this.runId = runId;
    }

    public String getDefId() {
        return defId;
    }

    public void setDefId(String defId) {
        this.defId = defId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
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

    public String getPeimbursementPersonId() {
        return peimbursementPersonId;
    }

    /**
     * The id and name of each pair are set independently; nothing keeps them consistent with each
     * other.
     */
    public void setPeimbursementPersonId(String peimbursementPersonId) {
        this.peimbursementPersonId = peimbursementPersonId;
    }

    public String getPeimbursementPersonName() {
        return peimbursementPersonName;
    }

    public void setPeimbursementPersonName(String peimbursementPersonName) {
        this.peimbursementPersonName = peimbursementPersonName;
    }

    public String getExpenseCategoryId() {
        return expenseCategoryId;
    }

    public void setExpenseCategoryId(String expenseCategoryId) {
        this.expenseCategoryId = expenseCategoryId;
    }

    public String getExpenseCategoryName() {
        return expenseCategoryName;
    }

    public void setExpenseCategoryName(String expenseCategoryName) {
        this.expenseCategoryName = expenseCategoryName;
    }

    public String getOccurrenceTime() {
        return occurrenceTime;
    }

    public void setOccurrenceTime(String occurrenceTime) {
        this.occurrenceTime = occurrenceTime;
    }

    public String getPersoninChargeId() {
        return personinChargeId;
    }

    public void setPersoninChargeId(String personinChargeId) {
        this.personinChargeId = personinChargeId;
    }

    public String getPersoninChargeName() {
        return personinChargeName;
    }

    public void setPersoninChargeName(String personinChargeName) {
        this.personinChargeName = personinChargeName;
    }

    public String getDatastatus() {
        return datastatus;
    }

    public void setDatastatus(String datastatus) {
        this.datastatus = datastatus;
    }

    public String getLocalDepartment() {
        return localDepartment;
    }

    public void setLocalDepartment(String localDepartment) {
        this.localDepartment = localDepartment;
    }

    public String getExpenseExplanation() {
        return expenseExplanation;
    }

    public void setExpenseExplanation(String expenseExplanation) {
        this.expenseExplanation = expenseExplanation;
    }

    public Double getCostAmount() {
        return costAmount;
    }

    public void setCostAmount(Double costAmount) {
        this.costAmount = costAmount;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public Double getBudgetAmount() {
        return budgetAmount;
    }

    /**
     * budgetAmount and costAmount are set separately; this class never compares one against the
     * other or enforces any limit.
     */
    public void setBudgetAmount(Double budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof returns false for null and unrelated types and lets subclasses through, so
        // the cast below cannot fail.
        if(!(o instanceof Rexpenserestrictedspending)) return false;
        Rexpenserestrictedspending rexpenserestrictedspending = (Rexpenserestrictedspending) o;
        // EqualsBuilder stops comparing once a pair differs; two distinct objects whose 23 fields
        // all match by equals (null matching null) are reported equal.
        return new EqualsBuilder()
                        .append(this.id, rexpenserestrictedspending.id)
                        .append(this.orderNo, rexpenserestrictedspending.orderNo)
                        .append(this.remark, rexpenserestrictedspending.remark)
                        .append(this.regStaffId, rexpenserestrictedspending.regStaffId)
                        .append(this.regStaffName, rexpenserestrictedspending.regStaffName)
                        .append(this.regDate, rexpenserestrictedspending.regDate)
                        .append(this.memberCode, rexpenserestrictedspending.memberCode)
                        .append(this.peimbursementPersonId, rexpenserestrictedspending.peimbursementPersonId)
                        .append(this.peimbursementPersonName, rexpenserestrictedspending.peimbursementPersonName)
                        .append(this.expenseCategoryId, rexpenserestrictedspending.expenseCategoryId)
                        .append(this.expenseCategoryName, rexpenserestrictedspending.expenseCategoryName)
                        .append(this.occurrenceTime, rexpenserestrictedspending.occurrenceTime)
                        .append(this.personinChargeId, rexpenserestrictedspending.personinChargeId)
                        .append(this.personinChargeName, rexpenserestrictedspending.personinChargeName)
                        .append(this.datastatus, rexpenserestrictedspending.datastatus)
                        .append(this.localDepartment, rexpenserestrictedspending.localDepartment)
                        .append(this.expenseExplanation, rexpenserestrictedspending.expenseExplanation)
                        .append(this.deptCode, rexpenserestrictedspending.deptCode)
                        .append(this.runId, rexpenserestrictedspending.runId)
                        .append(this.defId, rexpenserestrictedspending.defId)
                        .append(this.costAmount, rexpenserestrictedspending.costAmount)
                        .append(this.mainId, rexpenserestrictedspending.mainId)
                        .append(this.budgetAmount, rexpenserestrictedspending.budgetAmount)
                        .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder rejects even seeds, so both seeds must stay odd. The appended fields
        // mirror equals exactly, so equal instances hash alike. Any field added to equals must
        // also be added here.
        return new HashCodeBuilder(-82280557, -700257973)
                         .append(this.id)
                         .append(this.orderNo)
                         .append(this.remark)
                         .append(this.regStaffId)
                         .append(this.regStaffName)
                         .append(this.regDate)
                         .append(this.memberCode)
                         .append(this.peimbursementPersonId)
                         .append(this.peimbursementPersonName)
                         .append(this.expenseCategoryId)
                         .append(this.expenseCategoryName)
                         .append(this.occurrenceTime)
                         .append(this.personinChargeId)
                         .append(this.personinChargeName)
                         .append(this.datastatus)
                         .append(this.localDepartment)
                         .append(this.expenseExplanation)
                         .append(this.deptCode)
                         .append(this.runId)
                         .append(this.defId)
                         .append(this.costAmount)
                         .append(this.mainId)
                         .append(this.budgetAmount)
                         .toHashCode();
    }

    @Override
    public String toString() {
        // ToStringBuilder's default style prints the class name, the identity hash, then
        // name=value pairs in the listed order, with null fields shown as <null>.
        return new ToStringBuilder(this)
                       .append("id", this.id)
                       .append("orderNo", this.orderNo)
                       .append("remark", this.remark)
                       .append("regStaffId", this.regStaffId)
                       .append("regStaffName", this.regStaffName)
                       .append("regDate", this.regDate)
                       .append("memberCode", this.memberCode)
                       .append("peimbursementPersonId", this.peimbursementPersonId)
                       .append("peimbursementPersonName", this.peimbursementPersonName)
                       .append("expenseCategoryId", this.expenseCategoryId)
                       .append("expenseCategoryName", this.expenseCategoryName)
                       .append("occurrenceTime", this.occurrenceTime)
                       .append("personinChargeId", this.personinChargeId)
                       .append("personinChargeName", this.personinChargeName)
                       .append("datastatus", this.datastatus)
                       .append("localDepartment", this.localDepartment)
                       .append("expenseExplanation", this.expenseExplanation)
                       .append("deptCode", this.deptCode)
                       .append("runId", this.runId)
                       .append("defId", this.defId)
                       .append("costAmount", this.costAmount)
                       .append("mainId", this.mainId)
                       .append("budgetAmount", this.budgetAmount)
                       .toString();
    }
}
