/*
 * Holds one recorded stage of a project: who registered it and when, the stage category, the
 * activity's time, place and description, the person in charge and the participants, and the
 * project's code and name. Each field has a plain getter and setter that store and return the
 * value as given, with no checks. Only orderNo is a number; dates, times and staff lists are all
 * kept as free text. The equals, hashCode and toString methods each walk the same seventeen fields
 * declared here, in the same order, so all three stay in step when a field is added.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 项目阶段记录
 */
@SuppressWarnings("unused")
public class ProjectStageEvents extends BaseModel
{

	/**
	 * Record identifier, kept as text; equals compares it like any other field, so two records
	 * with the same id but different content are not equal.
	 */
	protected String id;

	/** 排序号 */
	protected Long orderNo;

	/** 备注 */
	protected String remark;

	/** 登记人id **/
	protected String regStaffId;
	/** 登记人名 **/
	protected String regStaffName;
	/** 登记日期 **/
	protected String regDate;

	/** 阶段类别代码 */
	protected String stageCode;
	/** 阶段类别名称 */
	protected String stageName;
	/** 活动时间 */
	protected String hdate;
	/** 活动地点 */
	protected String hplace;
	/** 活动描述 */
	protected String hdesc;

	/** 负责人id */
	protected String chargeStaffId;
	/** 负责人名称 */
	protected String chargeStaffName;
	/** 参加人id */
	protected String partakeStaffIds;
	/** 参加人名称 */
	protected String partakeStaffNames;

	/** 项目编号 */
	protected String memberCode;
	/** 项目名称 */
	protected String memberName;

	public String getId()
	{
		return this.id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public Long getOrderNo()
	{
		return this.orderNo;
	}

	public void setOrderNo(Long orderNo)
	{
		this.orderNo = orderNo;
	}

	public String getRemark()
	{
		return this.remark;
	}

	public void setRemark(String remark)
	{
		this.remark = remark;
	}

	public String getRegStaffId()
	{
		return this.regStaffId;
	}

	public void setRegStaffId(String regStaffId)
	{
		this.regStaffId = regStaffId;
	}

	public String getRegStaffName()
	{
		return this.regStaffName;
	}

	public void setRegStaffName(String regStaffName)
	{
		this.regStaffName = regStaffName;
	}

	public String getRegDate()
	{
		return this.regDate;
	}

	public void setRegDate(String regDate)
	{
		this.regDate = regDate;
	}

	public String getStageCode()
	{
		return this.stageCode;
	}

	public void setStageCode(String stageCode)
	{
		this.stageCode = stageCode;
	}

	public String getStageName()
	{
		return this.stageName;
	}

	public void setStageName(String stageName)
	{
		this.stageName = stageName;
	}

	/**
	 * Because the first two letters of "HDate" are capitals, JavaBeans introspection keeps the
	 * property name as HDate rather than hdate; the same holds for HPlace and HDesc.
	 */
	public String getHDate()
	{
		return this.hdate;
	}

	public void setHDate(String hdate)
	{
		this.hdate = hdate;
	}

	public String getHPlace()
	{
		return this.hplace;
	}

	public void setHPlace(String hplace)
	{
		this.hplace = hplace;
	}

	public String getHDesc()
	{
		return this.hdesc;
	}

	public void setHDesc(String hdesc)
	{
		this.hdesc = hdesc;
	}

	public String getChargeStaffId()
	{
		return this.chargeStaffId;
	}

	public void setChargeStaffId(String chargeStaffId)
	{
		this.chargeStaffId = chargeStaffId;
	}

	public String getChargeStaffName()
	{
		return this.chargeStaffName;
	}

	public void setChargeStaffName(String chargeStaffName)
	{
		this.chargeStaffName = chargeStaffName;
	}

	/**
	 * Several participants share this one string; nothing here enforces a separator or checks that
	 * it lines up entry by entry with partakeStaffNames.
	 */
	public String getPartakeStaffIds()
	{
		return this.partakeStaffIds;
	}

	public void setPartakeStaffIds(String partakeStaffIds)
	{
		this.partakeStaffIds = partakeStaffIds;
	}

	public String getPartakeStaffNames()
	{
		return this.partakeStaffNames;
	}

	public void setPartakeStaffNames(String partakeStaffNames)
	{
		this.partakeStaffNames = partakeStaffNames;
	}

	public String getMemberCode()
	{
		return this.memberCode;
	}

	public void setMemberCode(String memberCode)
	{
		this.memberCode = memberCode;
	}

	public String getMemberName()
	{
		return this.memberName;
	}

	public void setMemberName(String memberName)
	{
		this.memberName = memberName;
	}

	/**
	 * 对象是否相等比较
	 */
	@Override
	public boolean equals(Object obj)
	{
		// A null argument also fails this test, so it returns false without a null check; subclass
		// instances pass, so the class match is not exact.
		if (!(obj instanceof ProjectStageEvents))
			return false;

		ProjectStageEvents rhs = (ProjectStageEvents) obj;
		// EqualsBuilder compares each pair with equals and counts two nulls as equal; once one
		// pair differs, the later appends do not change the false result.
		return new EqualsBuilder().append(this.id, rhs.id).append(this.orderNo, rhs.orderNo).append(this.remark, rhs.remark)
				.append(this.regStaffId, rhs.regStaffId).append(this.regStaffName, rhs.regStaffName).append(this.regDate, rhs.regDate)
				.append(this.stageCode, rhs.stageCode).append(this.stageName, rhs.stageName).append(this.hdate, rhs.hdate)
				.append(this.hplace, rhs.hplace).append(this.hdesc, rhs.hdesc).append(this.chargeStaffId, rhs.chargeStaffId)
				.append(this.chargeStaffName, rhs.chargeStaffName).append(this.partakeStaffIds, rhs.partakeStaffIds)
				.append(this.partakeStaffNames, rhs.partakeStaffNames).append(this.memberCode, rhs.memberCode)
				.append(this.memberName, rhs.memberName).isEquals();
	}

	/**
	 * 取哈希码
	 */
	@Override
	public int hashCode()
	{
		// The two seeds are odd, nonzero constants; the builder multiplies its running total by
		// the second one and adds each field's hash, with 0 for null. The field list matches
		// equals, so any field added to one must be added to the other, or equal records could
		// hash differently.
		return new HashCodeBuilder(-82280557, -700257973).append(this.id).append(this.orderNo).append(this.remark)
				.append(this.regStaffId).append(this.regStaffName).append(this.regDate)
				.append(this.stageCode).append(this.stageName).append(this.hdate)
				.append(this.hplace).append(this.hdesc).append(this.chargeStaffId).append(this.chargeStaffName)
				.append(this.partakeStaffIds).append(this.partakeStaffNames)
				.append(this.memberCode).append(this.memberName).toHashCode();
	}

	/**
	 * 生成字符串
	 */
	@Override
	public String toString()
	{
		// The three activity fields are labelled HDate, HPlace and HDesc to match their getter
		// names, not their lowercase field names.
		return new ToStringBuilder(this).append("id", this.id).append("orderNo", this.orderNo).append("remark", this.remark)
				.append("regStaffId", this.regStaffId).append("regStaffName", this.regStaffName).append("regDate", this.regDate)
				.append("stageCode", this.stageCode).append("stageName", this.stageName).append("HDate", this.hdate)
				.append("HPlace", this.hplace).append("HDesc", this.hdesc).append("chargeStaffId", this.chargeStaffId)
				.append("chargeStaffName", this.chargeStaffName).append("partakeStaffIds", this.partakeStaffIds)
				.append("partakeStaffNames", this.partakeStaffNames)
				.append("memberCode", this.memberCode).append("memberName", this.memberName).toString();
	}
}
