/*
 * Holds one material kind record as a mutable bean on BaseModel. It carries codes and
 * linked-record references, unit and value limits, inbound and outbound bill kinds, two groups of
 * checker settings, a clear mode, and registration and check stamps. Every field is a protected
 * String with a plain getter and setter that store values unchanged. So there is no validation, no
 * parsing of numbers or dates, and no link kept between related fields. Fields and accessors are
 * interleaved, so some fields are declared after the methods that use them; Java allows this.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 * 材料分类实体类
 */
public class CMaterialKind extends BaseModel {
    /**
     * Each Fields string and its FieldNames partner, here and for indeal, are set separately;
     * updating one does not touch the other, so callers keep them matched.
     */
    protected String inappFields;//入场关联字段
    protected String inappFieldNames;//入场关联字段名称
    protected String indealFields;//入库关联字段
    protected String indealFieldNames;//入库关联字段名称
    /**
     * Kept as text; numeric use needs parsing by the caller, and nothing here checks it against
     * minValue or maxValue.
     */
    protected String materialOffRange;//材料验收偏差范围
    protected String normalUnit;//计量单位
    /**
     * Bounds are strings, so compare them only after parsing: as text, "10".compareTo("9") is
     * negative, putting 10 below 9. Nothing here checks that minValue does not exceed maxValue.
     */
    protected String maxValue;//最大值
    protected String minValue;//最小值

    public String getInappFields() {
        return inappFields;
    }

    public void setInappFields(String inappFields) {
        this.inappFields = inappFields;
    }

    public String getInappFieldNames() {
        return inappFieldNames;
    }

    public void setInappFieldNames(String inappFieldNames) {
        this.inappFieldNames = inappFieldNames;
    }

    public String getIndealFields() {
        return indealFields;
    }

    public void setIndealFields(String indealFields) {
        this.indealFields = indealFields;
    }

    public String getIndealFieldNames() {
        return indealFieldNames;
    }

    public void setIndealFieldNames(String indealFieldNames) {
        this.indealFieldNames = indealFieldNames;
    }

    public String getNormalUnit() {
        return normalUnit;
    }

    public void setNormalUnit(String normalUnit) {
        this.normalUnit = normalUnit;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getMaterialOffRange() {
        return materialOffRange;
    }

    public void setMaterialOffRange(String materialOffRange) {
        this.materialOffRange = materialOffRange;
    }

    public String getInBillKindCode() {
        return inBillKindCode;
    }

    public void setInBillKindCode(String inBillKindCode) {
        this.inBillKindCode = inBillKindCode;
    }

    public String getOutBillKindCode() {
        return outBillKindCode;
    }

    public void setOutBillKindCode(String outBillKindCode) {
        this.outBillKindCode = outBillKindCode;
    }

    /**
     * Inbound and outbound bill kind codes are independent strings; nothing here requires them to
     * differ or to be set together.
     */
    protected String inBillKindCode;//入库单据类型
    protected String outBillKindCode;//出库单据类型
    protected String checkBillKindId;//审核单据类型ID
    protected String checkBillKindName;//审核单据类型
    /**
     * checkBillKindDate and checkLimitDate, like the other fields, are stored as plain text; no
     * date or flag parsing happens here, so callers decide how to read them.
     */
    protected String checkBillKindDate;//审核是否单据处审核
    protected String checkLimitId;//限额审核人ID
    protected String checkLimitName;//限额审核人
    protected String checkLimitDate;//限额审核是否单据审核人为主
    /**
     * Free text; no set of allowed modes is enforced here.
     */
    protected String clearModel;//冲销模式

    protected String checkStaffName;//审核人
    protected String regStaffId;//注册人id
    protected String regStaffName;//注册人
    /**
     * regTime is a text stamp, not parsed or checked; the same holds for checkDate below.
     */
    protected String regTime;//注册日期
    protected String remark;//备注

    public String getCheckBillKindId() {
        return checkBillKindId;
    }

    public void setCheckBillKindId(String checkBillKindId) {
        this.checkBillKindId = checkBillKindId;
    }

    public String getCheckBillKindName() {
        return checkBillKindName;
    }

    public void setCheckBillKindName(String checkBillKindName) {
        this.checkBillKindName = checkBillKindName;
    }

    public String getCheckBillKindDate() {
        return checkBillKindDate;
    }

    public void setCheckBillKindDate(String checkBillKindDate) {
        this.checkBillKindDate = checkBillKindDate;
    }

    public String getCheckLimitId() {
        return checkLimitId;
    }

    public void setCheckLimitId(String checkLimitId) {
        this.checkLimitId = checkLimitId;
    }

    public String getCheckLimitName() {
        return checkLimitName;
    }

    public void setCheckLimitName(String checkLimitName) {
        this.checkLimitName = checkLimitName;
    }

    public String getCheckLimitDate() {
        return checkLimitDate;
    }

    public void setCheckLimitDate(String checkLimitDate) {
        this.checkLimitDate = checkLimitDate;
    }

    public String getCheckStaffName() {
        return checkStaffName;
    }

    public void setCheckStaffName(String checkStaffName) {
        this.checkStaffName = checkStaffName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * A String, so sorting kinds by it as text puts "10" before "2"; parse to a number first for
     * numeric order.
     */
    protected String orderNo;//顺序号

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * pid and pmaterialKindCode are separate fields with no link kept between them; changing one
     * leaves the other as it was.
     */
    protected String pid;//父分类id

    protected String id;//材料分类主键
    protected String memberCode;//施工企业
    protected String materialKindCode;//分类代码
    protected String materialKindCom;//分类属性
    protected String pmaterialKindCode;//父分类代码

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMaterialKindCode() {
        return materialKindCode;
    }

    public void setMaterialKindCode(String materialKindCode) {
        this.materialKindCode = materialKindCode;
    }

    public String getMaterialKindCom() {
        return materialKindCom;
    }

    public void setMaterialKindCom(String materialKindCom) {
        this.materialKindCom = materialKindCom;
    }

    public String getPmaterialKindCode() {
        return pmaterialKindCode;
    }

    public void setPmaterialKindCode(String pmaterialKindCode) {
        this.pmaterialKindCode = pmaterialKindCode;
    }

    public String getClearModel() {
        return clearModel;
    }

    public void setClearModel(String clearModel) {
        this.clearModel = clearModel;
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

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    /**
     * Any string is accepted; unlike BookOrderInfo, this class defines no status constants.
     */
    protected String dataStatus;//状态
    protected String checkStaffId;//审核人id
    protected String checkDate;//审核日期

    public String getCheckStaffId() {
        return checkStaffId;
    }

    public void setCheckStaffId(String checkStaffId) {
        this.checkStaffId = checkStaffId;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
