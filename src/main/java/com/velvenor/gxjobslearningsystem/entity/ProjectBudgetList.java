/*
 * Holds one bill line as a mutable bean: list number, name, characteristics, unit, and a quantity
 * and two prices kept as text, plus registration, review and project fields, each reached through
 * a plain getter and setter pair. Nothing here parses or computes the amounts, so a stored total
 * price need not match unit price times quantity. Equality, hash code and text form are built with
 * Commons Lang builders over one shared list of 22 fields, which leaves out priceTypeName, runId
 * and defId. Because every listed field is mutable, changing one after the object is put in a
 * hash-based collection makes it unreachable there.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 工程清单类
 */

public class ProjectBudgetList extends BaseModel {
    /**
     * Public string constants for a direct or indirect type; no field of this class is checked
     * against them, so any string can be stored wherever such a type is kept.
     */
    public static final String TYPE_DIRECT = "direct";
    public static final String TYPE_INDIRECT = "indirect";

    /**
     * Carries a price type label but takes no part in equals, hashCode or toString, so two items
     * differing only here compare equal, hash alike and print the same.
     */
    protected String priceTypeName;
    protected String id; //业务编码	ID
    protected Long orderNo; //排序号	ORDERNO
    protected String remark; //备注	REMARK
    protected String regStaffId; //登记人员id	REGSTAFFID
    protected String regStaffName; //登记人员名称	REGSTAFFNAME
    protected String regDate; //登记日期	REGDATE
    protected String memberCode; //部门id	MEMBERCODE
    protected String memberName; //部门名称	MEMBERNAME
    protected String dataStatus; //数据状态值	DATASTATUS
    protected String checkStaffId; //审核人ID	CHECKSTAFFID
    protected String checkStaffName; //审核人名称	CHECKSTAFFNAME
    protected String checkDate; //审核时间	CHECKDATE

    protected String listNo; //清单编号	LISTNO
    protected Long listOrderNo; //清单序号	LISTORDERNO
    protected String listName; //清单名称	LISTNAME
    protected String projectCharacteristic; //项目特性	PROJECTCHARACTERISTIC
    protected String measurementUnit; //计量单位	MEASUREMENTUNIT
    /**
     * Quantity and both prices are strings, so they may hold any text or null; equals compares
     * them as text, so "10" and "10.0" count as different, and callers must parse them before any
     * arithmetic.
     */
    protected String materialNum; //人材机数量	MATERIALNUM
    protected String unitPrice; //综合单价	UNITPRICE
    protected String totalPrice; //综合总价	TOTALPRICE

    protected String projectId; //项目Id	PROJECTID
    protected String projectName; //项目name	PROJECTNAME
    /**
     * runId and defId start at 0 rather than null, so a fresh object reports 0 until set, though a
     * setter can still store null; neither field takes part in equals, hashCode or toString.
     */
    protected Long runId = 0L; //引擎id2字段	RUNID
    protected Long defId = 0L; //引擎id字段	DEFID

    public String getPriceTypeName() {
        return priceTypeName;
    }

    public void setPriceTypeName(String priceTypeName) {
        this.priceTypeName = priceTypeName;
    }

    /**
     * id is compared like every other listed field, not used as identity: two objects with the
     * same id but a different remark or price are not equal.
     */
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

    public String getListNo() {
        return listNo;
    }

    public void setListNo(String listNo) {
        this.listNo = listNo;
    }

    public Long getListOrderNo() {
        return listOrderNo;
    }

    public void setListOrderNo(Long listOrderNo) {
        this.listOrderNo = listOrderNo;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public String getProjectCharacteristic() {
        return projectCharacteristic;
    }

    public void setProjectCharacteristic(String projectCharacteristic) {
        this.projectCharacteristic = projectCharacteristic;
    }

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public String getMaterialNum() {
        return materialNum;
    }

    public void setMaterialNum(String materialNum) {
        this.materialNum = materialNum;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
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
        // instanceof is false for null, so equals(null) returns false without a separate check; it
        // is true for subclasses too, so a subclass instance can equal a plain one when the listed
        // fields match. Inherited BaseModel state is not compared, since super.equals is never
        // called.
        if (!(obj instanceof ProjectBudgetList)) return false;
        ProjectBudgetList entity = (ProjectBudgetList) obj;
        // EqualsBuilder compares each pair with equals, treats two nulls as equal and skips the
        // remaining pairs once one differs; this field list must stay identical to the one in
        // hashCode, or equal objects could hash differently.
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
                .append(listNo, entity.listNo)
                .append(listOrderNo, entity.listOrderNo)
                .append(listName, entity.listName)
                .append(projectCharacteristic, entity.projectCharacteristic)
                .append(measurementUnit, entity.measurementUnit)
                .append(materialNum, entity.materialNum)
                .append(unitPrice, entity.unitPrice)
                .append(totalPrice, entity.totalPrice)
                .append(projectId, entity.projectId)
                .append(projectName, entity.projectName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The arguments are the starting value and the multiplier, and HashCodeBuilder rejects
        // even ones, so both are odd. Each append multiplies the running total by the multiplier
        // and adds the field's hash, adding nothing for null: with all 22 fields null the result
        // is -82280557 times -700257973 to the 22nd power, wrapped in int arithmetic.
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
                .append(listNo)
                .append(listOrderNo)
                .append(listName)
                .append(projectCharacteristic)
                .append(measurementUnit)
                .append(materialNum)
                .append(unitPrice)
                .append(totalPrice)
                .append(projectId)
                .append(projectName)
                .toHashCode();
    }

    @Override
    public String toString() {
        // The default ToStringBuilder style prints the class name and identity hash code, then
        // name=value pairs in brackets, with null shown as <null>; priceTypeName, runId and defId
        // are not printed.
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
                .append("listNo", listNo)
                .append("listOrderNo", listOrderNo)
                .append("listName", listName)
                .append("projectCharacteristic", projectCharacteristic)
                .append("measurementUnit", measurementUnit)
                .append("materialNum", materialNum)
                .append("unitPrice", unitPrice)
                .append("totalPrice", totalPrice)
                .append("projectId", projectId)
                .append("projectName", projectName)
                .toString();
    }
}
