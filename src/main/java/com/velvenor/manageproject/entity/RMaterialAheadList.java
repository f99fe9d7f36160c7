/*
 * Holds one material record with project, plan, registration and material data plus a
 * MaterialSupply child list, all set and read through plain accessors. Sixteen fields make up its
 * identity. Every String field among them except regDate is trimmed both when set and when read,
 * with null passed through; every other field is stored and returned as given. equals, hashCode
 * and toString are built with commons-lang builders from those same sixteen fields, so
 * workAddress, sonList, realnumber, the two ahead dates, planName, materialId, isChDate and
 * materialIntroduce never affect comparison, hashing or the printed form.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import java.util.ArrayList;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 材料提前备案 */
public class RMaterialAheadList extends BaseModel{
  
  /** 工作地点 */
  protected String workAddress;

  /** 子表列表 */
  protected ArrayList<MaterialSupply> sonList;

  /**
   * Not part of equals, hashCode or toString, so two records that differ only here still compare
   * equal.
   */
  protected Double realnumber;

  /**
   * Kept as a String with no parsing or trimming; its format is whatever the caller supplies.
   */
  protected String realAheadDate;

  /**
   * Same handling as realAheadDate: a raw String, left out of equals, hashCode and toString.
   */
  protected String planAheadDate;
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
  protected String regDate;

  /** 人员标识 */
  protected String memberCode;

  /** 物料标识 */
  protected String materielCode;

  /** 物料名称 */
  protected String materialName;

  /** 提前天数 */
  protected Double aheadDays;

  /** 备注信息 */
  protected String remarkInfo;

  /** 项目标识 */
  protected String projectId;

  /** 计划标识 */
  protected String planId;

  /** 物料类型 */
  protected String mtype;

  /** 物料量 */
  protected Double mnumber;

  /** 物料统计单位 */
  protected String munit;

  /** 定义物料标识 */
  protected String materialId;

  /** 物料是否修改日期 */
  protected String isChDate;

  /** 物料介绍 */
  protected String materialIntroduce;

  /** 计划名称 */
  protected String planName;
  /** 工作地点 */
  public String getWorkAddress(){return
      workAddress;}
  /** 工作地点 */
  public void setWorkAddress(String workAddress){this.workAddress = workAddress;}

  /** 子表列表 */
  public ArrayList<MaterialSupply> getSonList(){return
      sonList;}
  /** 子表列表 */
  public void setSonList( ArrayList<MaterialSupply> sonList){this.sonList = sonList;}

  public Double getRealnumber(){return
      realnumber;}
  /**
   * Stores the Double as given, null included; no range check is applied.
   */
  public void setRealnumber( Double realnumber){this.realnumber = realnumber;}

  public String getRealAheadDate(){return
      realAheadDate;}
  /**
   * Unlike the trimmed identity strings, the value is stored untrimmed, so a value with
   * surrounding spaces keeps them.
   */
  public void setRealAheadDate( String realAheadDate){this.realAheadDate = realAheadDate;}

  public String getPlanAheadDate(){return
      planAheadDate;}
  public void setPlanAheadDate( String planAheadDate){this.planAheadDate = planAheadDate;}

  /** 计划名称 */
  public String getPlanName(){return
      planName;}
  /** 计划名称 */
  public void setPlanName(String planName){this.planName = planName;}

  /** 标识 */
  public void setId(String id){
    // Trims on write, so " A1 " is stored as "A1"; the null check keeps trim() from being called
    // on null, and a null id is stored as null.
    if(id != null){
      this.id = id.trim();
    }else{
      this.id = id;
    }
  }
  /** 标识 */
  public String getId(){
    // Trims again on read because the field is protected and can be assigned directly by
    // subclasses or same-package code without going through setId; for a value set through setId
    // this second trim changes nothing.
    if(this.id != null){
      return this.id.trim();
    }else{
      return this.id;
    }
  }
  /** 序列号 */
  public void setOrderNo(Long orderNo){
    // Stores the argument unchanged on either branch, null included; a Long gets no normalisation.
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
  public void setRegDate(String regDate){
    // regDate is a String here, yet unlike the other String fields in equals it is not trimmed on
    // either path, so " x" and "x" leave two records unequal.
    if(regDate != null){
      this.regDate = regDate;
    }else{
      this.regDate = regDate;
    }
  }
  /** 录入时间 */
  public String getRegDate(){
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
  /** 物料标识 */
  public void setMaterielCode(String materielCode){
    // materielCode is trimmed and is a separate field from materialId, which is neither trimmed
    // nor compared in equals.
    if(materielCode != null){
      this.materielCode = materielCode.trim();
    }else{
      this.materielCode = materielCode;
    }
  }
  /** 物料标识 */
  public String getMaterielCode(){
    if(this.materielCode != null){
      return this.materielCode.trim();
    }else{
      return this.materielCode;
    }
  }
  /** 物料名称 */
  public void setMaterialName(String materialName){
    if(materialName != null){
      this.materialName = materialName.trim();
    }else{
      this.materialName = materialName;
    }
  }
  /** 物料名称 */
  public String getMaterialName(){
    if(this.materialName != null){
      return this.materialName.trim();
    }else{
      return this.materialName;
    }
  }
  /** 提前天数 */
  public void setAheadDays(Double aheadDays){
    // aheadDays is a Double, so fractional values such as 1.5 are kept; null is kept too, and no
    // sign or range check is made.
    if(aheadDays != null){
      this.aheadDays = aheadDays;
    }else{
      this.aheadDays = aheadDays;
    }
  }
  /** 提前天数 */
  public Double getAheadDays(){
    if(this.aheadDays != null){
      return this.aheadDays;
    }else{
      return this.aheadDays;
    }
  }
  /** 备注信息 */
  public void setRemarkInfo(String remarkInfo){
    if(remarkInfo != null){
      this.remarkInfo = remarkInfo.trim();
    }else{
      this.remarkInfo = remarkInfo;
    }
  }
  /** 备注信息 */
  public String getRemarkInfo(){
    if(this.remarkInfo != null){
      return this.remarkInfo.trim();
    }else{
      return this.remarkInfo;
    }
  }
  /** 项目标识 */
  public void setProjectId(String projectId){
    if(projectId != null){
      this.projectId = projectId.trim();
    }else{
      this.projectId = projectId;
    }
  }
  /** 项目标识 */
  public String getProjectId(){
    if(this.projectId != null){
      return this.projectId.trim();
    }else{
      return this.projectId;
    }
  }
  /** 计划标识 */
  public void setPlanId(String planId){
    // planId is trimmed and compared in equals, while planName is stored raw and is not.
    if(planId != null){
      this.planId = planId.trim();
    }else{
      this.planId = planId;
    }
  }
  /** 计划标识 */
  public String getPlanId(){
    if(this.planId != null){
      return this.planId.trim();
    }else{
      return this.planId;
    }
  }
  /** 物料类型 */
  public void setMtype(String mtype){
    if(mtype != null){
      this.mtype = mtype.trim();
    }else{
      this.mtype = mtype;
    }
  }
  /** 物料类型 */
  public String getMtype(){
    if(this.mtype != null){
      return this.mtype.trim();
    }else{
      return this.mtype;
    }
  }
  /** 物料量 */
  public void setMnumber(Double mnumber){
    // mnumber is compared in equals through Double.equals, so 0.0 and -0.0 count as different
    // quantities.
    if(mnumber != null){
      this.mnumber = mnumber;
    }else{
      this.mnumber = mnumber;
    }
  }
  /** 物料量 */
  public Double getMnumber(){
    if(this.mnumber != null){
      return this.mnumber;
    }else{
      return this.mnumber;
    }
  }
  /** 物料统计单位 */
  public void setMunit(String munit){
    // munit is trimmed, so a unit set as "kg " and one set as "kg" compare equal.
    if(munit != null){
      this.munit = munit.trim();
    }else{
      this.munit = munit;
    }
  }
  /** 物料统计单位 */
  public String getMunit(){
    if(this.munit != null){
      return this.munit.trim();
    }else{
      return this.munit;
    }
  }
  /** 定义物料标识 */
  public String getMaterialId(){return
      materialId;}
  /** 定义物料标识 */
  public void setMaterialId(String materialId){this.materialId = materialId;}

  /**
   * Returns the raw field; isChDate is neither trimmed nor part of equality.
   */
  public String getIsChDate() {
    return isChDate;
  }
  public void setIsChDate(String isChDate) {
    this.isChDate = isChDate;
  }

  /**
   * Plain accessor with no trimming; materialIntroduce is excluded from equals, hashCode and
   * toString.
   */
  public String getMaterialIntroduce(){return
      materialIntroduce;}
  /** 物料介绍 */
  public void setMaterialIntroduce(String materialIntroduce){this.materialIntroduce = materialIntroduce;}
  @Override
  public boolean equals(Object other) {
    // instanceof rejects null and any object that is not an RMaterialAheadList but accepts
    // subclasses, so a subclass instance with the same sixteen fields compares equal.
    if(!(other instanceof RMaterialAheadList)){return false;}
    RMaterialAheadList castOther=(RMaterialAheadList)other;
    // Compares the fields directly rather than through the getters, so a value written to a
    // protected field without trimming is compared as stored; for each pair, two nulls match and
    // null against a non-null value does not.
    return new EqualsBuilder().append(this.id,castOther.id).append(this.orderNo,castOther.orderNo).append(this.remark,castOther.remark).append(this.regStaffId,castOther.regStaffId).append(this.regStaffName,castOther.regStaffName).append(this.regDate,castOther.regDate).append(this.memberCode,castOther.memberCode).append(this.materielCode,castOther.materielCode).append(this.materialName,castOther.materialName).append(this.aheadDays,castOther.aheadDays).append(this.remarkInfo,castOther.remarkInfo).append(this.projectId,castOther.projectId).append(this.planId,castOther.planId).append(this.mtype,castOther.mtype).append(this.mnumber,castOther.mnumber).append(this.munit,castOther.munit).isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen fields as equals, which keeps equal records producing equal hash
    // codes; the two constructor arguments are fixed seeds also used by RNvrIfo.
    return new HashCodeBuilder(-82280557, -700257973).append(this.id).append(this.orderNo).append(this.remark).append(this.regStaffId).append(this.regStaffName).append(this.regDate).append(this.memberCode).append(this.materielCode).append(this.materialName).append(this.aheadDays).append(this.remarkInfo).append(this.projectId).append(this.planId).append(this.mtype).append(this.mnumber).append(this.munit).toHashCode();
  }

  @Override
  public String toString() {
    // Prints only the sixteen identity fields, so sonList and the other excluded fields never
    // appear in this output.
    return new ToStringBuilder(this).append("id",this.id).append("orderNo",this.orderNo).append("remark",this.remark).append("regStaffId",this.regStaffId).append("regStaffName",this.regStaffName).append("regDate",this.regDate).append("memberCode",this.memberCode).append("materielCode",this.materielCode).append("materialName",this.materialName).append("aheadDays",this.aheadDays).append("remarkInfo",this.remarkInfo).append("projectId",this.projectId).append("planId",this.planId).append("mtype",this.mtype).append("mnumber",this.mnumber).append("munit",this.munit).toString();
  }

}
