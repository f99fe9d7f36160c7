/*
 * Holds one inbound material record as a flat set of mutable fields, each read and written through
 * a matching getter and setter with no other logic. Callers fill it with setters and read it back
 * with getters, and every value passes through unchanged, with no validation, conversion or
 * defaulting. Numbers use the boxed Double and Long types and dates use java.util.Date, so any of
 * them is null until set. Related values, such as price, quantity and amount or a code and its
 * name, are stored independently and never derived from one another here.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

import java.util.Date;

/**
 * Extends BaseModel but neither overrides nor calls anything from it. The fields are protected
 * rather than private, so subclasses and classes in the same package can read and write them
 * directly without going through the setters.
 */
public class RInMaterial extends BaseModel {
    /**
     * This is a boxed Long, so an unset order number is null rather than 0, and unboxing it into a
     * long before it is set throws NullPointerException.
     */
    protected Long orderNo;//记录顺序代码
    protected String id;    //记录Id
    protected String regStaffId;    //登记人Id
    protected String regStaffName;    //登记人姓名
    protected String remark;    //备注
    protected Date regDate;    //登记时间
    protected String memberCode;  //成员单位代码
    protected String materialKindCode;    //物资大类代码
    protected String materialKindName;    //物资大类名称
    protected String memberName;    //成员单位
    protected String materialName;    //物资名称
    protected String mtype;    //规格型号
    protected String munit;    //计量单位
    /**
     * The unit price, quantity and amount are kept independently. For example, setMinPrice(2.5)
     * and setMinNumber(4.0) leave minsumPrice null until setMinsumPrice(10.0) is called, and
     * nothing checks that 2.5 × 4.0 matches the stored amount.
     */
    protected Double minPrice;    //入库单价
    protected Double minNumber;    //入库数量
    protected Double minsumPrice;    //入库金额
    protected String mainid;    //入库表Id
    protected String mfactoryName;    //厂家名称
    protected String mfactoryId;    //厂家
    protected Date mproddate;    //出产日期
    protected String mprodnum;    //出厂编号
    protected String mcode;    //质保证编号
    protected String matpropName;    //材料属性
    protected String matpropCode;    //材料属性代码
    protected String contractName;    //合同名称
    protected String contractId;    //合同编号
    /**
     * Unlike the price and quantity fields, the rate and the current value are held as strings.
     * Any text is accepted, and arithmetic on them needs the caller to parse them first.
     */
    protected String mdiscRate;    //折旧率
    protected String mcurrentValue;    //现值
    protected Date mexpDate;    //有效日期
    protected String minStatusName;    //入库状态
    protected String minStatusCode;    //入库状态代码
    protected String inappSubId;    //入库单子表
    protected String mstatusCode;    //物资状态
    /**
     * This flag, like ifQuality, is a plain string rather than a boolean, so any value, null
     * included, is stored exactly as given.
     */
    protected String ifAccept; //是否合格
    protected String originalRecKind; //原始记录类型
    protected String originalRecId; //原始记录Id
    /**
     * The accepted quantity is not compared with minNumber or inappNumber here, so nothing stops
     * it from exceeding either one.
     */
    protected Double minRecnum; //入库合格数量
    protected String minkind; //入库类型
    protected String storagePlaceName; //存放地点
    protected String storagePlaceId; //存放地点id
    protected String msupplyName; //供应商
    protected String msupplyId; //供应商Id
    protected String minbillno; //入库单编号
    protected String minappmanName; //申请人
    protected String minappmanId; //申请人Id
    protected Date minappDate; //申请日期
    protected String mquamanName; //检验人
    protected String mquamanId; //检验人Id
    protected Date mquaDate; //检验日期
    protected String mindealmanName; //经办人
    protected String mindealmanId; //经办人Id
    protected Date mindealDate; //入库日期
    protected String inbillCode;//入库单编码
    protected String inbillBatch;//入库批次
    protected String assetIdentNo;//标志代码
    protected String ifQuality;//是否批次管理
    protected String munique;//物资唯一编号
    protected String materialSelfCode;//物质自编号
    /**
     * The current and cumulative quantities are set separately. Setting curInNum does not add it
     * to mactInNum, so keeping the running total in step is left to the caller.
     */
    protected Double curInNum;//当前入库数量
    protected Double mactInNum;//累计入库数量
    /**
     * This is stored as free text; nothing in this class parses it or applies it to the quantity
     * fields.
     */
    protected String conversionRelationship;//转换关系
    protected Double inappNumber;//入库申请计划数量
    protected String materialId;//材料Id
    protected String moutbillNo;//出库编号
    protected String outappId;//出库申请Id
    protected String minkindName;//入库类型名称
    protected Date mfirstDate;//入账日期
    protected String mfinkindCode;//财务入库类型代码
    protected String mfinkindName;//财务入库类型名称
    protected String orgunitCode;//归口单位代码
    protected String orgunitName;//归口单位名称
    protected String locationName;//库位名称
    protected String locationNo;//库位编号

    /**
     * Code and name pairs such as orgunitCode and orgunitName are set independently, so changing
     * one leaves the other as it was and the two can drift apart.
     */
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

    public String getMinkindName() {
        return minkindName;
    }

    public void setMinkindName(String minkindName) {
        this.minkindName = minkindName;
    }

    /**
     * This returns the stored Date as given, or null if it was never set; no default date is
     * supplied.
     */
    public Date getMfirstDate() {
        return mfirstDate;
    }

    public void setMfirstDate(Date mfirstDate) {
        this.mfirstDate = mfirstDate;
    }

    public String getMfinkindCode() {
        return mfinkindCode;
    }

    public void setMfinkindCode(String mfinkindCode) {
        this.mfinkindCode = mfinkindCode;
    }

    public String getMfinkindName() {
        return mfinkindName;
    }

    public void setMfinkindName(String mfinkindName) {
        this.mfinkindName = mfinkindName;
    }

    public String getOutappId() {
        return outappId;
    }

    public void setOutappId(String outappId) {
        this.outappId = outappId;
    }

    public String getMoutbillNo() {
        return moutbillNo;
    }

    public void setMoutbillNo(String moutbillNo) {
        this.moutbillNo = moutbillNo;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    /**
     * This returns the planned quantity as set; it is not compared with curInNum or mactInNum
     * anywhere in this class.
     */
    public Double getInappNumber() {
        return inappNumber;
    }

    public void setInappNumber(Double inappNumber) {
        this.inappNumber = inappNumber;
    }

    public String getConversionRelationship() {
        return conversionRelationship;
    }

    public void setConversionRelationship(String conversionRelationship) {
        this.conversionRelationship = conversionRelationship;
    }

    /**
     * This returns the boxed total, which is null if it was never set. Comparing getMactInNum()
     * against a primitive double unboxes it and throws NullPointerException in that case.
     */
    public Double getMactInNum() {
        return mactInNum;
    }

    public void setMactInNum(Double mactInNum) {
        this.mactInNum = mactInNum;
    }

    public Double getCurInNum() {
        return curInNum;
    }

    public void setCurInNum(Double curInNum) {
        this.curInNum = curInNum;
    }

    public String getMaterialSelfCode() {
        return materialSelfCode;
    }

    public void setMaterialSelfCode(String materialSelfCode) {
        this.materialSelfCode = materialSelfCode;
    }

    public String getMunique() {
        return munique;
    }

    public void setMunique(String munique) {
        this.munique = munique;
    }

    /**
     * The string is returned unchanged; callers that branch on it decide for themselves which
     * values count as true.
     */
    public String getIfQuality() {
        return ifQuality;
    }

    public void setIfQuality(String ifQuality) {
        this.ifQuality = ifQuality;
    }

    public String getAssetIdentNo() {
        return assetIdentNo;
    }

    public void setAssetIdentNo(String assetIdentNo) {
        this.assetIdentNo = assetIdentNo;
    }

    public String getInbillCode() {
        return inbillCode;
    }

    public void setInbillCode(String inbillCode) {
        this.inbillCode = inbillCode;
    }

    public String getInbillBatch() {
        return inbillBatch;
    }

    public void setInbillBatch(String inbillBatch) {
        this.inbillBatch = inbillBatch;
    }

    public String getMaterialKindName() {
        return materialKindName;
    }

    public void setMaterialKindName(String materialKindName) {
        this.materialKindName = materialKindName;
    }

    /**
     * The record id is a String while orderNo is a Long; the two are held and set independently of
     * each other.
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

    /**
     * This returns whatever string was last passed to setMainid. No lookup checks that it matches
     * an existing record's id, such as RInappMain.getId().
     */
    public String getMainid() {
        return mainid;
    }

    public void setMainid(String mainid) {
        this.mainid = mainid;
    }

    public String getInappSubId() {
        return inappSubId;
    }

    public void setInappSubId(String inappSubId) {
        this.inappSubId = inappSubId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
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
     * Setting the unit price does not recompute minsumPrice; the amount keeps its old value until
     * it is set explicitly.
     */
    public Double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public Double getMinNumber() {
        return minNumber;
    }

    public void setMinNumber(Double minNumber) {
        this.minNumber = minNumber;
    }

    public Double getMinsumPrice() {
        return minsumPrice;
    }

    /**
     * The amount is stored as given, with no check against minPrice times minNumber and no
     * rounding.
     */
    public void setMinsumPrice(Double minsumPrice) {
        this.minsumPrice = minsumPrice;
    }

    public String getMfactoryName() {
        return mfactoryName;
    }

    public void setMfactoryName(String mfactoryName) {
        this.mfactoryName = mfactoryName;
    }

    public String getMfactoryId() {
        return mfactoryId;
    }

    public void setMfactoryId(String mfactoryId) {
        this.mfactoryId = mfactoryId;
    }

    /**
     * Dates in this class are java.util.Date, whereas RInappMain keeps its dates as String, so
     * moving values between the two needs a conversion by the caller.
     */
    public Date getMproddate() {
        return mproddate;
    }

    public void setMproddate(Date mproddate) {
        this.mproddate = mproddate;
    }

    public String getMprodnum() {
        return mprodnum;
    }

    public void setMprodnum(String mprodnum) {
        this.mprodnum = mprodnum;
    }

    public String getMcode() {
        return mcode;
    }

    public void setMcode(String mcode) {
        this.mcode = mcode;
    }

    public String getMatpropName() {
        return matpropName;
    }

    public void setMatpropName(String matpropName) {
        this.matpropName = matpropName;
    }

    public String getMatpropCode() {
        return matpropCode;
    }

    public void setMatpropCode(String matpropCode) {
        this.matpropCode = matpropCode;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getMdiscRate() {
        return mdiscRate;
    }

    public void setMdiscRate(String mdiscRate) {
        this.mdiscRate = mdiscRate;
    }

    public String getMcurrentValue() {
        return mcurrentValue;
    }

    public void setMcurrentValue(String mcurrentValue) {
        this.mcurrentValue = mcurrentValue;
    }

    public Date getMexpDate() {
        return mexpDate;
    }

    public void setMexpDate(Date mexpDate) {
        this.mexpDate = mexpDate;
    }

    public String getMinStatusName() {
        return minStatusName;
    }

    public void setMinStatusName(String minStatusName) {
        this.minStatusName = minStatusName;
    }

    /**
     * The status code and the status name are separate fields; setting the code does not look up
     * or update minStatusName.
     */
    public String getMinStatusCode() {
        return minStatusCode;
    }

    public void setMinStatusCode(String minStatusCode) {
        this.minStatusCode = minStatusCode;
    }

    public String getMstatusCode() {
        return mstatusCode;
    }

    public void setMstatusCode(String mstatusCode) {
        this.mstatusCode = mstatusCode;
    }

    public String getIfAccept() {
        return ifAccept;
    }

    public void setIfAccept(String ifAccept) {
        this.ifAccept = ifAccept;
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
     * This returns the accepted quantity as a boxed Double, null until set, independently of
     * getMinNumber().
     */
    public Double getMinRecnum() {
        return minRecnum;
    }

    public void setMinRecnum(Double minRecnum) {
        this.minRecnum = minRecnum;
    }

    public String getMinkind() {
        return minkind;
    }

    public void setMinkind(String minkind) {
        this.minkind = minkind;
    }

    public String getStoragePlaceName() {
        return storagePlaceName;
    }

    public void setStoragePlaceName(String storagePlaceName) {
        this.storagePlaceName = storagePlaceName;
    }

    /**
     * The storage place id and name are a pair held apart; setStoragePlaceId does not change
     * storagePlaceName.
     */
    public String getStoragePlaceId() {
        return storagePlaceId;
    }

    public void setStoragePlaceId(String storagePlaceId) {
        this.storagePlaceId = storagePlaceId;
    }

    public String getMsupplyName() {
        return msupplyName;
    }

    public void setMsupplyName(String msupplyName) {
        this.msupplyName = msupplyName;
    }

    public String getMsupplyId() {
        return msupplyId;
    }

    public void setMsupplyId(String msupplyId) {
        this.msupplyId = msupplyId;
    }

    public String getMinbillno() {
        return minbillno;
    }

    public void setMinbillno(String minbillno) {
        this.minbillno = minbillno;
    }

    public String getMinappmanName() {
        return minappmanName;
    }

    public void setMinappmanName(String minappmanName) {
        this.minappmanName = minappmanName;
    }

    public String getMinappmanId() {
        return minappmanId;
    }

    public void setMinappmanId(String minappmanId) {
        this.minappmanId = minappmanId;
    }

    public Date getMinappDate() {
        return minappDate;
    }

    public void setMinappDate(Date minappDate) {
        this.minappDate = minappDate;
    }

    public String getMquamanName() {
        return mquamanName;
    }

    public void setMquamanName(String mquamanName) {
        this.mquamanName = mquamanName;
    }

    public String getMquamanId() {
        return mquamanId;
    }

    public void setMquamanId(String mquamanId) {
        this.mquamanId = mquamanId;
    }

    public Date getMquaDate() {
        return mquaDate;
    }

    public void setMquaDate(Date mquaDate) {
        this.mquaDate = mquaDate;
    }

    public String getMindealmanName() {
        return mindealmanName;
    }

    public void setMindealmanName(String mindealmanName) {
        this.mindealmanName = mindealmanName;
    }

    public String getMindealmanId() {
        return mindealmanId;
    }

    public void setMindealmanId(String mindealmanId) {
        this.mindealmanId = mindealmanId;
    }

    public Date getMindealDate() {
        return mindealDate;
    }

    /**
     * Like the other Date setters, this accepts null and stores the reference it is given.
     */
    public void setMindealDate(Date mindealDate) {
        this.mindealDate = mindealDate;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * The location number is a String, so leading zeros or non-numeric text are kept exactly as
     * passed to setLocationNo.
     */
    public String getLocationNo() {
        return locationNo;
    }

    public void setLocationNo(String locationNo) {
        this.locationNo = locationNo;
    }
}
