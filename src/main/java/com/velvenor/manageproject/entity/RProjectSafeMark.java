/*
 * Holds one marking entry of a project, with a member code, mark identifiers, name, standard and
 * one attached document, plus a list of DdProjectSdefpropData items. Every String field is trimmed
 * on set and on get, with null passed through; orderNo and regDate are stored unchanged. equals,
 * hashCode and toString cover the thirteen scalar fields from id to docName. fileList is never
 * compared, hashed or printed.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class RProjectSafeMark extends BaseModel {
	protected String id;
	protected Long orderNo;
	protected String remark;
	protected String regStaffId;
	protected String regStaffName;
	/**
	 * The getter returns this same mutable Date instance, so editing it changes this record and
	 * its hash code.
	 */
	protected Date regDate;
	protected String memberCode;
	protected String projectId;
	protected String markId;
	protected String markProjectname;
	protected String markStandard;
	protected String docPath;
	protected String docName;
	/**
	 * The setter stores the caller's list itself and the getter returns it, not a copy, so adding
	 * to the returned list changes this record; null is kept as null.
	 */
	protected List<DdProjectSdefpropData> fileList;

	/**
	 * Trimming on read covers ids written straight into the protected field without passing
	 * through setId.
	 */
	public String getId() {
		if (id != null) {
			return id.trim();
		} else {
			return id;
		}
	}

	public void setId(String id) {
		if (id != null) {
			this.id = id.trim();
		} else {
			this.id = id;
		}
	}

	/**
	 * Both branches return the field unchanged, so null comes back as null with no default.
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

	public String getMarkId() {
		if (markId != null) {
			return markId.trim();
		} else {
			return markId;
		}
	}

	/**
	 * Like the other String setters, " M1 " is kept as "M1", and null is kept as null.
	 */
	public void setMarkId(String markId) {
		if (markId != null) {
			this.markId = markId.trim();
		} else {
			this.markId = markId;
		}
	}

	public String getMarkProjectname() {
		if (markProjectname != null) {
			return markProjectname.trim();
		} else {
			return markProjectname;
		}
	}

	public void setMarkProjectname(String markProjectname) {
		if (markProjectname != null) {
			this.markProjectname = markProjectname.trim();
		} else {
			this.markProjectname = markProjectname;
		}
	}

	public String getMarkStandard() {
		if (markStandard != null) {
			return markStandard.trim();
		} else {
			return markStandard;
		}
	}

	public void setMarkStandard(String markStandard) {
		if (markStandard != null) {
			this.markStandard = markStandard.trim();
		} else {
			this.markStandard = markStandard;
		}
	}

	public String getDocPath() {
		if (docPath != null) {
			return docPath.trim();
		} else {
			return docPath;
		}
	}

	public void setDocPath(String docPath) {
		if (docPath != null) {
			this.docPath = docPath.trim();
		} else {
			this.docPath = docPath;
		}
	}

	public String getDocName() {
		if (docName != null) {
			return docName.trim();
		} else {
			return docName;
		}
	}

	public void setDocName(String docName) {
		if (docName != null) {
			this.docName = docName.trim();
		} else {
			this.docName = docName;
		}
	}


	public List<DdProjectSdefpropData> getFileList() {
		return fileList;
	}

	public void setFileList(List<DdProjectSdefpropData> fileList) {
		this.fileList = fileList;
	}

	/**
	 * Compares raw fields, so a value written untrimmed into a protected field breaks equality
	 * with a trimmed one. fileList is not part of the check, so two marks with different attached
	 * lists are equal; a null argument returns false.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof RProjectSafeMark) {
			RProjectSafeMark rProjectSafeMark = (RProjectSafeMark) obj;
			return new EqualsBuilder().append(this.id, rProjectSafeMark.id).append(this.orderNo, rProjectSafeMark.orderNo).append(this.remark,
					rProjectSafeMark.remark).append(this.regStaffId, rProjectSafeMark.regStaffId).append(this.regStaffName,
					rProjectSafeMark.regStaffName).append(this.regDate, rProjectSafeMark.regDate).append(this.memberCode, rProjectSafeMark.memberCode)
					.append(this.projectId, rProjectSafeMark.projectId).append(this.markId, rProjectSafeMark.markId).append(this.markProjectname,
					rProjectSafeMark.markProjectname).append(this.markStandard, rProjectSafeMark.markStandard).append(this.docPath,
					rProjectSafeMark.docPath).append(this.docName, rProjectSafeMark.docName).isEquals();
		} else {
			return false;
		}
	}

	/**
	 * Hashes the same thirteen fields that equals compares; fileList is left out, so editing the
	 * list never changes the hash of a mark already placed in a HashSet.
	 */
	public int hashCode() {
		return new HashCodeBuilder(-82280557, -700257973).append(this.id).append(this.orderNo).append(this.remark).append(this.regStaffId).append(
				this.regStaffName).append(this.regDate).append(this.memberCode).append(this.projectId).append(this.markId).append(this.markProjectname)
				.append(this.markStandard).append(this.docPath).append(this.docName).toHashCode();
	}

	/**
	 * Prints the thirteen scalar fields in ToStringBuilder's default style; the contents of
	 * fileList do not appear.
	 */
	public String toString() {
		return new ToStringBuilder((Object) this).append("id", this.id).append("orderNo", this.orderNo).append("remark", this.remark).append(
				"regStaffId", this.regStaffId).append("regStaffName", this.regStaffName).append("regDate", this.regDate).append("memberCode",
				this.memberCode).append("projectId", this.projectId).append("markId", this.markId).append("markProjectname", this.markProjectname)
				.append("markStandard", this.markStandard).append("docPath", this.docPath).append("docName", this.docName).toString();
	}
}
