/*
 * Holds one device record as plain fields behind get/set pairs and extends BaseModel. Every field
 * is text except loadAmount and deposit, which are boxed Doubles. Dates, coordinates, amounts and
 * flags therefore enter and leave as strings that nothing here parses, trims or validates. Each
 * setter stores the reference it receives and each getter returns it unchanged, so fields never
 * affect one another. A code and its matching name are separate fields that callers must keep in
 * step themselves.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

public class RDeviceList extends BaseModel{
    /**
     * The id is free text; this class neither generates it nor checks it against mainDevId or any
     * other record.
     */
    protected String  id;//设备ID
    protected String  mainDevId; //主机设备id
    /**
     * The uniqueness in the note is not enforced here, so two instances may hold the same value.
     */
    protected String  deviceIdentNo;//设备唯一识别号
    protected String  positionId;//岗位
    protected String  positionName;//岗位名
    protected String  plantId;//车间id
    protected String regStaffName;//登记人
    /**
     * plantName is independent of plantId, so setting the id leaves the name as it was until
     * setPlantName is called.
     */
    protected String plantName;//车间
    protected String  deviceName;//设备名称
    protected String  deviceKindCode;//所属种类代码
    protected String  deviceKindName;//所属种类
    protected String deviceType;//设备型号
    protected String  deviceMadeFac;//制造厂商
    /**
     * Dates here are strings in whatever format the caller supplies. Comparing two of them as
     * Strings orders them correctly only when both use the same fixed-width layout.
     */
    protected String  deviceMadeDate;//制造年月
    protected String  deviceMadeNo;//出厂编号
    protected String  assetIdentNo;//资产识别号
    protected String  serviceDate;//投产日期
    protected String  plantAssorgCode;//资产组织代码
    protected String  plantAssorgName;//资产组织名称
    /**
     * Held as text, so sorting on it as a String puts "10" before "9".
     */
    protected String orderNo;//序号
    protected String regStaffId;//登记人id
    protected String remark;//备注
    /**
     * Unlike the Date-typed registration date in RDistributionDetailSub, this one is plain text
     * with no serializer attached.
     */
    protected String regDate;
    protected String memberCode;
    protected String  dataStatus;//数据状态
    protected String checkStaffName;//审核人员名称
    protected String checkStaffId; //审核人员ID
    protected String checkDate;                            // 审核日期
    protected String centOrDist;

    /**
     * Kept as a String rather than a boolean, so unset is null and any text counts as a value;
     * getIfOnline and isIfOnline both return this field.
     */
    protected String ifOnline;//是否联网
    /**
     * Coordinates and altitude are text, so a caller that needs numbers must parse them and handle
     * null or non-numeric input itself.
     */
    protected String longitude;//经度
    protected String latitude;//纬度
    protected String altitude;//海拔高度
    protected String lastOnlinetime;//最近通讯时间

    protected String  deviceQrcodePath;	//二维码
    /**
     * runState and runStateName are set independently, so updating one leaves the other unchanged
     * until its own setter is called.
     */
    protected String  runState;//定位状态
    protected String  runStateName;//定位状态
    protected String  terminalRunState;//终端运行状态
    protected String  workWidth;	//作业幅宽
    /**
     * The amount is held as text, so "100.50" and "100.5" are different strings even though they
     * are equal as numbers.
     */
    protected String  subsidyAmount	;//补贴金额
    protected String  subsidyRemark;	//补贴备注

    protected String  exitCode;

    /**
     * Boxed Double, so null means unset, and unboxing a null into a primitive double throws
     * NullPointerException.
     */
    protected Double loadAmount;//装载量
    protected Double deposit;//存入金额

    /**
     * picture and picturePath are separate fields; setting one does not derive or clear the other.
     */
    protected String picture;
    protected String picturePath;

    protected String ifIndealer;	//是否经销商
    protected String dealerContractId ;	//经销商合同Id
    protected String ifNoFly	;//禁飞区

    protected String subsidyDate;//补贴日期
    protected String respOrgCode;
    protected String respOrgName;
    /**
     * The speed and work-time fields are text like the rest, so units and number format come from
     * the caller.
     */
    protected String maxWorkSpeed;//最大工作速度
    protected String workMonths;
    protected String workHours;   //每月工作小时数

    /**
     * These accessors do not trim, unlike those in RDistributionDetailSub: setRunStateName(" A ")
     * keeps both spaces.
     */
    public String getRunStateName() {
        return runStateName;
    }

    public void setRunStateName(String runStateName) {
        this.runStateName = runStateName;
    }

    public String getIfOnline() {
        return ifOnline;
    }

    public String getDeviceQrcodePath() {
        return deviceQrcodePath;
    }

    public void setDeviceQrcodePath(String deviceQrcodePath) {
        this.deviceQrcodePath = deviceQrcodePath;
    }

    public String getExitCode() {
        return exitCode;
    }

    public void setExitCode(String exitCode) {
        this.exitCode = exitCode;
    }

    /**
     * Returns null when no load amount has been set.
     */
    public Double getLoadAmount() {
        return loadAmount;
    }

    public void setLoadAmount(Double loadAmount) {
        this.loadAmount = loadAmount;
    }

    /**
     * Returns null when no deposit has been set, so callers doing arithmetic must check for null
     * first.
     */
    public Double getDeposit() {
        return deposit;
    }

    public void setDeposit(Double deposit) {
        this.deposit = deposit;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getIfIndealer() {
        return ifIndealer;
    }

    public void setIfIndealer(String ifIndealer) {
        this.ifIndealer = ifIndealer;
    }

    public String getDealerContractId() {
        return dealerContractId;
    }

    public void setDealerContractId(String dealerContractId) {
        this.dealerContractId = dealerContractId;
    }

    public String getIfNoFly() {
        return ifNoFly;
    }

    public void setIfNoFly(String ifNoFly) {
        this.ifNoFly = ifNoFly;
    }

    public String getSubsidyDate() {
        return subsidyDate;
    }

    public void setSubsidyDate(String subsidyDate) {
        this.subsidyDate = subsidyDate;
    }

    public String getMaxWorkSpeed() {
        return maxWorkSpeed;
    }

    public void setMaxWorkSpeed(String maxWorkSpeed) {
        this.maxWorkSpeed = maxWorkSpeed;
    }

    public String getWorkMonths() {
        return workMonths;
    }

    public void setWorkMonths(String workMonths) {
        this.workMonths = workMonths;
    }

    public String getWorkHours() {
        return workHours;
    }

    public void setWorkHours(String workHours) {
        this.workHours = workHours;
    }

    /**
     * Reads the same ifOnline field as getIfOnline, so setIfOnline changes what both return.
     */
    public String isIfOnline() {
        return ifOnline;
    }

    public void setIfOnline(String ifOnline) {
        this.ifOnline = ifOnline;
    }


    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getAltitude() {
        return altitude;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public String getLastOnlinetime() {
        return lastOnlinetime;
    }

    public void setLastOnlinetime(String lastOnlinetime) {
        this.lastOnlinetime = lastOnlinetime;
    }

    public String getWorkWidth() {
        return workWidth;
    }

    public void setWorkWidth(String workWidth) {
        this.workWidth = workWidth;
    }

    public String getSubsidyAmount() {
        return subsidyAmount;
    }

    public void setSubsidyAmount(String subsidyAmount) {
        this.subsidyAmount = subsidyAmount;
    }

    public String getSubsidyRemark() {
        return subsidyRemark;
    }

    public void setSubsidyRemark(String subsidyRemark) {
        this.subsidyRemark = subsidyRemark;
    }

    public String getTerminalRunState() {
        return terminalRunState;
    }

    public void setTerminalRunState(String terminalRunState) {
        this.terminalRunState = terminalRunState;
    }

    public String getRunState() {
        return runState;
    }

    public void setRunState(String runState) {
        this.runState = runState;
    }

    /**
     * Stored as given; nothing here resolves it to another RDeviceList or checks that it differs
     * from id.
     */
    public String getMainDevId() {
        return mainDevId;
    }

    public void setMainDevId(String mainDevId) {
        this.mainDevId = mainDevId;
    }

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

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceKindCode() {
        return deviceKindCode;
    }

    public void setDeviceKindCode(String deviceKindCode) {
        this.deviceKindCode = deviceKindCode;
    }

    public String getDeviceKindName() {
        return deviceKindName;
    }

    public void setDeviceKindName(String deviceKindName) {
        this.deviceKindName = deviceKindName;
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

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceMadeFac() {
        return deviceMadeFac;
    }

    public void setDeviceMadeFac(String deviceMadeFac) {
        this.deviceMadeFac = deviceMadeFac;
    }

    public String getDeviceMadeDate() {
        return deviceMadeDate;
    }

    public void setDeviceMadeDate(String deviceMadeDate) {
        this.deviceMadeDate = deviceMadeDate;
    }

    public String getDeviceMadeNo() {
        return deviceMadeNo;
    }

    public void setDeviceMadeNo(String deviceMadeNo) {
        this.deviceMadeNo = deviceMadeNo;
    }

    public String getDeviceIdentNo() {
        return deviceIdentNo;
    }

    public void setDeviceIdentNo(String deviceIdentNo) {
        this.deviceIdentNo = deviceIdentNo;
    }

    public String getAssetIdentNo() {
        return assetIdentNo;
    }

    public void setAssetIdentNo(String assetIdentNo) {
        this.assetIdentNo = assetIdentNo;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public String getPlantAssorgName() {
        return plantAssorgName;
    }

    public void setPlantAssorgName(String plantAssorgName) {
        this.plantAssorgName = plantAssorgName;
    }

    public String getPlantAssorgCode() {
        return plantAssorgCode;
    }

    public void setPlantAssorgCode(String plantAssorgCode) {
        this.plantAssorgCode = plantAssorgCode;
    }

    /**
     * The data status is free text; this class applies no allowed set of values and no transitions
     * between them.
     */
    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    /**
     * The reviewer id, name and date are three independent fields; setting the id does not fill in
     * the name or date.
     */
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

    /**
     * Stored and returned exactly as given.
     */
    public String getCentOrDist() {
        return centOrDist;
    }

    public void setCentOrDist(String centOrDist) {
        this.centOrDist = centOrDist;
    }

    /**
     * respOrgCode and respOrgName are not linked, so changing the code leaves the stored name
     * unchanged.
     */
    public String getRespOrgCode() {
        return respOrgCode;
    }

    public void setRespOrgCode(String respOrgCode) {
        this.respOrgCode = respOrgCode;
    }

    public String getRespOrgName() {
        return respOrgName;
    }

    public void setRespOrgName(String respOrgName) {
        this.respOrgName = respOrgName;
    }
}
