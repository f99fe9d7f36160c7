/*
 * Holds a flat set of String, Long and Double properties, each with a public getter and setter
 * that store and return the value unchanged. No setter validates, converts, defaults or derives
 * anything, and no field is computed from another, so callers can set and read properties field by
 * field in any order. No field has an initializer, so any property never assigned reads back as
 * null, including the boxed numeric ones.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 * Nothing in this class overrides anything from BaseModel, and it declares no constructor, so only
 * the implicit no-argument one exists here.
 */
public class RInappSub extends BaseModel {
    /**
     * Fields are protected, so subclasses and classes in the same package can read or write them
     * directly without going through the setters; because each setter only assigns, both paths
     * currently give the same stored value.
     */
    protected String id;//ID
    /**
     * orderNo is a boxed Long, so it can hold null, and unboxing it into a primitive long while it
     * is unset throws NullPointerException.
     */
    protected Long orderNo;//顺序号
    protected String remark;//备注
    protected String regStaffId;//注册人id
    protected String regStaffName;//注册人名称
    /**
     * This and the other date fields (mproddate, mexpDate, minappDate, mquaDate, mindealDate) are
     * plain Strings; nothing parses or checks their format, so any text, including an empty
     * string, is kept exactly as given.
     */
    protected String regDate;//注册日期
    /**
     * memberCode and orgunitCode carry the same label but are independent fields; setting one
     * never changes the other, so a reader must use the same field the writer filled.
     */
    protected String memberCode;//所属成员
    /**
     * mainid is only held here as a String; this class never looks it up or checks that it refers
     * to an existing record.
     */
    protected String mainid;//入库申请单
    protected String memberName;//成员名称
    protected String materialKindCode;//物资类别代码
    protected String mtype;//型号规格
    protected String munit;//计量单位
    /**
     * minPrice, minNumber and minsumPrice are independent: calling setMinPrice(2.5) and then
     * setMinNumber(4.0) leaves minsumPrice at whatever it already held rather than 10.0, so any
     * total has to be computed and set by the caller.
     */
    protected Double minPrice;//入库单价
    protected Double minNumber;//入库数量
    protected Double minsumPrice;//入库合计金额
    protected String mfactoryName;//出厂厂家
    protected String mfactoryId;//出厂厂家代码
    protected String mproddate;//生产日期
    protected String mprodnum;//生产编号
    protected String mcode;//生产批号
    /**
     * matpropCode here and matpropName further down share one label yet are set separately;
     * nothing pairs a name with its code.
     */
    protected String matpropCode;//材质
    protected String contractName;//合同名称
    protected String contractId;//合同号
    /**
     * mdiscRate and mcurrentValue are Strings, unlike the Double amounts above, so any arithmetic
     * on them needs the caller to parse them first and to cope with text that is not a number.
     */
    protected String mdiscRate;//折旧率
    protected String mcurrentValue;//折旧现值
    protected String mexpDate;//保修期
    protected String minStatusName;//入库状态名称
    protected String minStatusCode;//入库状态代码
    protected String mstatusCode;//物资性质
    /**
     * ifAccept is a free String; the class enforces no fixed set of values, so comparisons must
     * match whatever encoding the writer used.
     */
    protected String ifAccept;//是否赠送
    protected String originalRecKind;//原单种类
    protected String originalRecId;//原单主键
    /**
     * minRecnum, minNumber, mactInNum and inappNumber are separate Double quantities; no method
     * compares them or keeps one within another's range, so a negative value, or one larger than
     * another, is stored as given.
     */
    protected Double minRecnum;//应收数量
    protected String minkind;//账簿种类
    protected String storagePlaceName;//库存账簿地点名称
    protected String storagePlaceId;//库存账簿地点id
    protected String msupplyName;//物资提供单位
    protected String msupplyId;//提供单位id
    protected String minbillno;//入库明细序号
    protected String minappmanName;//申请人名称
    protected String minappmanId;//申请人id
    protected String minappDate;//申请日期
    protected String mquamanName;//检定人名称
    protected String mquamanId;//检定人id
    protected String mquaDate;//检定日期
    protected String mindealmanName;//处理人名称
    protected String mindealmanId;//处理人id
    protected String mindealDate;//处理日期
    protected String minkindName;//账簿种类名称
    protected String orgunitCode;//所属成员
    protected String orgunitName;//所属成员
    protected String outappId;//物资综合消耗ID
    protected String matpropName;//材质

    /**
     * Nothing in this class generates an id; the field keeps whatever the last call to this
     * setter, or a direct field write, put there.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setOrderNo(Long orderNo) {
        this.orderNo = orderNo;
    }
    
    public Long getOrderNo() {
        return orderNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    
    public String getRemark() {
        return remark;
    }

    public void setRegStaffId(String regStaffId) {
        this.regStaffId = regStaffId;
    }
    
    public String getRegStaffId() {
        return regStaffId;
    }

    public void setRegStaffName(String regStaffName) {
        this.regStaffName = regStaffName;
    }
    
    public String getRegStaffName() {
        return regStaffName;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }
    
    public String getRegDate() {
        return regDate;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }
    
    public String getMemberCode() {
        return memberCode;
    }

    public void setMainid(String mainid) {
        this.mainid = mainid;
    }
    
    public String getMainid() {
        return mainid;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }
    
    public String getMemberName() {
        return memberName;
    }

    public void setMaterialKindCode(String materialKindCode) {
        this.materialKindCode = materialKindCode;
    }
    
    public String getMaterialKindCode() {
        return materialKindCode;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }
    
    public String getMtype() {
        return mtype;
    }

    public void setMunit(String munit) {
        this.munit = munit;
    }
    
    public String getMunit() {
        return munit;
    }

    /**
     * The setter takes a boxed Double, so null is accepted and stored, which later unboxing or
     * arithmetic on getMinPrice() will not tolerate.
     */
    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }
    
    public Double getMinPrice() {
        return minPrice;
    }

    public void setMinNumber(Double minNumber) {
        this.minNumber = minNumber;
    }
    
    public Double getMinNumber() {
        return minNumber;
    }

    public void setMinsumPrice(Double minsumPrice) {
        this.minsumPrice = minsumPrice;
    }
    
    public Double getMinsumPrice() {
        return minsumPrice;
    }

    public void setMfactoryName(String mfactoryName) {
        this.mfactoryName = mfactoryName;
    }
    
    public String getMfactoryName() {
        return mfactoryName;
    }

    public void setMfactoryId(String mfactoryId) {
        this.mfactoryId = mfactoryId;
    }
    
    public String getMfactoryId() {
        return mfactoryId;
    }

    public void setMproddate(String mproddate) {
        this.mproddate = mproddate;
    }
    
    public String getMproddate() {
        return mproddate;
    }

    public void setMprodnum(String mprodnum) {
        this.mprodnum = mprodnum;
    }
    
    public String getMprodnum() {
        return mprodnum;
    }

    public void setMcode(String mcode) {
        this.mcode = mcode;
    }
    
    public String getMcode() {
        return mcode;
    }

    public void setMatpropCode(String matpropCode) {
        this.matpropCode = matpropCode;
    }
    
    public String getMatpropCode() {
        return matpropCode;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }
    
    public String getContractName() {
        return contractName;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }
    
    public String getContractId() {
        return contractId;
    }

    public void setMdiscRate(String mdiscRate) {
        this.mdiscRate = mdiscRate;
    }
    
    public String getMdiscRate() {
        return mdiscRate;
    }

    public void setMcurrentValue(String mcurrentValue) {
        this.mcurrentValue = mcurrentValue;
    }
    
    public String getMcurrentValue() {
        return mcurrentValue;
    }

    public void setMexpDate(String mexpDate) {
        this.mexpDate = mexpDate;
    }
    
    public String getMexpDate() {
        return mexpDate;
    }

    public void setMinStatusName(String minStatusName) {
        this.minStatusName = minStatusName;
    }
    
    public String getMinStatusName() {
        return minStatusName;
    }

    public void setMinStatusCode(String minStatusCode) {
        this.minStatusCode = minStatusCode;
    }
    
    public String getMinStatusCode() {
        return minStatusCode;
    }

    public void setMstatusCode(String mstatusCode) {
        this.mstatusCode = mstatusCode;
    }
    
    public String getMstatusCode() {
        return mstatusCode;
    }

    public void setIfAccept(String ifAccept) {
        this.ifAccept = ifAccept;
    }
    
    public String getIfAccept() {
        return ifAccept;
    }

    public void setOriginalRecKind(String originalRecKind) {
        this.originalRecKind = originalRecKind;
    }
    
    public String getOriginalRecKind() {
        return originalRecKind;
    }

    public void setOriginalRecId(String originalRecId) {
        this.originalRecId = originalRecId;
    }
    
    public String getOriginalRecId() {
        return originalRecId;
    }

    public void setMinRecnum(Double minRecnum) {
        this.minRecnum = minRecnum;
    }

    public Double getMinRecnum() {
        return minRecnum;
    }

    public void setMinkind(String minkind) {
        this.minkind = minkind;
    }

    public String getMinkind() {
        return minkind;
    }

    public void setStoragePlaceName(String storagePlaceName) {
        this.storagePlaceName = storagePlaceName;
    }

    public String getStoragePlaceName() {
        return storagePlaceName;
    }

    public void setStoragePlaceId(String storagePlaceId) {
        this.storagePlaceId = storagePlaceId;
    }

    public String getStoragePlaceId() {
        return storagePlaceId;
    }

    public void setMsupplyName(String msupplyName) {
        this.msupplyName = msupplyName;
    }

    public String getMsupplyName() {
        return msupplyName;
    }

    public void setMsupplyId(String msupplyId) {
        this.msupplyId = msupplyId;
    }

    public String getMsupplyId() {
        return msupplyId;
    }

    public void setMinbillno(String minbillno) {
        this.minbillno = minbillno;
    }

    public String getMinbillno() {
        return minbillno;
    }

    public void setMinappmanName(String minappmanName) {
        this.minappmanName = minappmanName;
    }

    public String getMinappmanName() {
        return minappmanName;
    }

    public void setMinappmanId(String minappmanId) {
        this.minappmanId = minappmanId;
    }

    public String getMinappmanId() {
        return minappmanId;
    }

    public void setMinappDate(String minappDate) {
        this.minappDate = minappDate;
    }

    public String getMinappDate() {
        return minappDate;
    }

    public void setMquamanName(String mquamanName) {
        this.mquamanName = mquamanName;
    }

    public String getMquamanName() {
        return mquamanName;
    }

    public void setMquamanId(String mquamanId) {
        this.mquamanId = mquamanId;
    }

    public String getMquamanId() {
        return mquamanId;
    }

    public void setMquaDate(String mquaDate) {
        this.mquaDate = mquaDate;
    }

    public String getMquaDate() {
        return mquaDate;
    }

    public void setMindealmanName(String mindealmanName) {
        this.mindealmanName = mindealmanName;
    }

    public String getMindealmanName() {
        return mindealmanName;
    }

    public void setMindealmanId(String mindealmanId) {
        this.mindealmanId = mindealmanId;
    }

    public String getMindealmanId() {
        return mindealmanId;
    }

    public void setMindealDate(String mindealDate) {
        this.mindealDate = mindealDate;
    }

    public String getMindealDate() {
        return mindealDate;
    }

    /**
     * The boxed value comes back as stored, so arithmetic on the result throws
     * NullPointerException on auto-unboxing if setMactInNum was never called.
     */
    public Double getMactInNum() {
        return mactInNum;
    }

    public void setMactInNum(Double mactInNum) {
        this.mactInNum = mactInNum;
    }

    /**
     * The field is declared after its accessors; Java resolves a field by name anywhere in the
     * class body, so this position has no effect on behavior, and the same holds for assetIdentNo,
     * materialSelfCode and the other fields declared further down.
     */
    protected Double mactInNum;//实际入库数量
    public String getMatpropName() {
        return matpropName;
    }

    public void setMatpropName(String matpropName) {
        this.matpropName = matpropName;
    }

    public String getAssetIdentNo() {
        return assetIdentNo;
    }

    public void setAssetIdentNo(String assetIdentNo) {
        this.assetIdentNo = assetIdentNo;
    }

    /**
     * assetIdentNo is a free String with no format or uniqueness check here, so duplicates across
     * instances are not detected by this class.
     */
    protected String assetIdentNo;//资产标识号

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

    public String getOutappId() {
        return outappId;
    }

    public void setOutappId(String outappId) {
        this.outappId = outappId;
    }

    public String getMaterialSelfCode() {
        return materialSelfCode;
    }

    public void setMaterialSelfCode(String materialSelfCode) {
        this.materialSelfCode = materialSelfCode;
    }

    protected String materialSelfCode;//物资自编号

    public String getInRelformName() {
        return inRelformName;
    }

    public void setInRelformName(String inRelformName) {
        this.inRelformName = inRelformName;
    }

    public String getInRelformNo() {
        return inRelformNo;
    }

    public void setInRelformNo(String inRelformNo) {
        this.inRelformNo = inRelformNo;
    }

    /**
     * inRelformName and inRelformNo form a name and number pair set through two separate setters;
     * nothing links them, so updating one leaves the other unchanged.
     */
    protected String inRelformName;
    protected String inRelformNo;

    public String getIfDataAccept() {
        return ifDataAccept;
    }

    public void setIfDataAccept(String ifDataAccept) {
        this.ifDataAccept = ifDataAccept;
    }

    /**
     * ifDataAccept is distinct from ifAccept; each has its own setter and neither reads or copies
     * the other.
     */
    protected String ifDataAccept;

    /**
     * The value returned here comes only from setInappNumber; it is not derived from minNumber,
     * minRecnum or mactInNum.
     */
    public Double getInappNumber() {
        return inappNumber;
    }

    public void setInappNumber(Double inappNumber) {
        this.inappNumber = inappNumber;
    }

    /**
     * 冻结数量
     */
    protected Double inappNumber;

    public String getConversionRelationship() {
        return conversionRelationship;
    }

    public void setConversionRelationship(String conversionRelationship) {
        this.conversionRelationship = conversionRelationship;
    }

    /**
     * conversionRelationship is stored as free text; nothing here applies it to munit, minNumber
     * or minPrice, so quantities and prices stay in whatever unit they were set in.
     */
    protected String conversionRelationship;//计量单位转换关系

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    /**
     * materialId is not tied to materialKindCode, materialName or materialKindName; each of these
     * is set on its own, so a caller changing the material must update every related field itself.
     */
    protected String materialId;//物料id（用于前端控件调用）

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    /**
     * materialName has no link to materialId in this class, so setting one does not look up or
     * overwrite the other.
     */
    protected String materialName;//物料名称（用于前端控件调用）

    public String getInbillCode() {
        return inbillCode;
    }

    public void setInbillCode(String inbillCode) {
        this.inbillCode = inbillCode;
    }

    /**
     * inbillCode sits beside mcode and minbillno without any copying or cross-check between them;
     * each keeps only what its own setter received.
     */
    protected String inbillCode;

    public String getInbillBatch() {
        return inbillBatch;
    }

    public void setInbillBatch(String inbillBatch) {
        this.inbillBatch = inbillBatch;
    }

    /**
     * inbillBatch is likewise independent of mcode, so two batch-like values on one record can
     * differ without anything here noticing.
     */
    protected String inbillBatch;

    public String getMaterialKindName() {
        return materialKindName;
    }

    public void setMaterialKindName(String materialKindName) {
        this.materialKindName = materialKindName;
    }

    /**
     * materialKindName has no initializer and is filled only by its setter; it is never derived
     * from materialKindCode, so records that set only the code read null here.
     */
    protected String materialKindName;


}
