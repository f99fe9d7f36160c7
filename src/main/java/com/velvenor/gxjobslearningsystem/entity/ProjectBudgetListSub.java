/*
 * Holds one sub-row as a mutable bean: a mainId reference, type code and name, material code and
 * name, and a unit, quantity, unit price and total price kept as text, alongside the same
 * registration, review and project fields as ProjectBudgetList. Each field has a plain getter and
 * setter, and nothing here computes or checks the amounts. equals, hashCode and toString use
 * Commons Lang builders over one shared list of 23 fields that leaves out runId and defId. Since
 * all listed fields are mutable, changing one while the object sits in a hash-based collection
 * makes it unreachable there.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 工程清单类
 */

public class ProjectBudgetListSub extends BaseModel {
    /**
     * id is compared like every other listed field rather than serving as identity, so two rows
     * with the same id but different prices are not equal.
     */
    protected String id;
    protected Long orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    protected String regDate;
    protected String memberCode;
    protected String memberName;
    protected String dataStatus;
    protected String checkStaffId;
    protected String checkStaffName;
    protected String checkDate;
    /**
     * mainId is only stored and compared as a string; nothing in this class checks that it names
     * an existing record.
     */
    protected String mainId;
    /**
     * typeCode and typeName are free text set independently; no check here keeps them consistent
     * with each other or limits their values.
     */
    protected String typeCode;
    protected String typeName;
    protected String materialCode;
    protected String materialName;
    protected String measurementUnitSub;
    /**
     * Quantity and both prices are strings, so equals compares them as text, meaning "5" and
     * "5.00" differ; callers must parse them before arithmetic, and totalPriceSub is never derived
     * from the other two here.
     */
    protected String materialNumSub;
    protected String unitPriceSub;
    protected String totalPriceSub;
    protected String projectId;
    protected String projectName;
    /**
     * runId and defId start at 0 rather than null, so a new row reports 0 until set; a setter can
     * still store null, and neither field affects equals, hashCode or toString.
     */
    protected Long runId = 0L;
    protected Long defId = 0L;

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

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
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

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMeasurementUnitSub() {
        return measurementUnitSub;
    }

    public void setMeasurementUnitSub(String measurementUnitSub) {
        this.measurementUnitSub = measurementUnitSub;
    }

    public String getMaterialNumSub() {
        return materialNumSub;
    }

    public void setMaterialNumSub(String materialNumSub) {
        this.materialNumSub = materialNumSub;
    }

    public String getUnitPriceSub() {
        return unitPriceSub;
    }

    public void setUnitPriceSub(String unitPriceSub) {
        this.unitPriceSub = unitPriceSub;
    }

    public String getTotalPriceSub() {
        return totalPriceSub;
    }

    public void setTotalPriceSub(String totalPriceSub) {
        this.totalPriceSub = totalPriceSub;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Long getRunId() {
        return runId;
    }

    public void setRunId(Long runId) {
        this.runId = runId;
    }

    public Long getDefId() {
        return defId;
    }

    public void setDefId(Long defId) {
        this.defId = defId;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false. This class does not extend
        // ProjectBudgetList, so passing one of those returns false even when the shared fields
        // match, while a subclass of this class can compare equal.
        if (!(obj instanceof ProjectBudgetListSub)) return false;
        ProjectBudgetListSub entity = (ProjectBudgetListSub) obj;
        // EqualsBuilder compares each pair with equals, treats two nulls as equal and skips the
        // rest once a pair differs; inherited BaseModel state is never compared, and this list
        // must stay the same as the one in hashCode so that equal rows hash alike.
        return new EqualsBuilder()
                .append(id, entity.id)
                .append(orderNo, entity.orderNo)
                .append(remark, entity.remark)
                .append(regStaffId, entity.regStaffId)
                .append(regStaffName, entity.regStaffName)
                .append(regDate, entity.regDate)
                .append(memberCode, entity.memberCode)
                .append(memberName, entity.memberName)
                .append(dataStatus, entity.dataStatus)
                .append(checkStaffId, entity.checkStaffId)
                .append(checkStaffName, entity.checkStaffName)
                .append(checkDate, entity.checkDate)
                .append(mainId, entity.mainId)
                .append(typeCode, entity.typeCode)
                .append(typeName, entity.typeName)
                .append(materialCode, entity.materialCode)
                .append(materialName, entity.materialName)
                .append(measurementUnitSub, entity.measurementUnitSub)
                .append(materialNumSub, entity.materialNumSub)
                .append(unitPriceSub, entity.unitPriceSub)
                .append(totalPriceSub, entity.totalPriceSub)
                .append(projectId, entity.projectId)
                .append(projectName, entity.projectName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The odd seeds are the starting value and multiplier, the same pair ProjectBudgetList
        // uses. Each append multiplies the total by -700257973 and adds the field's hash, or
        // nothing for null: with all 23 fields null the result is -82280557 times -700257973 to
        // the 23rd power, wrapped in int arithmetic.
        return new HashCodeBuilder(-82280557, -700257973)
                .append(id)
                .append(orderNo)
                .append(remark)
                .append(regStaffId)
                .append(regStaffName)
                .append(regDate)
                .append(memberCode)
                .append(memberName)
                .append(dataStatus)
                .append(checkStaffId)
                .append(checkStaffName)
                .append(checkDate)
                .append(mainId)
                .append(typeCode)
                .append(typeName)
                .append(materialCode)
                .append(materialName)
                .append(measurementUnitSub)
                .append(materialNumSub)
                .append(unitPriceSub)
                .append(totalPriceSub)
                .append(projectId)
                .append(projectName)
                .toHashCode();
    }

    @Override
    public String toString() {
        // The default ToStringBuilder style prints the class name and identity hash code, then
        // name=value pairs in brackets with null as <null>; runId and defId are left out of the
        // output.
        return new ToStringBuilder(this)
                .append("id", id)
                .append("orderNo", orderNo)
                .append("remark", remark)
                .append("regStaffId", regStaffId)
                .append("regStaffName", regStaffName)
                .append("regDate", regDate)
                .append("memberCode", memberCode)
                .append("memberName", memberName)
                .append("dataStatus", dataStatus)
                .append("checkStaffId", checkStaffId)
                .append("checkStaffName", checkStaffName)
                .append("checkDate", checkDate)
                .append("mainId", mainId)
                .append("typeCode", typeCode)
                .append("typeName", typeName)
                .append("materialCode", materialCode)
                .append("materialName", materialName)
                .append("measurementUnitSub", measurementUnitSub)
                .append("materialNumSub", materialNumSub)
                .append("unitPriceSub", unitPriceSub)
                .append("totalPriceSub", totalPriceSub)
                .append("projectId", projectId)
                .append("projectName", projectName)
                .toString();
    }
}
