/*
 * Holds a flat, mutable record of material, storage, customer, contract, price, quantity and
 * person/date values, built on BaseModel. Each value has a protected field and a getter/setter
 * pair, and there is no logic between them. Callers fill the record through the setters and read
 * it back through the getters. Nothing here checks, converts or links values, so any relation
 * between quantities, prices and rates must be kept by the code that sets them. Boxed Double and
 * Long fields start as null, while moutRecnumThis, sendQuantity and returnQuantity are primitive
 * doubles that start at 0.0.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 * Every field is protected, so subclasses and classes in this package can read or write it
 * directly without going through the setters, which skips anything a caller might expect a setter
 * to do.
 */
public class rOutappSub extends BaseModel {
    /**
     * 转换关系
     */
    protected String conversionRelationship;
    /**
     * 计划申请数量
     */
    protected Double outappNumber;
    /**
     * 按规则占用
     */
    protected String ifByRule;
    /**
     * 发货关联表单No
     */
    protected String outRelformNo;
    /**
     * 发货关联表单name
     */
    protected String outRelformName;
    /**
     * 本次实发数量本表不同
     */
    protected double moutRecnumThis;
    /**
     * 组织单元code
     */
    protected String orgunitCode;
    /**
     * 组织单元name
     */
    protected String orgunitName;
    /**
     * The identifier, code and name fields from here on are plain strings with no format or length
     * check; an empty or null value is stored and returned exactly as given.
     */
    protected String materialId;
    protected String materialSelfCode;
    protected String materialCode;
    protected String inBillKindCode;
    protected String outBillKindCode;
    /**
     * mappStorageNum is a boxed Double, so it stays null until set and any caller that unboxes it
     * must handle null first.
     */
    protected Double mappStorageNum;
    protected String materialKindName;
    protected String id;
    /**
     * orderNo is a boxed Long and is null until assigned, so sorting or arithmetic on it must
     * guard against null.
     */
    protected Long orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    /**
     * regDate and every other date field below are kept as String, so no date format is enforced
     * here and any parsing happens in the code that reads them.
     */
    protected String regDate;
    protected String memberCode;
    protected String mainId;
    protected String materialKindCode;
    protected String materialName;
    /**
     * mtype and munit are free strings; no allowed set of values is checked on assignment.
     */
    protected String mtype;
    protected String munit;
    /**
     * The quantity, price, rate and sum fields from here to pdealsumPrice are stored
     * independently, and no setter recomputes one from another. For example, setting moutNumber to
     * 3 and moutPrice to 2.5 leaves moutsumPrice at whatever value it already had.
     */
    protected Double moutNumber;
    protected Double moutPrice;
    protected Double moutsumPrice;
    protected Double mouttaxRate;
    protected Double mtoutPrice;
    protected Double mtsumPrice;
    protected Double discountRate;
    protected Double poutsumPrice;
    protected Double ptoutsumPrice;
    protected Double pdealsumPrice;
    protected String originalRecKind;
    protected String originalRecId;
    /**
     * moutRecnum is boxed and may be null, unlike moutRecnumThis, which is a primitive and reads
     * 0.0 when never set.
     */
    protected Double moutRecnum;
    /**
     * moutStatus is an unrestricted String; no list of valid states is enforced by this class.
     */
    protected String moutStatus;
    protected String moutkindCode;
    protected String storageName;
    protected String storageId;
    protected String moutbillNo;
    protected String mcustomerName;
    protected String mcustomerId;
    protected String mcontractId;
    protected String mcontractName;
    protected String moutappmanName;
    protected String moutappmanId;
    protected String moutappDate;
    protected String moutapromanName;
    protected String moutapromanId;
    protected String moutaproDate;
    protected String moutdealmanName;
    protected String moutdealmanId;
    protected String moutdealDate;
    protected String moutconfmanName;
    protected String moutconfmanId;
    protected String moutconfDate;
    /*累计发货数量*/
    protected double sendQuantity;
    /*累计退货物*/
    protected double returnQuantity;

    /**
     * Returns 0.0 rather than null when never set, because the field is a primitive double.
     */
    public double getMoutRecnumThis() {
        return moutRecnumThis;
    }

    /**
     * Takes a primitive, so a caller passing a null Double gets a NullPointerException from
     * unboxing before this body runs.
     */
    public void setMoutRecnumThis(double moutRecnumThis) {
        this.moutRecnumThis = moutRecnumThis;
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

    /**
     * The name and number of the related form are two separate fields; setting one never updates
     * the other, so callers must keep them in step.
     */
    public String getOutRelformName() {
        return outRelformName;
    }

    public void setOutRelformName(String outRelformName) {
        this.outRelformName = outRelformName;
    }

    public String getOutRelformNo() {
        return outRelformNo;
    }

    public void setOutRelformNo(String outRelformNo) {
        this.outRelformNo = outRelformNo;
    }

    /**
     * Stored as given with no restriction to particular flag values, so comparisons on it depend
     * on the strings callers choose to write.
     */
    public String getIfByRule() {
        return ifByRule;
    }

    public void setIfByRule(String ifByRule) {
        this.ifByRule = ifByRule;
    }

    /**
     * Can return null, since outappNumber is a boxed Double with no default.
     */
    public Double getOutappNumber() {
        return outappNumber;
    }

    public void setOutappNumber(Double outappNumber) {
        this.outappNumber = outappNumber;
    }

    /**
     * The conversion value is kept as an unparsed String; any numeric use of it needs parsing by
     * the caller.
     */
    public String getConversionRelationship() {
        return conversionRelationship;
    }

    public void setConversionRelationship(String conversionRelationship) {
        this.conversionRelationship = conversionRelationship;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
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

    public Double getMappStorageNum() {
        return mappStorageNum;
    }

    /**
     * Stores the value as given, null included, replacing any earlier value.
     */
    public void setMappStorageNum(Double mappStorageNum) {
        this.mappStorageNum = mappStorageNum;


    }

    public String getMaterialKindName() {
        return materialKindName;
    }

    public void setMaterialKindName(String materialKindName) {
        this.materialKindName = materialKindName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * May return null when no order number was set, because the field is a boxed Long.
     */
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

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getMaterialKindCode() {
        return materialKindCode;
    }

    public void setMaterialKindCode(String materialKindCode) {
        this.materialKindCode = materialKindCode;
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

    /**
     * Returns null until set, so callers summing or comparing quantities must unbox with a null
     * check.
     */
    public Double getMoutNumber() {
        return moutNumber;
    }

    public void setMoutNumber(Double moutNumber) {
        this.moutNumber = moutNumber;
    }

    public Double getMoutPrice() {
        return moutPrice;
    }

    public void setMoutPrice(Double moutPrice) {
        this.moutPrice = moutPrice;
    }

    public Double getMoutsumPrice() {
        return moutsumPrice;
    }

    public void setMoutsumPrice(Double moutsumPrice) {
        this.moutsumPrice = moutsumPrice;
    }

    public Double getMouttaxRate() {
        return mouttaxRate;
    }

    public void setMouttaxRate(Double mouttaxRate) {
        this.mouttaxRate = mouttaxRate;
    }

    public Double getMtoutPrice() {
        return mtoutPrice;
    }

    public void setMtoutPrice(Double mtoutPrice) {
        this.mtoutPrice = mtoutPrice;
    }

    public Double getMtsumPrice() {
        return mtsumPrice;
    }

    public void setMtsumPrice(Double mtsumPrice) {
        this.mtsumPrice = mtsumPrice;
    }

    public Double getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(Double discountRate) {
        this.discountRate = discountRate;
    }

    public Double getPoutsumPrice() {
        return poutsumPrice;
    }

    public void setPoutsumPrice(Double poutsumPrice) {
        this.poutsumPrice = poutsumPrice;
    }

    public Double getPtoutsumPrice() {
        return ptoutsumPrice;
    }

    public void setPtoutsumPrice(Double ptoutsumPrice) {
        this.ptoutsumPrice = ptoutsumPrice;
    }

    public Double getPdealsumPrice() {
        return pdealsumPrice;
    }

    public void setPdealsumPrice(Double pdealsumPrice) {
        this.pdealsumPrice = pdealsumPrice;
    }

    public String getOriginalRecKind() {
        return originalRecKind;
    }

    public void setOriginalRecKind(String originalRecKind) {
        this.originalRecKind = originalRecKind;
    }

    public String getOriginalRecId() {
        return originalRecId;
    }

    public void setOriginalRecId(String originalRecId) {
        this.originalRecId = originalRecId;
    }

    /**
     * May return null, while getMoutRecnumThis on the same object always returns a number.
     */
    public Double getMoutRecnum() {
        return moutRecnum;
    }

    public void setMoutRecnum(Double moutRecnum) {
        this.moutRecnum = moutRecnum;
    }

    public String getMoutStatus() {
        return moutStatus;
    }

    public void setMoutStatus(String moutStatus) {
        this.moutStatus = moutStatus;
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

    public String getMcustomerName() {
        return mcustomerName;
    }

    public void setMcustomerName(String mcustomerName) {
        this.mcustomerName = mcustomerName;
    }

    public String getMcustomerId() {
        return mcustomerId;
    }

    public void setMcustomerId(String mcustomerId) {
        this.mcustomerId = mcustomerId;
    }

    public String getMcontractId() {
        return mcontractId;
    }

    public void setMcontractId(String mcontractId) {
        this.mcontractId = mcontractId;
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

    public void setMoutappmanId(String moutappmanId) {
        this.moutappmanId = moutappmanId;
    }

    /**
     * Returns the stored text unchanged; two dates in different formats are not normalised, so
     * string comparison of them may not match date order.
     */
    public String getMoutappDate() {
        return moutappDate;
    }

    public void setMoutappDate(String moutappDate) {
        this.moutappDate = moutappDate;
    }

    public String getMoutapromanName() {
        return moutapromanName;
    }

    public void setMoutapromanName(String moutapromanName) {
        this.moutapromanName = moutapromanName;
    }

    public String getMoutapromanId() {
        return moutapromanId;
    }

    public void setMoutapromanId(String moutapromanId) {
        this.moutapromanId = moutapromanId;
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

    /**
     * Boxes the primitive sendQuantity into a Double on each call, so the result is never null and
     * is 0.0 when never set; the getter returns Double while the setter takes double.
     */
    public Double getSendQuantity() {
        return sendQuantity;
    }

    /**
     * A null Double argument throws NullPointerException on unboxing, so callers holding boxed
     * values must default them first, for example to 0.0.
     */
    public void setSendQuantity(double sendQuantity) {
        this.sendQuantity = sendQuantity;
    }

    /**
     * Like getSendQuantity, this never returns null, because it boxes a primitive that defaults to
     * 0.0.
     */
    public Double getReturnQuantity() {
        return returnQuantity;
    }

    /**
     * Accepts any double, including negatives and NaN, with no check against sendQuantity.
     */
    public void setReturnQuantity(double returnQuantity) {
        this.returnQuantity = returnQuantity;
    }
}
