/*
 * Holds one record's twenty-one fields as mutable protected state on top of BaseModel. Most string
 * setters strip leading and trailing whitespace, and the matching getters strip it again on read.
 * Callers fill an instance through the setters and read it back through the getters. No call order
 * matters, and no method validates content. equals, hashCode and toString all walk the same raw
 * fields without calling the BaseModel versions, so inherited state takes no part in equality,
 * hashing or the printed form.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Fields are protected, so subclasses and same-package code can assign them without the setters'
 * trimming. The getters' second trim covers that path for reads, but not for equals, hashCode or
 * toString.
 */
public class rMaterialListMain extends BaseModel {
	protected String id;

	/**
	 * The only non-String field. Its setter and getter pass the value through unchanged, null
	 * included.
	 */
	protected Long orderNo;

	protected String remark;

	protected String regStaffId;

	protected String regStaffName;

	/**
	 * Kept as free text and never trimmed or parsed by its setter or getter, so surrounding spaces
	 * survive, unlike the trimmed text fields.
	 */
	protected String regDate;

	protected String memberCode;

	protected String memberName;

	protected String materialName;

	protected String mtype;

	protected String munit;

	protected String materialImage;

	protected String materialRegistrationNum;

	protected String materialIntroduce;

	protected String projectId;

	protected String stageCode;

	protected String stageName;

	protected String dataStatus;

	protected String checkStaffId;

	protected String checkStaffName;

	protected String checkDate;

	/**
	 * Trims a non-null argument, so "  A1 " is stored as "A1". Null is stored as null rather than
	 * rejected. The other trimming setters follow this same pattern.
	 */
	public void setId(String id) {
		if (id != null)
			this.id = id.trim();
		else
			this.id = id;
	}

	/**
	 * Trimming again on read only changes the result when the field was assigned directly rather
	 * than through setId. Null is returned as is.
	 */
	public String getId() {
		if (id != null)
			return id.trim();
		return id;
	}

	/**
	 * Both branches store the argument unchanged, and no range check is made, so null, zero and
	 * negative numbers are all accepted.
	 */
	public void setOrderNo(Long orderNo) {
		if (orderNo != null)
			this.orderNo = orderNo;
		else
			this.orderNo = orderNo;
	}

	public Long getOrderNo() {
		if (orderNo != null)
			return orderNo;
		return orderNo;
	}

	public void setRemark(String remark) {
		if (remark != null)
			this.remark = remark.trim();
		else
			this.remark = remark;
	}

	public String getRemark() {
		if (remark != null)
			return remark.trim();
		return remark;
	}

	public void setRegStaffId(String regStaffId) {
		if (regStaffId != null)
			this.regStaffId = regStaffId.trim();
		else
			this.regStaffId = regStaffId;
	}

	public String getRegStaffId() {
		if (regStaffId != null)
			return regStaffId.trim();
		return regStaffId;
	}

	public void setRegStaffName(String regStaffName) {
		if (regStaffName != null)
			this.regStaffName = regStaffName.trim();
		else
			this.regStaffName = regStaffName;
	}

	public String getRegStaffName() {
		if (regStaffName != null)
			return regStaffName.trim();
		return regStaffName;
	}

	/**
	 * Stores the text untouched, so " 5 " stays " 5 " here while setRemark would store "5". No
	 * format check is made.
	 */
	public void setRegDate(String regDate) {
		if (regDate != null)
			this.regDate = regDate;
		else
			this.regDate = regDate;
	}

	public String getRegDate() {
		if (regDate != null)
			return regDate;
		return regDate;
	}

	public void setMemberCode(String memberCode) {
		if (memberCode != null)
			this.memberCode = memberCode.trim();
		else
			this.memberCode = memberCode;
	}

	public String getMemberCode() {
		if (memberCode != null)
			return memberCode.trim();
		return memberCode;
	}

	public void setMemberName(String memberName) {
		if (memberName != null)
			this.memberName = memberName.trim();
		else
			this.memberName = memberName;
	}

	public String getMemberName() {
		if (memberName != null)
			return memberName.trim();
		return memberName;
	}

	public void setMaterialName(String materialName) {
		if (materialName != null)
			this.materialName = materialName.trim();
		else
			this.materialName = materialName;
	}

	public String getMaterialName() {
		if (materialName != null)
			return materialName.trim();
		return materialName;
	}

	public void setMtype(String mtype) {
		if (mtype != null)
			this.mtype = mtype.trim();
		else
			this.mtype = mtype;
	}

	public String getMtype() {
		if (mtype != null)
			return mtype.trim();
		return mtype;
	}

	public void setMunit(String munit) {
		if (munit != null)
			this.munit = munit.trim();
		else
			this.munit = munit;
	}

	public String getMunit() {
		if (munit != null)
			return munit.trim();
		return munit;
	}

	public void setMaterialImage(String materialImage) {
		if (materialImage != null)
			this.materialImage = materialImage.trim();
		else
			this.materialImage = materialImage;
	}

	public String getMaterialImage() {
		if (materialImage != null)
			return materialImage.trim();
		return materialImage;
	}

	public void setMaterialRegistrationNum(String materialRegistrationNum) {
		if (materialRegistrationNum != null)
			this.materialRegistrationNum = materialRegistrationNum.trim();
		else
			this.materialRegistrationNum = materialRegistrationNum;
	}

	public String getMaterialRegistrationNum() {
		if (materialRegistrationNum != null)
			return materialRegistrationNum.trim();
		return materialRegistrationNum;
	}

	public void setMaterialIntroduce(String materialIntroduce) {
		if (materialIntroduce != null)
			this.materialIntroduce = materialIntroduce.trim();
		else
			this.materialIntroduce = materialIntroduce;
	}

	public String getMaterialIntroduce() {
		if (materialIntroduce != null)
			return materialIntroduce.trim();
		return materialIntroduce;
	}

	public void setProjectId(String projectId) {
		if (projectId != null)
			this.projectId = projectId.trim();
		else
			this.projectId = projectId;
	}

	public String getProjectId() {
		if (projectId != null)
			return projectId.trim();
		return projectId;
	}

	public void setStageCode(String stageCode) {
		if (stageCode != null)
			this.stageCode = stageCode.trim();
		else
			this.stageCode = stageCode;
	}

	public String getStageCode() {
		if (stageCode != null)
			return stageCode.trim();
		return stageCode;
	}

	public void setStageName(String stageName) {
		if (stageName != null)
			this.stageName = stageName.trim();
		else
			this.stageName = stageName;
	}

	public String getStageName() {
		if (stageName != null)
			return stageName.trim();
		return stageName;
	}

	public void setDataStatus(String dataStatus) {
		if (dataStatus != null)
			this.dataStatus = dataStatus.trim();
		else
			this.dataStatus = dataStatus;
	}

	public String getDataStatus() {
		if (dataStatus != null)
			return dataStatus.trim();
		return dataStatus;
	}

	public void setCheckStaffId(String checkStaffId) {
		if (checkStaffId != null)
			this.checkStaffId = checkStaffId.trim();
		else
			this.checkStaffId = checkStaffId;
	}

	public String getCheckStaffId() {
		if (checkStaffId != null)
			return checkStaffId.trim();
		return checkStaffId;
	}

	public void setCheckStaffName(String checkStaffName) {
		if (checkStaffName != null)
			this.checkStaffName = checkStaffName.trim();
		else
			this.checkStaffName = checkStaffName;
	}

	public String getCheckStaffName() {
		if (checkStaffName != null)
			return checkStaffName.trim();
		return checkStaffName;
	}

	/**
	 * As with regDate, the value is kept untrimmed and unparsed.
	 */
	public void setCheckDate(String checkDate) {
		if (checkDate != null)
			this.checkDate = checkDate;
		else
			this.checkDate = checkDate;
	}

	public String getCheckDate() {
		if (checkDate != null)
			return checkDate;
		return checkDate;
	}

	/**
	 * Compares the raw fields, not the trimmed getter results, pair by pair with null-safe
	 * equality. A null argument fails the instanceof test and returns false, while subclass
	 * instances pass it. A field assigned directly with surrounding spaces therefore makes two
	 * objects unequal even when their getters return the same text.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof rMaterialListMain))
			return false;
		rMaterialListMain rhs = (rMaterialListMain) obj;
		return new EqualsBuilder().append(this.id, rhs.id)
				.append(this.orderNo, rhs.orderNo)
				.append(this.remark, rhs.remark)
				.append(this.regStaffId, rhs.regStaffId)
				.append(this.regStaffName, rhs.regStaffName)
				.append(this.regDate, rhs.regDate)
				.append(this.memberCode, rhs.memberCode)
				.append(this.memberName, rhs.memberName)
				.append(this.materialName, rhs.materialName)
				.append(this.mtype, rhs.mtype)
				.append(this.munit, rhs.munit)
				.append(this.materialImage, rhs.materialImage)
				.append(this.materialRegistrationNum,
						rhs.materialRegistrationNum)
				.append(this.materialIntroduce, rhs.materialIntroduce)
				.append(this.projectId, rhs.projectId)
				.append(this.stageCode, rhs.stageCode)
				.append(this.stageName, rhs.stageName)
				.append(this.dataStatus, rhs.dataStatus)
				.append(this.checkStaffId, rhs.checkStaffId)
				.append(this.checkStaffName, rhs.checkStaffName)
				.append(this.checkDate, rhs.checkDate).isEquals();
	}

	/**
	 * Hashes the same fields in the same order as equals, so equal objects always produce equal
	 * hash codes. Changing any field after the object is placed in a hash-based collection changes
	 * its hash, and the object can no longer be found there. HashCodeBuilder requires both seeds
	 * to be odd, and both are.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder(-82280557, -700257973)
				.append(this.id).append(this.orderNo).append(this.remark)
				.append(this.regStaffId).append(this.regStaffName)
				.append(this.regDate).append(this.memberCode)
				.append(this.memberName).append(this.materialName)
				.append(this.mtype).append(this.munit)
				.append(this.materialImage)
				.append(this.materialRegistrationNum)
				.append(this.materialIntroduce).append(this.projectId)
				.append(this.stageCode).append(this.stageName)
				.append(this.dataStatus).append(this.checkStaffId)
				.append(this.checkStaffName).append(this.checkDate)
				.toHashCode();
	}

	/**
	 * Uses ToStringBuilder's default style, which prints the class name, the identity hash and
	 * each name=value pair, showing null fields as <null>. Values are raw, so directly assigned
	 * text appears with its spaces.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("id", this.id).append("orderNo", this.orderNo)
				.append("remark", this.remark)
				.append("regStaffId", this.regStaffId)
				.append("regStaffName", this.regStaffName)
				.append("regDate", this.regDate)
				.append("memberCode", this.memberCode)
				.append("memberName", this.memberName)
				.append("materialName", this.materialName)
				.append("mtype", this.mtype).append("munit", this.munit)
				.append("materialImage", this.materialImage)
				.append("materialRegistrationNum",
						this.materialRegistrationNum)
				.append("materialIntroduce", this.materialIntroduce)
				.append("projectId", this.projectId)
				.append("stageCode", this.stageCode)
				.append("stageName", this.stageName)
				.append("dataStatus", this.dataStatus)
				.append("checkStaffId", this.checkStaffId)
				.append("checkStaffName", this.checkStaffName)
				.append("checkDate", this.checkDate).toString();
	}
}
