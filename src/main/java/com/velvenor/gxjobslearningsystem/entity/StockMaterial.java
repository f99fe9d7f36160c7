/*
 * Holds one stock material record as a flat set of String properties, each read and written only
 * through its own getter and setter pair. No method computes, converts or checks anything:
 * numbers, prices, rates and dates are kept as text exactly as given, and every field starts as
 * null. Related values, such as an ID and its name, or a unit price, a quantity and a total, are
 * stored separately and never kept in step by the class itself. StockMaterialOriginal uses this
 * class as the element type of its BaseArray.
 */
package com.velvenor.gxjobslearningsystem.entity;

/**
 * Plain mutable holder with only the implicit no-argument constructor, so an instance starts empty
 * and is filled field by field. It declares no equals, hashCode or toString, so two instances
 * holding the same values are still unequal under equals, which falls back to identity.
 */
public class StockMaterial {
    /**
     * The audit fields createBy, createtime, updatetime and updateBy are never filled in here, so
     * they stay null unless a caller sets them.
     */
    private String createBy;

    /**
     * Creation time is free text with no enforced format, so comparing two values as strings
     * matches time order only if every value uses the same zero-padded layout.
     */
    private String createtime;

    /**
     * Update time is independent of createtime, and setting one never touches the other.
     */
    private String updatetime;

    private String updateBy;

    /**
     * 关键字
     */
    private String id;

    /**
     * orderNo is a String, so a text comparison puts "10" before "9"; a caller that needs numeric
     * order must parse it first and deal with null or non-numeric values.
     */
    private String orderNo;

    /**
     * An empty string and null are both accepted here and stay distinct.
     */
    private String remark;

    /**
     * 登记人id
     */
    private String regStaffId;

    /**
     * 登记人姓名
     */
    private String regStaffName;

    /**
     * 登记时间
     */
    private String regDate;

    /**
     * memberCode and memberName below form a code/name pair stored independently, and changing one
     * leaves the other as it was.
     */
    private String memberCode;

    /**
     * 入库单基础材料主表ID
     */
    private String inMaterialId;

    private String memberName;

    /**
     * mainid is held verbatim, and the class draws no link between it and id or inMaterialId.
     */
    private String mainid;

    /**
     * 入库申请明细表ID
     */
    private String inappSubId;

    /**
     * 材料类别码表对应字段
     */
    private String materialKindCode;

    /**
     * 材料类别名称
     */
    private String materialKindName;

    /**
     * 材料名称
     */
    private String materialName;

    /**
     * 材料规格
     */
    private String mtype;

    /**
     * 材料单位
     */
    private String munit;

    /**
     * 材料单价
     */
    private String minPrice;

    /**
     * 基础材料数量
     */
    private String minNumber;

    /**
     * 基础材料总价
     */
    private String minsumPrice;

    /**
     * 厂家名称
     */
    private String mfactoryName;

    /**
     * 厂家ID
     */
    private String mfactoryId;

    /**
     * 生产日期
     */
    private String mproddate;

    /**
     * 生产批号
     */
    private String mprodnum;

    /**
     * 型号
     */
    private String mcode;

    /**
     * 规格型号对应字段
     */
    private String matpropCode;

    /**
     * contractName and contractId form a name/ID pair with no consistency check between them.
     */
    private String contractName;

    private String contractId;

    /**
     * 单位折现率
     */
    private String mdiscRate;

    /**
     * 当前价值
     */
    private String mcurrentValue;

    /**
     * 有效期
     */
    private String mexpDate;

    /**
     * 进场材料状态
     */
    private String minStatusName;

    /**
     * 进场材料状态编码id
     */
    private String minStatusCode;

    /**
     * 材料调拨出库状态对应字段
     */
    private String mstatusCode;

    /**
     * ifAccept is text rather than a boolean, so any value, including null, is accepted and the
     * class gives it no meaning.
     */
    private String ifAccept;

    /**
     * 累计进场数量
     */
    private String minRecnum;

    /**
     * 进场材料类别
     */
    private String minkindName;

    /**
     * 进场材料类别编码id
     */
    private String minkind;

    /**
     * 库位名称
     */
    private String storagePlaceName;

    /**
     * 库位id
     */
    private String storagePlaceId;

    /**
     * 储位名称
     */
    private String storageLocationName;

    /**
     * 储位id
     */
    private String storageLocationId;

    /**
     * 供应商名称
     */
    private String msupplyName;

    /**
     * 供应商id
     */
    private String msupplyId;

    /**
     * 关联入库单号
     */
    private String minbillno;

    /**
     * 进场申请人姓名
     */
    private String minappmanName;

    /**
     * 进场申请人id
     */
    private String minappmanId;

    /**
     * 进场申请日期
     */
    private String minappDate;

    /**
     * 报检员名称
     */
    private String mquamanName;

    /**
     * 报检员id
     */
    private String mquamanId;

    /**
     * 报检日期
     */
    private String mquaDate;

    /**
     * mindealmanName, mindealmanId and mindealDate sit together as a name, an ID and a date, and
     * each is set on its own.
     */
    private String mindealmanName;

    private String mindealmanId;

    private String mindealDate;

    /**
     * 单据编号
     */
    private String inbillCode;

    /**
     * 单据批次
     */
    private String inbillBatch;

    /**
     * 出库数量总和
     */
    private String moutNumSum;

    /**
     * mstorageNum and mstoragesumPrice are held as text, and the total is never derived from the
     * quantity, so the caller must keep the two consistent.
     */
    private String mstorageNum;

    private String mstoragesumPrice;

    /**
     * maprovStorageNum and mappStorageNum are separate fields with near-identical names, and each
     * accessor touches only its own field, so calling the wrong setter silently stores the value
     * in the other one.
     */
    private String maprovStorageNum;

    private String mappStorageNum;

    /**
     * 数量
     */
    private String count;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 设备名称
     */
    private String deviceName;

    /**
     * 位置ID
     */
    private String positionId;

    /**
     * 位置名称
     */
    private String positionName;

    /**
     * 厂区ID
     */
    private String plantId;

    /**
     * 厂区名称
     */
    private String plantName;

    /**
     * 厂区类别编码
     */
    private String plantKindCode;

    /**
     * 厂区类别名称
     */
    private String plantKindName;

    /**
     * 财产编号
     */
    private String assetIdentNo;

    /**
     * 报废申请单id
     */
    private String scrapAppId;

    /**
     * 报废申请单名称
     */
    private String scrapAppName;

    /**
     * 报废日期
     */
    private String scrapDate;

    /**
     * 出库数量
     */
    private String moutNumber;

    /**
     * 处置价格
     */
    private String poutsumPrice;

    /**
     * 利润
     */
    private String profitPrice;

    /**
     * 唯一标识
     */
    private String munique;

    /**
     * 主要功能描述
     */
    private String mainFunctionDesc;

    /**
     * 材料自编码
     */
    private String materialSelfCode;

    /**
     * 数据状态
     */
    private String dataStatus;

    /**
     * 盘库人
     */
    private String checkStaffId;

    /**
     * 盘库人名称
     */
    private String checkStaffName;

    /**
     * 盘库日期
     */
    private String checkDate;

    /**
     * mtoutPrice is text like the other prices, and no arithmetic is done on it here.
     */
    private String mtoutPrice;

    /**
     * 使用年限
     */
    private String museyear;

    /**
     * 初次使用日期
     */
    private String mfirstDate;

    /**
     * mfinkindCode and mfinkindName form a code/name pair that is set independently.
     */
    private String mfinkindCode;

    private String mfinkindName;

    /**
     * 调出申请人姓名
     */
    private String moutappmanName;

    /**
     * 调出申请人id
     */
    private String moutappmanId;

    /**
     * 调出申请日期
     */
    private String moutappDate;

    /**
     * 出入库
     */
    private String inOrOut;

    /**
     * 未出库数量
     */
    private String unoutNum;

    /**
     * 未入库数量
     */
    private String uninNum;

    /**
     * 操作类型
     */
    private String operationCode;

    /**
     * mdisNumSum is a stored value, not a sum computed from the other count fields.
     */
    private String mdisNumSum;

    /**
     * 责任组织id
     */
    private String orgunitCode;

    /**
     * 责任组织名称
     */
    private String orgunitName;

    /**
     * Each accessor from here on reads or writes exactly one field with no conversion, trimming or
     * null check, so whatever a setter receives, including null or an empty string, is what the
     * matching getter returns.
     */
    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * Nothing here enforces the key: id may be null, empty or repeated across instances, and any
     * uniqueness has to be ensured by the caller.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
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

    public String getInMaterialId() {
        return inMaterialId;
    }

    public void setInMaterialId(String inMaterialId) {
        this.inMaterialId = inMaterialId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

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

    public String getMaterialKindCode() {
        return materialKindCode;
    }

    public void setMaterialKindCode(String materialKindCode) {
        this.materialKindCode = materialKindCode;
    }

    public String getMaterialKindName() {
        return materialKindName;
    }

    public void setMaterialKindName(String materialKindName) {
        this.materialKindName = materialKindName;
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

    public String getMinPrice() {
        return minPrice;
    }

    /**
     * Prices, counts and totals are taken as text, so a value such as "12.50" or "abc" is stored
     * as given, and any parsing, including handling null or non-numeric input, falls to the
     * caller.
     */
    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMinNumber() {
        return minNumber;
    }

    public void setMinNumber(String minNumber) {
        this.minNumber = minNumber;
    }

    public String getMinsumPrice() {
        return minsumPrice;
    }

    /**
     * The total is not recomputed from minPrice and minNumber: with minPrice "2.5" and minNumber
     * "4", minsumPrice keeps whatever was last set here rather than becoming "10".
     */
    public void setMinsumPrice(String minsumPrice) {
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

    public String getMproddate() {
        return mproddate;
    }

    public void setMproddate(String mproddate) {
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

    /**
     * The rate is text with no range check, so "0.05" and "5" are both accepted and read back
     * unchanged.
     */
    public void setMdiscRate(String mdiscRate) {
        this.mdiscRate = mdiscRate;
    }

    public String getMcurrentValue() {
        return mcurrentValue;
    }

    /**
     * mcurrentValue is set directly and is never derived from mdiscRate or any price field.
     */
    public void setMcurrentValue(String mcurrentValue) {
        this.mcurrentValue = mcurrentValue;
    }

    public String getMexpDate() {
        return mexpDate;
    }

    /**
     * The expiry date is not compared with mproddate, so an expiry earlier than the production
     * date is stored without complaint.
     */
    public void setMexpDate(String mexpDate) {
        this.mexpDate = mexpDate;
    }

    public String getMinStatusName() {
        return minStatusName;
    }

    public void setMinStatusName(String minStatusName) {
        this.minStatusName = minStatusName;
    }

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

    /**
     * The accumulated count is not updated when setMinNumber is called, so a caller that changes
     * one must maintain the other.
     */
    public String getMinRecnum() {
        return minRecnum;
    }

    public void setMinRecnum(String minRecnum) {
        this.minRecnum = minRecnum;
    }

    /**
     * minkind pairs with minkindName, whose getter and setter sit at the end of the class rather
     * than next to these.
     */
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

    public String getStoragePlaceId() {
        return storagePlaceId;
    }

    public void setStoragePlaceId(String storagePlaceId) {
        this.storagePlaceId = storagePlaceId;
    }

    public String getStorageLocationName() {
        return storageLocationName;
    }

    public void setStorageLocationName(String storageLocationName) {
        this.storageLocationName = storageLocationName;
    }

    public String getStorageLocationId() {
        return storageLocationId;
    }

    public void setStorageLocationId(String storageLocationId) {
        this.storageLocationId = storageLocationId;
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

    public String getMinappDate() {
        return minappDate;
    }

    public void setMinappDate(String minappDate) {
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

    public String getMquaDate() {
        return mquaDate;
    }

    public void setMquaDate(String mquaDate) {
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

    public String getMindealDate() {
        return mindealDate;
    }

    public void setMindealDate(String mindealDate) {
        this.mindealDate = mindealDate;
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

    public String getMoutNumSum() {
        return moutNumSum;
    }

    /**
     * moutNumSum is not updated by setMoutNumber, so recording an outbound quantity leaves this
     * sum unchanged until a caller sets it.
     */
    public void setMoutNumSum(String moutNumSum) {
        this.moutNumSum = moutNumSum;
    }

    public String getMstorageNum() {
        return mstorageNum;
    }

    public void setMstorageNum(String mstorageNum) {
        this.mstorageNum = mstorageNum;
    }

    public String getMstoragesumPrice() {
        return mstoragesumPrice;
    }

    public void setMstoragesumPrice(String mstoragesumPrice) {
        this.mstoragesumPrice = mstoragesumPrice;
    }

    public String getMaprovStorageNum() {
        return maprovStorageNum;
    }

    public void setMaprovStorageNum(String maprovStorageNum) {
        this.maprovStorageNum = maprovStorageNum;
    }

    public String getMappStorageNum() {
        return mappStorageNum;
    }

    public void setMappStorageNum(String mappStorageNum) {
        this.mappStorageNum = mappStorageNum;
    }

    /**
     * count is independent of minNumber, mstorageNum and the other quantity fields.
     */
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getPlantId() {
        return plantId;
    }

    public void setPlantId(String plantId) {
        this.plantId = plantId;
    }

    public String getPlantName() {
        return plantName;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public String getPlantKindCode() {
        return plantKindCode;
    }

    public void setPlantKindCode(String plantKindCode) {
        this.plantKindCode = plantKindCode;
    }

    public String getPlantKindName() {
        return plantKindName;
    }

    public void setPlantKindName(String plantKindName) {
        this.plantKindName = plantKindName;
    }

    public String getAssetIdentNo() {
        return assetIdentNo;
    }

    public void setAssetIdentNo(String assetIdentNo) {
        this.assetIdentNo = assetIdentNo;
    }

    public String getScrapAppId() {
        return scrapAppId;
    }

    public void setScrapAppId(String scrapAppId) {
        this.scrapAppId = scrapAppId;
    }

    public String getScrapAppName() {
        return scrapAppName;
    }

    public void setScrapAppName(String scrapAppName) {
        this.scrapAppName = scrapAppName;
    }

    public String getScrapDate() {
        return scrapDate;
    }

    public void setScrapDate(String scrapDate) {
        this.scrapDate = scrapDate;
    }

    public String getMoutNumber() {
        return moutNumber;
    }

    public void setMoutNumber(String moutNumber) {
        this.moutNumber = moutNumber;
    }

    public String getPoutsumPrice() {
        return poutsumPrice;
    }

    public void setPoutsumPrice(String poutsumPrice) {
        this.poutsumPrice = poutsumPrice;
    }

    public String getProfitPrice() {
        return profitPrice;
    }

    /**
     * profitPrice is stored as given and is not derived from poutsumPrice or any purchase price.
     */
    public void setProfitPrice(String profitPrice) {
        this.profitPrice = profitPrice;
    }

    public String getMunique() {
        return munique;
    }

    public void setMunique(String munique) {
        this.munique = munique;
    }

    public String getMainFunctionDesc() {
        return mainFunctionDesc;
    }

    public void setMainFunctionDesc(String mainFunctionDesc) {
        this.mainFunctionDesc = mainFunctionDesc;
    }

    public String getMaterialSelfCode() {
        return materialSelfCode;
    }

    public void setMaterialSelfCode(String materialSelfCode) {
        this.materialSelfCode = materialSelfCode;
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

    public String getMtoutPrice() {
        return mtoutPrice;
    }

    public void setMtoutPrice(String mtoutPrice) {
        this.mtoutPrice = mtoutPrice;
    }

    public String getMuseyear() {
        return museyear;
    }

    /**
     * The service life is text, so a value of "5" is neither checked for being a number nor
     * compared against mfirstDate.
     */
    public void setMuseyear(String museyear) {
        this.museyear = museyear;
    }

    public String getMfirstDate() {
        return mfirstDate;
    }

    public void setMfirstDate(String mfirstDate) {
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

    public String getMoutappDate() {
        return moutappDate;
    }

    public void setMoutappDate(String moutappDate) {
        this.moutappDate = moutappDate;
    }

    public String getInOrOut() {
        return inOrOut;
    }

    /**
     * inOrOut is free text, and the class attaches no meaning to any particular value.
     */
    public void setInOrOut(String inOrOut) {
        this.inOrOut = inOrOut;
    }

    public String getUnoutNum() {
        return unoutNum;
    }

    /**
     * unoutNum and uninNum are set directly, and neither is derived from the quantity and sum
     * fields above.
     */
    public void setUnoutNum(String unoutNum) {
        this.unoutNum = unoutNum;
    }

    public String getUninNum() {
        return uninNum;
    }

    public void setUninNum(String uninNum) {
        this.uninNum = uninNum;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public String getMdisNumSum() {
        return mdisNumSum;
    }

    public void setMdisNumSum(String mdisNumSum) {
        this.mdisNumSum = mdisNumSum;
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
     * These accessors belong to minkindName, declared among the other fields next to minkind; they
     * are placed last but behave like every other pair.
     */
    public String getMinkindName() {
        return minkindName;
    }

    public void setMinkindName(String minkindName) {
        this.minkindName = minkindName;
    }
}
