/*
 * Holds eleven fields of a record on top of BaseModel. Setters trim most strings on write and
 * getters trim them again on read. orderNo and regDate are the exceptions and pass through
 * unchanged. equals, hashCode and toString use the eleven raw fields in one order, so they stay
 * consistent with each other while ignoring any BaseModel state.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Protected fields let subclasses bypass the trimming setters. Only the getters re-trim such
 * values, while equals and hashCode see them exactly as stored.
 */
public class rMaterialTypeArea extends BaseModel {
	protected String id;

	/**
	 * A String here and never trimmed, so " 3" and "3" are different values for equals and
	 * hashCode.
	 */
	protected String orderNo;

	protected String remark;

	protected String regStaffId;

	protected String regStaffName;

	protected String regDate;

	protected String memberCode;

	protected String materialId;

	protected String materialName;

	protected String typeName;

	protected String typeIntroduce;

	public void setId(String id) {
		if (id != null)
			this.id = id.trim();
		else
			this.id = id;
	}

	public String getId() {
		if (id != null)
			return id.trim();
		return id;
	}

	/**
	 * Stores the argument as given in both branches, null and whitespace included. No numeric
	 * check is made on the text.
	 */
	public void setOrderNo(String orderNo) {
		if (orderNo != null)
			this.orderNo = orderNo;
		else
			this.orderNo = orderNo;
	}

	public String getOrderNo() {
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
	 * Passes the text through untrimmed and unparsed, matching getRegDate.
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

	public void setMaterialId(String materialId) {
		if (materialId != null)
			this.materialId = materialId.trim();
		else
			this.materialId = materialId;
	}

	public String getMaterialId() {
		if (materialId != null)
			return materialId.trim();
		return materialId;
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

	public void setTypeName(String typeName) {
		if (typeName != null)
			this.typeName = typeName.trim();
		else
			this.typeName = typeName;
	}

	public String getTypeName() {
		if (typeName != null)
			return typeName.trim();
		return typeName;
	}

	public void setTypeIntroduce(String typeIntroduce) {
		if (typeIntroduce != null)
			this.typeIntroduce = typeIntroduce.trim();
		else
			this.typeIntroduce = typeIntroduce;
	}

	public String getTypeIntroduce() {
		if (typeIntroduce != null)
			return typeIntroduce.trim();
		return typeIntroduce;
	}

	/**
	 * Null or non-rMaterialTypeArea arguments return false. Otherwise each raw field pair is
	 * compared null-safely, so two nulls match and a null against a value does not.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof rMaterialTypeArea))
			return false;
		rMaterialTypeArea rhs = (rMaterialTypeArea) obj;
		return new EqualsBuilder().append(this.id, rhs.id)
				.append(this.orderNo, rhs.orderNo)
				.append(this.remark, rhs.remark)
				.append(this.regStaffId, rhs.regStaffId)
				.append(this.regStaffName, rhs.regStaffName)
				.append(this.regDate, rhs.regDate)
				.append(this.memberCode, rhs.memberCode)
				.append(this.materialId, rhs.materialId)
				.append(this.materialName, rhs.materialName)
				.append(this.typeName, rhs.typeName)
				.append(this.typeIntroduce, rhs.typeIntroduce).isEquals();
	}

	/**
	 * Uses the same seeds as rMaterialListMain's hashCode. A collision across the two types is
	 * harmless because equals rejects the other type. Field order matches equals, so equal objects
	 * get equal hashes.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder(-82280557, -700257973)
				.append(this.id).append(this.orderNo).append(this.remark)
				.append(this.regStaffId).append(this.regStaffName)
				.append(this.regDate).append(this.memberCode)
				.append(this.materialId).append(this.materialName)
				.append(this.typeName).append(this.typeIntroduce).toHashCode();
	}

	/**
	 * Prints raw field values in the default ToStringBuilder style, with the class name and
	 * identity hash first and nulls shown as <null>.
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
				.append("materialId", this.materialId)
				.append("materialName", this.materialName)
				.append("typeName", this.typeName)
				.append("typeIntroduce", this.typeIntroduce).toString();
	}
}
