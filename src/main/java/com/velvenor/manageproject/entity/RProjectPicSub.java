/*
 * Holds one project file entry with its name, path, type, shooting date and device, together with
 * a workflow status code. Most identifier and document String fields are trimmed on set and on
 * get. regDate, shotDate, dataStatus, deviceId and mobileLocalPath are stored exactly as given. A
 * static table maps the four status codes to display labels, and getDataStatusName looks up the
 * current dataStatus in it. equals, hashCode and toString cover the twelve fields from id to
 * deviceName and leave out dataStatus, deviceId and mobileLocalPath.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import java.util.HashMap;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class RProjectPicSub extends BaseModel {
	protected String id;
	protected Long orderNo;
	protected String remark;
	protected String regStaffId;
	protected String regStaffName;
	/**
	 * A String here, neither trimmed nor parsed, so its format is whatever the caller supplies;
	 * the Date accessors of the other entities do not apply.
	 */
	protected String regDate;
	protected String projectId;
	protected String docName;
	protected String docPath;
	protected String docType;
	protected String shotDate;
	protected String deviceName;
	/**
	 * Looked up in sStatusMap by exact key and neither trimmed nor validated, so an unknown code
	 * is accepted and only shows up as an empty label.
	 */
	protected String dataStatus;
	protected String deviceId;
	/**
	 * Two entries that differ only in this field, deviceId or dataStatus still compare equal,
	 * because equals and hashCode ignore all three.
	 */
	protected String mobileLocalPath;

	/**
	 * Keys of sStatusMap; matching is exact and case-sensitive, so "Submit" finds no label.
	 */
	public static final String STATUS_NEW = "new";
	public static final String STATUS_SUBMIT = "submit";
	public static final String STATUS_PUBLISH = "publish";
	public static final String STATUS_NEWBACK = "newback";

	/**
	 * One map shared by all instances and filled once when the class is initialized; because it is
	 * public, static and non-final, any caller can add, replace or swap out entries, and that
	 * changes the labels getDataStatusName returns for every entry at once.
	 */
	public static HashMap<String, String> sStatusMap = new HashMap<>();

	static {
		// The labels read "not uploaded", "under review", "review passed" and "returned", in the
		// order of the four codes.
		sStatusMap.put(STATUS_NEW, "未上传");
		sStatusMap.put(STATUS_SUBMIT, "审核中");
		sStatusMap.put(STATUS_PUBLISH, "审核通过");
		sStatusMap.put(STATUS_NEWBACK, "退回");
	}

	public String getMobileLocalPath() {
		return mobileLocalPath;
	}

	public void setMobileLocalPath(String mobileLocalPath) {
		this.mobileLocalPath = mobileLocalPath;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getDataStatus() {
		return dataStatus;
	}

	public void setDataStatus(String dataStatus) {
		this.dataStatus = dataStatus;
	}

	/**
	 * Trimming on read as well as on write covers ids stored straight into the protected field.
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

	public String getRegDate() {
		if (regDate != null) {
			return regDate;
		} else {
			return regDate;
		}
	}

	public void setRegDate(String regDate) {
		if (regDate != null) {
			this.regDate = regDate;
		} else {
			this.regDate = regDate;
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

	public String getDocType() {
		if (docType != null) {
			return docType.trim();
		} else {
			return docType;
		}
	}

	public void setDocType(String docType) {
		if (docType != null) {
			this.docType = docType.trim();
		} else {
			this.docType = docType;
		}
	}

	public String getShotDate() {
		if (shotDate != null) {
			return shotDate;
		} else {
			return shotDate;
		}
	}

	public void setShotDate(String shotDate) {
		if (shotDate != null) {
			this.shotDate = shotDate;
		} else {
			this.shotDate = shotDate;
		}
	}

	public String getDeviceName() {
		if (deviceName != null) {
			return deviceName.trim();
		} else {
			return deviceName;
		}
	}

	public void setDeviceName(String deviceName) {
		if (deviceName != null) {
			this.deviceName = deviceName.trim();
		} else {
			this.deviceName = deviceName;
		}
	}

	/**
	 * Checks the same twelve fields that hashCode uses; two nulls count as a match, one null as a
	 * mismatch, and a null argument fails instanceof and yields false.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof RProjectPicSub) {
			RProjectPicSub rProjectPicSub = (RProjectPicSub) obj;
			return new EqualsBuilder().append(this.id, rProjectPicSub.id).append(this.orderNo, rProjectPicSub.orderNo).append(this.remark,
					rProjectPicSub.remark).append(this.regStaffId, rProjectPicSub.regStaffId).append(this.regStaffName, rProjectPicSub.regStaffName)
					.append(this.regDate, rProjectPicSub.regDate).append(this.projectId, rProjectPicSub.projectId).append(this.docName,
							rProjectPicSub.docName).append(this.docPath, rProjectPicSub.docPath).append(this.docType, rProjectPicSub.docType).append(
					this.shotDate, rProjectPicSub.shotDate).append(this.deviceName, rProjectPicSub.deviceName).isEquals();
		} else {
			return false;
		}
	}

	/**
	 * Uses the twelve fields that equals compares, so changing dataStatus, deviceId or
	 * mobileLocalPath never moves an entry within a HashSet.
	 */
	public int hashCode() {
		return new HashCodeBuilder(-82280557, -700257973).append(this.id).append(this.orderNo).append(this.remark).append(this.regStaffId).append(
				this.regStaffName).append(this.regDate).append(this.projectId).append(this.docName).append(this.docPath).append(this.docType).append(
				this.shotDate).append(this.deviceName).toHashCode();
	}

	public String toString() {
		return new ToStringBuilder((Object) this).append("id", this.id).append("orderNo", this.orderNo).append("remark", this.remark).append(
				"regStaffId", this.regStaffId).append("regStaffName", this.regStaffName).append("regDate", this.regDate).append("projectId",
				this.projectId).append("docName", this.docName).append("docPath", this.docPath).append("docType", this.docType).append("shotDate",
				this.shotDate).append("deviceName", this.deviceName).toString();
	}

	/**
	 * Examples: "publish" gives the review-passed label and "newback" the returned label; null, ""
	 * or " new" with a leading space match no key and give "" rather than null, so the result can
	 * be displayed directly.
	 */
	public String getDataStatusName() {
		String s = sStatusMap.get(dataStatus);
		return s == null ? "" : s;
	}
}
