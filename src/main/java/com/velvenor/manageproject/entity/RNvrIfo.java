/*
 * Holds one NVR recorder's description: nvrName, nvrVersion, nvrManu, nvrIp and nvrPort, channel
 * count, account and password, workLon/workLat, owning project and principal, data status, review
 * details and three spare ext fields. Every String field among the twenty-nine used for identity
 * is trimmed when set and again when read, with null passed through. status, deptName, nvrAlias,
 * cameraUuid, informTypeCode and informTypeName are stored as given and take no part in equals,
 * hashCode or toString. Gson serializes regDate and checkDate through FullDateSeriallizer. Two
 * static helpers build the start/stop option list and map a code to its label.
 */
package com.velvenor.manageproject.entity;

import com.google.gson.annotations.JsonAdapter;
import com.velvenor.manageproject.base.BaseModel;
import com.velvenor.manageproject.base.BaseSelectObject;
import com.velvenor.manageproject.utils.FullDateSeriallizer;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** NVR录像机信息 */
public class RNvrIfo extends BaseModel{
  public static final String TYPE_HKROUNDED = "HKRounded";
  public static final String TYPE_HKLAWMETER = "HKLawMeter";
  public static final String TYPE_HKWATCHDOG = "HKWatchDog";
  public static final String TYPE_DX = "dx";
  /** 实时开启 */
  public static final String CODE_START = "T";

  /**
   * Label for CODE_START; getListPlayStatus pairs the two, and getPlayStatus returns this text
   * when the start code is matched.
   */
  public static final String NAME_START = "开启";

  /** 实时关闭 */
  public static final String CODE_STOP = "F";

  /**
   * Label paired with CODE_STOP in getListPlayStatus, placed second in the list after the start
   * entry.
   */
  public static final String NAME_STOP = "关闭";

  /** 标识 */
  protected String id;

  /** 序列号 */
  protected Long orderNo;

  /** 备注 */
  protected String remark;

  /** 录入人 */
  protected String regStaffId;

  /** 录入人名字 */
  protected String regStaffName;

  /** 录入时间 */
  @JsonAdapter(FullDateSeriallizer.class)
  protected Date regDate;

  /** 人员标识 */
  protected String memberCode;

  /** NVR名称 */
  protected String nvrName;

  /** NVR版本 */
  protected String nvrVersion;

  /** NVR厂家 */
  protected String nvrManu;

  /** 所属项目（id） */
  protected String projectId;

  /** 所属项目名称 */
  protected String projectName;

  /** 项目法人 */
  protected String proPrinId;

  /** 项目法人 */
  protected String proPrinName;

  /** 工作区域 */
  protected String workArea;

  /** workLon */
  protected Double workLon;

  /** workLat */
  protected Double workLat;

  /** nvrip */
  protected String nvrIp;

  /** nvr端口 */
  protected String nvrPort;

  /** 通道数量 */
  protected Long interNum;

  /** 账号 */
  protected String nvrAccount;

  /** 密码 */
  protected String nvrPass;

  /** 数据状态 */
  protected String dataStatus;

  /** 复核人 */
  protected String checkStaffId;

  /** 复核人 */
  protected String checkStaffName;

  /** 复核时间 */
  @JsonAdapter(FullDateSeriallizer.class)
  protected Date checkDate;

  /** 备用字段1 */
  protected String ext1;

  /** 备用字段2 */
  protected String ext2;

  /** 备用字段3 */
  protected String ext3;

  /**
   * status and the three fields after it hold plain, untrimmed values outside equals, hashCode and
   * toString, so changing them never alters a record's equality or hash.
   */
  private String status;
  private String deptName;
  private String nvrAlias;
  private String cameraUuid;
  public String getStatus() {
    return status;
  }

  /**
   * Stores status exactly as passed, so " T" keeps its leading space; nothing in this class ties
   * it to CODE_START or CODE_STOP.
   */
  public void setStatus(String status) {
    this.status = status;
  }
  public String getCameraUuid() {
    return cameraUuid;
  }

  /**
   * cameraUuid is stored as given; no format check is made, and it has no part in equality.
   */
  public void setCameraUuid(String cameraUuid) {
    this.cameraUuid = cameraUuid;
  }
  public String getNvrAlias() {
    return nvrAlias;
  }

  public void setNvrAlias(String nvrAlias) {
    this.nvrAlias = nvrAlias;
  }
  /**
   * informTypeCode and informTypeName behave like the other extra fields: no trimming and no role
   * in equals, hashCode or toString.
   */
  protected String informTypeCode;
  protected String informTypeName;

  public String getInformTypeCode() {
    return informTypeCode;
  }

  public void setInformTypeCode(String informTypeCode) {
    this.informTypeCode = informTypeCode;
  }

  public String getInformTypeName() {
    return informTypeName;
  }

  public void setInformTypeName(String informTypeName) {
    this.informTypeName = informTypeName;
  }

  /** 标识 */
  public void setId(String id){
    // Trims on write; the null check avoids calling trim() on null, which is stored as is, so
    // setId(null) clears the id.
    if(id != null){
      this.id = id.trim();
    }else{
      this.id = id;
    }
  }
  /** 标识 */
  public String getId(){
    // Trims again on read because the protected field can be assigned directly by subclasses or
    // same-package code without going through setId.
    if(this.id != null){
      return this.id.trim();
    }else{
      return this.id;
    }
  }
  /** 序列号 */
  public void setOrderNo(Long orderNo){
    // Stores orderNo unchanged on either branch; a Long needs no trimming, and null is kept.
    if(orderNo != null){
      this.orderNo = orderNo;
    }else{
      this.orderNo = orderNo;
    }
  }
  /** 序列号 */
  public Long getOrderNo(){
    if(this.orderNo != null){
      return this.orderNo;
    }else{
      return this.orderNo;
    }
  }
  /** 备注 */
  public void setRemark(String remark){
    if(remark != null){
      this.remark = remark.trim();
    }else{
      this.remark = remark;
    }
  }
  /** 备注 */
  public String getRemark(){
    if(this.remark != null){
      return this.remark.trim();
    }else{
      return this.remark;
    }
  }
  /** 录入人 */
  public void setRegStaffId(String regStaffId){
    if(regStaffId != null){
      this.regStaffId = regStaffId.trim();
    }else{
      this.regStaffId = regStaffId;
    }
  }
  /** 录入人 */
  public String getRegStaffId(){
    if(this.regStaffId != null){
      return this.regStaffId.trim();
    }else{
      return this.regStaffId;
    }
  }
  /** 录入人名字 */
  public void setRegStaffName(String regStaffName){
    if(regStaffName != null){
      this.regStaffName = regStaffName.trim();
    }else{
      this.regStaffName = regStaffName;
    }
  }
  /** 录入人名字 */
  public String getRegStaffName(){
    if(this.regStaffName != null){
      return this.regStaffName.trim();
    }else{
      return this.regStaffName;
    }
  }
  /** 录入时间 */
  public void setRegDate(Date regDate){
    // Keeps the caller's Date object itself, so a later change to that object also shows up in
    // this record and in equals.
    if(regDate != null){
      this.regDate = regDate;
    }else{
      this.regDate = regDate;
    }
  }
  /** 录入时间 */
  public Date getRegDate(){
    if(this.regDate != null){
      return this.regDate;
    }else{
      return this.regDate;
    }
  }
  /** 人员标识 */
  public void setMemberCode(String memberCode){
    if(memberCode != null){
      this.memberCode = memberCode.trim();
    }else{
      this.memberCode = memberCode;
    }
  }
  /** 人员标识 */
  public String getMemberCode(){
    if(this.memberCode != null){
      return this.memberCode.trim();
    }else{
      return this.memberCode;
    }
  }
  /** NVR名称 */
  public void setNvrName(String nvrName){
    // nvrName is trimmed, so " Gate NVR " is stored as "Gate NVR" and compares equal to a record
    // set with "Gate NVR".
    if(nvrName != null){
      this.nvrName = nvrName.trim();
    }else{
      this.nvrName = nvrName;
    }
  }
  /** NVR名称 */
  public String getNvrName(){
    if(this.nvrName != null){
      return this.nvrName.trim();
    }else{
      return this.nvrName;
    }
  }
  /** NVR版本 */
  public void setNvrVersion(String nvrVersion){
    if(nvrVersion != null){
      this.nvrVersion = nvrVersion.trim();
    }else{
      this.nvrVersion = nvrVersion;
    }
  }
  /** NVR版本 */
  public String getNvrVersion(){
    if(this.nvrVersion != null){
      return this.nvrVersion.trim();
    }else{
      return this.nvrVersion;
    }
  }
  /** NVR厂家 */
  public void setNvrManu(String nvrManu){
    if(nvrManu != null){
      this.nvrManu = nvrManu.trim();
    }else{
      this.nvrManu = nvrManu;
    }
  }
  /** NVR厂家 */
  public String getNvrManu(){
    if(this.nvrManu != null){
      return this.nvrManu.trim();
    }else{
      return this.nvrManu;
    }
  }
  /** 所属项目（id） */
  public void setProjectId(String projectId){
    // projectId is trimmed on write; projectName is a separate field and is never derived from the
    // id here.
    if(projectId != null){
      this.projectId = projectId.trim();
    }else{
      this.projectId = projectId;
    }
  }
  /** 所属项目（id） */
  public String getProjectId(){
    if(this.projectId != null){
      return this.projectId.trim();
    }else{
      return this.projectId;
    }
  }
  /** 所属项目名称 */
  public void setProjectName(String projectName){
    if(projectName != null){
      this.projectName = projectName.trim();
    }else{
      this.projectName = projectName;
    }
  }
  /** 所属项目名称 */
  public String getProjectName(){
    if(this.projectName != null){
      return this.projectName.trim();
    }else{
      return this.projectName;
    }
  }
  /** 项目法人 */
  public void setProPrinId(String proPrinId){
    if(proPrinId != null){
      this.proPrinId = proPrinId.trim();
    }else{
      this.proPrinId = proPrinId;
    }
  }
  /** 项目法人 */
  public String getProPrinId(){
    if(this.proPrinId != null){
      return this.proPrinId.trim();
    }else{
      return this.proPrinId;
    }
  }
  /** 项目法人 */
  public void setProPrinName(String proPrinName){
    if(proPrinName != null){
      this.proPrinName = proPrinName.trim();
    }else{
      this.proPrinName = proPrinName;
    }
  }
  /** 项目法人 */
  public String getProPrinName(){
    if(this.proPrinName != null){
      return this.proPrinName.trim();
    }else{
      return this.proPrinName;
    }
  }
  /** 工作区域 */
  public void setWorkArea(String workArea){
    if(workArea != null){
      this.workArea = workArea.trim();
    }else{
      this.workArea = workArea;
    }
  }
  /** 工作区域 */
  public String getWorkArea(){
    if(this.workArea != null){
      return this.workArea.trim();
    }else{
      return this.workArea;
    }
  }
  /** workLon */
  public void setWorkLon(Double workLon){
    // workLon is stored as given; no range check is made, so any Double, null included, is
    // accepted.
    if(workLon != null){
      this.workLon = workLon;
    }else{
      this.workLon = workLon;
    }
  }
  /** workLon */
  public Double getWorkLon(){
    if(this.workLon != null){
      return this.workLon;
    }else{
      return this.workLon;
    }
  }
  /** workLat */
  public void setWorkLat(Double workLat){
    // workLat, like workLon, is a nullable Double compared through Double.equals in equals.
    if(workLat != null){
      this.workLat = workLat;
    }else{
      this.workLat = workLat;
    }
  }
  /** workLat */
  public Double getWorkLat(){
    if(this.workLat != null){
      return this.workLat;
    }else{
      return this.workLat;
    }
  }
  /** nvrip */
  public void setNvrIp(String nvrIp){
    if(nvrIp != null){
      this.nvrIp = nvrIp.trim();
    }else{
      this.nvrIp = nvrIp;
    }
  }
  /** nvrip */
  public String getNvrIp(){
    if(this.nvrIp != null){
      return this.nvrIp.trim();
    }else{
      return this.nvrIp;
    }
  }
  /** nvr端口 */
  public void setNvrPort(String nvrPort){
    // The port is held as a String and trimmed, so " 8000 " is stored as "8000"; it is not parsed
    // or checked as a number.
    if(nvrPort != null){
      this.nvrPort = nvrPort.trim();
    }else{
      this.nvrPort = nvrPort;
    }
  }
  /** nvr端口 */
  public String getNvrPort(){
    if(this.nvrPort != null){
      return this.nvrPort.trim();
    }else{
      return this.nvrPort;
    }
  }
  /** 通道数量 */
  public void setInterNum(Long interNum){
    // interNum is a Long stored unchanged; nothing checks it against zero or a negative count.
    if(interNum != null){
      this.interNum = interNum;
    }else{
      this.interNum = interNum;
    }
  }
  /** 通道数量 */
  public Long getInterNum(){
    if(this.interNum != null){
      return this.interNum;
    }else{
      return this.interNum;
    }
  }
  /** 账号 */
  public void setNvrAccount(String nvrAccount){
    if(nvrAccount != null){
      this.nvrAccount = nvrAccount.trim();
    }else{
      this.nvrAccount = nvrAccount;
    }
  }
  /** 账号 */
  public String getNvrAccount(){
    if(this.nvrAccount != null){
      return this.nvrAccount.trim();
    }else{
      return this.nvrAccount;
    }
  }
  /** 密码 */
  public void setNvrPass(String nvrPass){
    // The password is trimmed like every other identity string, so leading or trailing spaces in
    // it are dropped before storage.
    if(nvrPass != null){
      this.nvrPass = nvrPass.trim();
    }else{
      this.nvrPass = nvrPass;
    }
  }
  /** 密码 */
  public String getNvrPass(){
    if(this.nvrPass != null){
      return this.nvrPass.trim();
    }else{
      return this.nvrPass;
    }
  }
  /** 数据状态 */
  public void setDataStatus(String dataStatus){
    // dataStatus is trimmed on set and get; this class defines no allowed values for it.
    if(dataStatus != null){
      this.dataStatus = dataStatus.trim();
    }else{
      this.dataStatus = dataStatus;
    }
  }
  /** 数据状态 */
  public String getDataStatus(){
    if(this.dataStatus != null){
      return this.dataStatus.trim();
    }else{
      return this.dataStatus;
    }
  }
  /** 复核人 */
  public void setCheckStaffId(String checkStaffId){
    if(checkStaffId != null){
      this.checkStaffId = checkStaffId.trim();
    }else{
      this.checkStaffId = checkStaffId;
    }
  }
  /** 复核人 */
  public String getCheckStaffId(){
    if(this.checkStaffId != null){
      return this.checkStaffId.trim();
    }else{
      return this.checkStaffId;
    }
  }
  /** 复核人 */
  public void setCheckStaffName(String checkStaffName){
    if(checkStaffName != null){
      this.checkStaffName = checkStaffName.trim();
    }else{
      this.checkStaffName = checkStaffName;
    }
  }
  /** 复核人 */
  public String getCheckStaffName(){
    if(this.checkStaffName != null){
      return this.checkStaffName.trim();
    }else{
      return this.checkStaffName;
    }
  }
  /** 复核时间 */
  public void setCheckDate(Date checkDate){
    // Like regDate, checkDate keeps the caller's Date object, and Gson serializes it through
    // FullDateSeriallizer.
    if(checkDate != null){
      this.checkDate = checkDate;
    }else{
      this.checkDate = checkDate;
    }
  }
  /** 复核时间 */
  public Date getCheckDate(){
    if(this.checkDate != null){
      return this.checkDate;
    }else{
      return this.checkDate;
    }
  }
  /** 备用字段1 */
  public void setExt1(String ext1){
    // ext1, ext2 and ext3 share this trimming, and all three take part in equals, hashCode and
    // toString.
    if(ext1 != null){
      this.ext1 = ext1.trim();
    }else{
      this.ext1 = ext1;
    }
  }
  /** 备用字段1 */
  public String getExt1(){
    if(this.ext1 != null){
      return this.ext1.trim();
    }else{
      return this.ext1;
    }
  }
  /** 备用字段2 */
  public void setExt2(String ext2){
    if(ext2 != null){
      this.ext2 = ext2.trim();
    }else{
      this.ext2 = ext2;
    }
  }
  /** 备用字段2 */
  public String getExt2(){
    if(this.ext2 != null){
      return this.ext2.trim();
    }else{
      return this.ext2;
    }
  }
  /** 备用字段3 */
  public void setExt3(String ext3){
    if(ext3 != null){
      this.ext3 = ext3.trim();
    }else{
      this.ext3 = ext3;
    }
  }
  /** 备用字段3 */
  public String getExt3(){
    if(this.ext3 != null){
      return this.ext3.trim();
    }else{
      return this.ext3;
    }
  }
  @Override
  public boolean equals(Object other) {
    // instanceof yields false for null and for other types while accepting subclasses, so the cast
    // on the next line cannot fail.
    if(!(other instanceof RNvrIfo)){return false;}
    RNvrIfo castOther=(RNvrIfo)other;
    // Compares all twenty-nine identity fields directly, not through the getters; Date fields
    // match on their millisecond time through Date.equals, and Double fields go through
    // Double.equals, so a workLon of 0.0 and one of -0.0 differ.
    return new EqualsBuilder().append(this.id,castOther.id).append(this.orderNo,castOther.orderNo).append(this.remark,castOther.remark).append(this.regStaffId,castOther.regStaffId).append(this.regStaffName,castOther.regStaffName).append(this.regDate,castOther.regDate).append(this.memberCode,castOther.memberCode).append(this.nvrName,castOther.nvrName).append(this.nvrVersion,castOther.nvrVersion).append(this.nvrManu,castOther.nvrManu).append(this.projectId,castOther.projectId).append(this.projectName,castOther.projectName).append(this.proPrinId,castOther.proPrinId).append(this.proPrinName,castOther.proPrinName).append(this.workArea,castOther.workArea).append(this.workLon,castOther.workLon).append(this.workLat,castOther.workLat).append(this.nvrIp,castOther.nvrIp).append(this.nvrPort,castOther.nvrPort).append(this.interNum,castOther.interNum).append(this.nvrAccount,castOther.nvrAccount).append(this.nvrPass,castOther.nvrPass).append(this.dataStatus,castOther.dataStatus).append(this.checkStaffId,castOther.checkStaffId).append(this.checkStaffName,castOther.checkStaffName).append(this.checkDate,castOther.checkDate).append(this.ext1,castOther.ext1).append(this.ext2,castOther.ext2).append(this.ext3,castOther.ext3).isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same twenty-nine fields as equals, with the same fixed seeds as
    // RMaterialAheadList, so records that are equal under equals share a hash code.
    return new HashCodeBuilder(-82280557, -700257973).append(this.id).append(this.orderNo).append(this.remark).append(this.regStaffId).append(this.regStaffName).append(this.regDate).append(this.memberCode).append(this.nvrName).append(this.nvrVersion).append(this.nvrManu).append(this.projectId).append(this.projectName).append(this.proPrinId).append(this.proPrinName).append(this.workArea).append(this.workLon).append(this.workLat).append(this.nvrIp).append(this.nvrPort).append(this.interNum).append(this.nvrAccount).append(this.nvrPass).append(this.dataStatus).append(this.checkStaffId).append(this.checkStaffName).append(this.checkDate).append(this.ext1).append(this.ext2).append(this.ext3).toHashCode();
  }

  @Override
  public String toString() {
    // Prints the identity fields only, nvrAccount and nvrPass among them, and leaves out status,
    // deptName, nvrAlias, cameraUuid and the two inform type fields.
    return new ToStringBuilder(this).append("id",this.id).append("orderNo",this.orderNo).append("remark",this.remark).append("regStaffId",this.regStaffId).append("regStaffName",this.regStaffName).append("regDate",this.regDate).append("memberCode",this.memberCode).append("nvrName",this.nvrName).append("nvrVersion",this.nvrVersion).append("nvrManu",this.nvrManu).append("projectId",this.projectId).append("projectName",this.projectName).append("proPrinId",this.proPrinId).append("proPrinName",this.proPrinName).append("workArea",this.workArea).append("workLon",this.workLon).append("workLat",this.workLat).append("nvrIp",this.nvrIp).append("nvrPort",this.nvrPort).append("interNum",this.interNum).append("nvrAccount",this.nvrAccount).append("nvrPass",this.nvrPass).append("dataStatus",this.dataStatus).append("checkStaffId",this.checkStaffId).append("checkStaffName",this.checkStaffName).append("checkDate",this.checkDate).append("ext1",this.ext1).append("ext2",this.ext2).append("ext3",this.ext3).toString();
  }

  /**
   * Builds a fresh two-entry list on each call, start before stop, passing each label ahead of its
   * code; callers can change the returned list without affecting later calls.
   */
  public static ArrayList<BaseSelectObject> getListPlayStatus(){
    ArrayList<BaseSelectObject> list = new ArrayList<>();
    list.add(new BaseSelectObject(NAME_START, CODE_START));
    list.add(new BaseSelectObject(NAME_STOP, CODE_STOP));
    return list;
  }

  /**
   * Finds the label for a code by scanning getListPlayStatus and testing each entry's code with
   * MyStringUtil.equalsIgnoreCaseTrimmed; a code matching CODE_START returns NAME_START.
   */
  public static String getPlayStatus(String code){
    // The empty-string default means an unmatched code yields "" rather than null.
    String result = "";
    ArrayList<BaseSelectObject> list = getListPlayStatus();
    for (BaseSelectObject object : list) {
      if(MyStringUtil.equalsIgnoreCaseTrimmed(object.getCode(), code)){
        result = object.getName();
        // Stops at the first matching entry, so its label is the one returned.
        break;
      }
    }
    return result;
  }

  /**
   * deptName has only these plain accessors and is left out of equals, hashCode and toString.
   */
  public String getDeptName() {
    return deptName;
  }

  public void setDeptName(String deptName) {
    this.deptName = deptName;
  }
}
