/*
 * Carries one record linking a project member to an assessor and the outcome of that assessment,
 * as plain fields with getters and setters. Every String field except yearWeek is trimmed twice,
 * once when set and again when read, while null is stored and returned untouched; the Long and
 * Date fields pass through unchanged. equals, hashCode and toString all walk the same twenty
 * fields in the same order, so yearWeek never affects comparison, hashing or printing.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class RProjectDutyPersonMain extends BaseModel {
	/**
	 * For every trimmed String field, a value such as " A1 " given to the setter is held and
	 * returned as "A1", and null stays null rather than becoming an empty string.
	 */
	protected String id;
	/**
	 * A boxed Long, so it can hold null; the accessors neither default nor check it.
	 */
	protected Long orderNo;
	protected String remark;
	protected String regStaffId;
	protected String regStaffName;
	/**
	 * Date is mutable, and the getter returns this very instance, so changing the returned Date
	 * also changes this record and its hash code.
	 */
	protected Date regDate;
	protected String memberCode;    //项目组成员编号
	protected String projectId;
	protected String projectName;
	protected String memberType;
	protected String belongMemberCode;
	protected String belongMemberName;
	protected String personId; //考核人id
	protected String personName;
	protected String evaStatus; //考核状态
	/**
	 * No range is enforced here; any Long, negative or null, is accepted and returned as given.
	 */
	protected Long resultScore; //考核结果评分
	protected String resultDescEvalu; //结果评语
	protected String resultStaffId; //发表人id
	protected String resultStaffName;
	protected Date resultDate; //结果发表日期
	/**
	 * Two records that match in every other field but differ in yearWeek are equal and share a
	 * hash code, so a HashSet keeps only one of them.
	 */
	protected String yearWeek;

	public String getYearWeek() {
		return yearWeek;
	}

	public void setYearWeek(String yearWeek) {
		this.yearWeek = yearWeek;
	}

	/**
	 * Trimming again on read covers values that reach the protected field without going through
	 * setId, such as a write from a subclass or from code in the same package.
	 */
	public String getId() {
		if (id != null) {
			return id.trim();
		} else {
			return id;
		}
	}

	/**
	 * Null is kept as null, so callers of getId still have to check for it.
	 */
	public void setId(String id) {
		if (id != null) {
			this.id = id.trim();
		} else {
			this.id = id;
		}
	}

	/**
	 * Both branches return the field as is; a null orderNo comes back as null and no default
	 * number is supplied.
	 */
	public Long getOrderNo() {
		if (orderNo != null) {
			return orderNo;
		} else {
			return orderNo;
		}
	}

	public void setOrderNo(Long orderNo) {
		if (orderNo != null) {
			this.orderNo = orderNo;
		} else {
			this.orderNo = orderNo;
		}
	}

	public String getRemark() {
		if (remark != null) {
			return remark.trim();
		} else {
			return remark;
		}
	}

	public void setRemark(String remark) {
		if (remark != null) {
			this.remark = remark.trim();
		} else {
			this.remark = remark;
		}
	}

	public String getRegStaffId() {
		if (regStaffId != null) {
			return regStaffId.trim();
		} else {
			return regStaffId;
		}
	}

	public void setRegStaffId(String regStaffId) {
		if (regStaffId != null) {
			this.regStaffId = regStaffId.trim();
		} else {
			this.regStaffId = regStaffId;
		}
	}

	public String getRegStaffName() {
		if (regStaffName != null) {
			return regStaffName.trim();
		} else {
			return regStaffName;
		}
	}

	public void setRegStaffName(String regStaffName) {
		if (regStaffName != null) {
			this.regStaffName = regStaffName.trim();
		} else {
			this.regStaffName = regStaffName;
		}
	}

	public Date getRegDate() {
		if (regDate != null) {
			return regDate;
		} else {
			return regDate;
		}
	}

	public void setRegDate(Date regDate) {
		if (regDate != null) {
			this.regDate = regDate;
		} else {
			this.regDate = regDate;
		}
	}

	public String getMemberCode() {
		if (memberCode != null) {
			return memberCode.trim();
		} else {
			return memberCode;
		}
	}

	public void setMemberCode(String memberCode) {
		if (memberCode != null) {
			this.memberCode = memberCode.trim();
		} else {
			this.memberCode = memberCode;
		}
	}

	public String getProjectId() {
		if (projectId != null) {
			return projectId.trim();
		} else {
			return projectId;
		}
	}

	public void setProjectId(String projectId) {
		if (projectId != null) {
			this.projectId = projectId.trim();
		} else {
			this.projectId = projectId;
		}
	}

	public String getProjectName() {
		if (projectName != null) {
			return projectName.trim();
		} else {
			return projectName;
		}
	}

	public void setProjectName(String projectName) {
		if (projectName != null) {
			this.projectName = projectName.trim();
		} else {
			this.projectName = projectName;
		}
	}

	public String getMemberType() {
		if (memberType != null) {
			return memberType.trim();
		} else {
			return memberType;
		}
	}

	public void setMemberType(String memberType) {
		if (memberType != null) {
			this.memberType = memberType.trim();
		} else {
			this.memberType = memberType;
		}
	}

	public String getBelongMemberCode() {
		if (belongMemberCode != null) {
			return belongMemberCode.trim();
		} else {
			return belongMemberCode;
		}
	}

	public void setBelongMemberCode(String belongMemberCode) {
		if (belongMemberCode != null) {
			this.belongMemberCode = belongMemberCode.trim();
		} else {
			this.belongMemberCode = belongMemberCode;
		}
	}

	public String getBelongMemberName() {
		if (belongMemberName != null) {
			return belongMemberName.trim();
		} else {
			return belongMemberName;
		}
	}

	public void setBelongMemberName(String belongMemberName) {
		if (belongMemberName != null) {
			this.belongMemberName = belongMemberName.trim();
		} else {
			this.belongMemberName = belongMemberName;
		}
	}

	public String getPersonId() {
		if (personId != null) {
			return personId.trim();
		} else {
			return personId;
		}
	}

	public void setPersonId(String personId) {
		if (personId != null) {
			this.personId = personId.trim();
		} else {
			this.personId = personId;
		}
	}

	public String getPersonName() {
		if (personName != null) {
			return personName.trim();
		} else {
			return personName;
		}
	}

	public void setPersonName(String personName) {
		if (personName != null) {
			this.personName = personName.trim();
		} else {
			this.personName = personName;
		}
	}

	public String getEvaStatus() {
		if (evaStatus != null) {
			return evaStatus.trim();
		} else {
			return evaStatus;
		}
	}

	public void setEvaStatus(String evaStatus) {
		if (evaStatus != null) {
			this.evaStatus = evaStatus.trim();
		} else {
			this.evaStatus = evaStatus;
		}
	}

	public Long getResultScore() {
		if (resultScore != null) {
			return resultScore;
		} else {
			return resultScore;
		}
	}

	public void setResultScore(Long resultScore) {
		if (resultScore != null) {
			this.resultScore = resultScore;
		} else {
			this.resultScore = resultScore;
		}
	}

	public String getResultDescEvalu() {
		if (resultDescEvalu != null) {
			return resultDescEvalu.trim();
		} else {
			return resultDescEvalu;
		}
	}

	public void setResultDescEvalu(String resultDescEvalu) {
		if (resultDescEvalu != null) {
			this.resultDescEvalu = resultDescEvalu.trim();
		} else {
			this.resultDescEvalu = resultDescEvalu;
		}
	}

	public String getResultStaffId() {
		if (resultStaffId != null) {
			return resultStaffId.trim();
		} else {
			return resultStaffId;
		}
	}

	public void setResultStaffId(String resultStaffId) {
		if (resultStaffId != null) {
			this.resultStaffId = resultStaffId.trim();
		} else {
			this.resultStaffId = resultStaffId;
		}
	}

	public String getResultStaffName() {
		if (resultStaffName != null) {
			return resultStaffName.trim();
		} else {
			return resultStaffName;
		}
	}

	public void setResultStaffName(String resultStaffName) {
		if (resultStaffName != null) {
			this.resultStaffName = resultStaffName.trim();
		} else {
			this.resultStaffName = resultStaffName;
		}
	}

	public Date getResultDate() {
		if (resultDate != null) {
			return resultDate;
		} else {
			return resultDate;
		}
	}

	public void setResultDate(Date resultDate) {
		if (resultDate != null) {
			this.resultDate = resultDate;
		} else {
			this.resultDate = resultDate;
		}
	}

	/**
	 * Compares the raw fields rather than the trimming getters, so an untrimmed value written
	 * straight into a protected field makes two otherwise matching records unequal. instanceof
	 * rejects null, which returns false without an exception, and it admits subclasses.
	 * EqualsBuilder counts two nulls as a match and a single null as a mismatch, and Dates must
	 * agree to the millisecond.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof RProjectDutyPersonMain) {
			RProjectDutyPersonMain rProjectDutyPersonMain = (RProjectDutyPersonMain) obj;
			return new EqualsBuilder().append(this.id, rProjectDutyPersonMain.id)
					.append(this.orderNo, rProjectDutyPersonMain.orderNo).append(this.remark, rProjectDutyPersonMain.remark)
					.append(this.regStaffId, rProjectDutyPersonMain.regStaffId).append(this.regStaffName, rProjectDutyPersonMain.regStaffName)
					.append(this.regDate, rProjectDutyPersonMain.regDate).append(this.memberCode, rProjectDutyPersonMain.memberCode)
					.append(this.projectId, rProjectDutyPersonMain.projectId).append(this.projectName, rProjectDutyPersonMain.projectName)
					.append(this.memberType, rProjectDutyPersonMain.memberType)
					.append(this.belongMemberCode, rProjectDutyPersonMain.belongMemberCode)
					.append(this.belongMemberName, rProjectDutyPersonMain.belongMemberName).append(this.personId, rProjectDutyPersonMain.personId)
					.append(this.personName, rProjectDutyPersonMain.personName).append(this.evaStatus, rProjectDutyPersonMain.evaStatus)
					.append(this.resultScore, rProjectDutyPersonMain.resultScore)
					.append(this.resultDescEvalu, rProjectDutyPersonMain.resultDescEvalu)
					.append(this.resultStaffId, rProjectDutyPersonMain.resultStaffId)
					.append(this.resultStaffName, rProjectDutyPersonMain.resultStaffName)
					.append(this.resultDate, rProjectDutyPersonMain.resultDate).isEquals();
		} else {
			return false;
		}
	}

	/**
	 * Feeds exactly the fields that equals compares, which keeps equal records hashing alike;
	 * adding a field to only one of the two methods would break lookups in HashMap and HashSet.
	 */
	public int hashCode() {
		return new HashCodeBuilder(-82280557, -700257973).append(this.id).append(this.orderNo).append(this.remark).append(this.regStaffId)
				.append(this.regStaffName).append(this.regDate).append(this.memberCode).append(this.projectId).append(this.projectName)
				.append(this.memberType).append(this.belongMemberCode).append(this.belongMemberName).append(this.personId).append(this.personName)
				.append(this.evaStatus).append(this.resultScore).append(this.resultDescEvalu).append(this.resultStaffId).append(this.resultStaffName)
				.append(this.resultDate).toHashCode();
	}

	/**
	 * ToStringBuilder's default style prints the class name, an identity hash and name=value pairs
	 * in brackets, with null fields shown as <null>.
	 */
	public String toString() {
		return new ToStringBuilder((Object) this).append("id", this.id).append("orderNo", this.orderNo).append("remark", this.remark)
				.append("regStaffId", this.regStaffId).append("regStaffName", this.regStaffName).append("regDate", this.regDate)
				.append("memberCode", this.memberCode).append("projectId", this.projectId).append("projectName", this.projectName)
				.append("memberType", this.memberType).append("belongMemberCode", this.belongMemberCode)
				.append("belongMemberName", this.belongMemberName).append("personId", this.personId).append("personName", this.personName)
				.append("evaStatus", this.evaStatus).append("resultScore", this.resultScore).append("resultDescEvalu", this.resultDescEvalu)
				.append("resultStaffId", this.resultStaffId).append("resultStaffName", this.resultStaffName).append("resultDate", this.resultDate)
				.toString();
	}
}
