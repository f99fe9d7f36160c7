/*
 * Describes a home page configuration entry with an image, a click flag and a forward path. Most
 * string accessors trim on both set and get, while orderNo, regDate, mainId and imgName are stored
 * as given. equals, hashCode and toString are built with commons-lang builders over the same ten
 * fields, leaving out mainId and imgName.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
* 首页Model
*/
public class AppHomepageconfig extends BaseModel {
	
	/**
	 * Fields are protected, so subclasses can write untrimmed values that bypass the setters.
	 */
	protected String id;
	protected Long orderNo;//排序
	protected String remark;//备注
	protected String regStaffId;//创建人id
	protected String regStaffName;//创建人姓名
	protected String regDate;//创建时间
	protected String memberCode;//渠道id
	protected String imgPath;//图片路径
	protected String ifClick;//是否点击
	protected String forwardPath;//跳转的路径
	/**
	 * mainId and imgName take no part in equals, hashCode or toString, so two entries that differ
	 * only here are equal.
	 */
	protected String mainId;
    protected String imgName;

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    /**
     * Trims on write and again on read, so a value placed straight into the field still comes back
     * trimmed; " a " becomes "a", and null stays null.
     */
    public void setId(String id) {
		if(id != null){
			this.id = id.trim();
		}else{
			this.id = id;
		}
	}
	public String getId() {
		if(id != null){
			return id.trim();
		}else{
			return id;
		}
	}

	/**
	 * Both branches store the same value, so orderNo is kept exactly as passed, null included.
	 */
	public void setOrderNo(Long orderNo) {
		if(orderNo != null){
			this.orderNo = orderNo;
		}else{
			this.orderNo = orderNo;
		}
	}
	public Long getOrderNo() {
		if(orderNo != null){
			return orderNo;
		}else{
			return orderNo;
		}
	}

	public void setRemark(String remark) {
		if(remark != null){
			this.remark = remark.trim();
		}else{
			this.remark = remark;
		}
	}
	public String getRemark() {
		if(remark != null){
			return remark.trim();
		}else{
			return remark;
		}
	}

	public void setRegStaffId(String regStaffId) {
		if(regStaffId != null){
			this.regStaffId = regStaffId.trim();
		}else{
			this.regStaffId = regStaffId;
		}
	}
	public String getRegStaffId() {
		if(regStaffId != null){
			return regStaffId.trim();
		}else{
			return regStaffId;
		}
	}

	public void setRegStaffName(String regStaffName) {
		if(regStaffName != null){
			this.regStaffName = regStaffName.trim();
		}else{
			this.regStaffName = regStaffName;
		}
	}
	public String getRegStaffName() {
		if(regStaffName != null){
			return regStaffName.trim();
		}else{
			return regStaffName;
		}
	}

	/**
	 * Unlike most string fields, regDate is not trimmed on set or get.
	 */
	public void setRegDate(String regDate) {
		if(regDate != null){
			this.regDate = regDate;
		}else{
			this.regDate = regDate;
		}
	}
	public String getRegDate() {
		if(regDate != null){
			return regDate;
		}else{
			return regDate;
		}
	}

	public void setMemberCode(String memberCode) {
		if(memberCode != null){
			this.memberCode = memberCode.trim();
		}else{
			this.memberCode = memberCode;
		}
	}
	public String getMemberCode() {
		if(memberCode != null){
			return memberCode.trim();
		}else{
			return memberCode;
		}
	}

	public void setImgPath(String imgPath) {
		if(imgPath != null){
			this.imgPath = imgPath.trim();
		}else{
			this.imgPath = imgPath;
		}
	}
	public String getImgPath() {
		if(imgPath != null){
			return imgPath.trim();
		}else{
			return imgPath;
		}
	}

	public void setIfClick(String ifClick) {
		if(ifClick != null){
			this.ifClick = ifClick.trim();
		}else{
			this.ifClick = ifClick;
		}
	}
	public String getIfClick() {
		if(ifClick != null){
			return ifClick.trim();
		}else{
			return ifClick;
		}
	}

	public void setForwardPath(String forwardPath) {
		if(forwardPath != null){
			this.forwardPath = forwardPath.trim();
		}else{
			this.forwardPath = forwardPath;
		}
	}
	public String getForwardPath() {
		if(forwardPath != null){
			return forwardPath.trim();
		}else{
			return forwardPath;
		}
	}	

	@Override
	public boolean equals(Object that) {
		// null and non-instances give false; because instanceof is used, a subclass instance can
		// equal a plain one.
		if (!(that instanceof AppHomepageconfig)) {
			return false;
		} else {
			AppHomepageconfig homepageconfig = (AppHomepageconfig) that;
			// Compares raw fields rather than getters, so "a " and "a" placed through the
			// protected field differ even though their getters agree.
			return new EqualsBuilder().append(this.id, homepageconfig.id).append(this.orderNo, homepageconfig.orderNo)
                    .append(this.remark, homepageconfig.remark).append(this.regStaffId, homepageconfig.regStaffId).append(this.regStaffName, homepageconfig.regStaffName).append(this.regDate, homepageconfig.regDate)
                    .append(this.memberCode, homepageconfig.memberCode).append(this.imgPath, homepageconfig.imgPath).append(this.ifClick, homepageconfig.ifClick).append(this.forwardPath, homepageconfig.forwardPath)
                    .isEquals();
		}
	}

	@Override
	public int hashCode() {
		// Hashes the same ten fields as equals, so equal objects get equal hashes; the builder
		// requires both constructor numbers to be odd.
		return new HashCodeBuilder(-82280557, -700257973).append(id).append(orderNo).append(remark).append(regStaffId).append(regStaffName).append(regDate)
                .append(memberCode).append(imgPath).append(ifClick).append(forwardPath).toHashCode();
	}

	@Override
	public String toString() {
		// Prints raw field values, untrimmed, and omits mainId and imgName.
		return new ToStringBuilder(this).append("id", id).append("orderNo", orderNo).append("remark", remark).append("regStaffId", regStaffId).append("regStaffName", regStaffName).append("regDate", regDate).append("memberCode", memberCode).append("imgPath", imgPath).append("ifClick", ifClick).append("forwardPath", forwardPath).toString();
	}
}
