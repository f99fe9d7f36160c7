/*
 * Holds one stage of a project schedule as a mutable bean with plan, actual, commit, approval,
 * check and contract fields, plus two lists of the same type so stages can nest as a tree. Dates,
 * flags and ids are all kept as strings; only orderNo and the day counts are Long, and childnum is
 * an int. equals, hashCode and toString read one shared set of core fields through commons-lang
 * builders, leaving out the tree lists and the pid, check, real-check, contract, prestage and ext
 * fields. Two helpers connect the bean to screens: a static yes/no option list for the milestone
 * flag, and an edit check against the signed-in user.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;
import com.velvenor.manageproject.base.BaseSelectObject;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class ddProjectStageDefDate extends BaseModel{
	/**
	 * Part of equals and hashCode, so two stages with the same id but any other differing core
	 * field are not equal.
	 */
	protected String id;
	protected Long orderNo;
	/**
	 * Not read by equals, hashCode or toString, so two stages that differ only in pid compare
	 * equal; it is separate from pstageCode, which is compared.
	 */
	protected String pid;
	protected String ifAccept;

	/**
	 * The real* group sits beside dataStatus and the check* group but is kept apart from them; no
	 * method here copies values between the two groups.
	 */
	protected String realDataStatus;
	protected String realCheckDate;
	protected String realCheckStaffId;
	protected String realCheckStaffName;

	/**
	 * Contract fields are plain carried values; they take no part in equality or in the string
	 * form.
	 */
	protected String contractName;
	protected String contractCode;
	protected String contractId;

	protected String checkDate;
	protected String checkStaffId;
	protected String checkStaffName;

	/**
	 * Like pid, the prestage fields are outside equals, so changing the preceding stage alone does
	 * not change the hash of a stage held in a HashSet.
	 */
	protected String prestageName;
	protected String prestageCode;
	/**
	 * Stored as a string flag; nothing in this class turns it into a boolean or uses it when
	 * working with planAllDaynum.
	 */
	protected String workdayOnly;
	/**
	 * The values offered for this flag come from getListIfMilePost, whose option codes are "T" and
	 * "F".
	 */
	protected String ifMilepost;
	/**
	 * Read by isEditable: only a user whose job number matches this value passes the edit check,
	 * whatever the charge or approver fields hold.
	 */
	protected String regStaffId;
	protected String projectId;
	protected String stageCode;
	protected String pstageCode;
	protected String stageName;
	protected String chargeManId;
	protected String chargeManName;
	/**
	 * Plan start and end are strings; planAllDaynum is set on its own and is never derived from
	 * them here.
	 */
	protected String planSTime;
	protected String planETime;
	protected Long planAllDaynum;
	protected String postDays;
	protected String dataStatus;
	protected String proStageId;

	/**
	 * Set only through setChildnum; setChildren does not update it, so it can differ from
	 * children.size() unless the caller keeps them in step.
	 */
	protected int childnum;
	/**
	 * Starts as an empty list, so getChildren returns a non-null list until setChildren is handed
	 * null.
	 */
	protected List<ddProjectStageDefDate> children = new ArrayList<>();//递归，如果有子集，则加入此集合

	protected String regDate;
	protected String regStaffName;
	protected String memberCode;
	protected String regDeptCode;
	protected String regDeptName;

	/**
	 * The ext fields are declared further down the class; Java lets methods refer to fields
	 * declared later, so the order is harmless.
	 */
	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		return ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getExt3() {
		return ext3;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}

	public String getExt4() {
		return ext4;
	}

	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}

	public String getExt5() {
		return ext5;
	}

	public void setExt5(String ext5) {
		this.ext5 = ext5;
	}

	public String getExt6() {
		return ext6;
	}

	public void setExt6(String ext6) {
		this.ext6 = ext6;
	}

	public String getWorkdayOnly() {
		return workdayOnly;
	}

	public void setWorkdayOnly(String workdayOnly) {
		this.workdayOnly = workdayOnly;
	}

	public String getPrestageCode() {
		return prestageCode;
	}

	public void setPrestageCode(String prestageCode) {
		this.prestageCode = prestageCode;
	}

	public String getPrestageName() {
		return prestageName;
	}

	public void setPrestageName(String prestageName) {
		this.prestageName = prestageName;
	}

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

	public String getIfAccept() {
		return ifAccept;
	}

	public void setIfAccept(String ifAccept) {
		this.ifAccept = ifAccept;
	}

	public int getChildnum() {
		return childnum;
	}

	public void setChildnum(int childnum) {
		this.childnum = childnum;
	}

	/**
	 * Returns the stored list itself, so adding to the result changes this stage's subtree
	 * directly.
	 */
	public List<ddProjectStageDefDate> getChildren() {
		return children;
	}

	/**
	 * Replaces the list reference rather than copying, so the caller's list and this stage then
	 * share the same elements.
	 */
	public void setChildren(List<ddProjectStageDefDate> children) {
		this.children = children;
	}

	public String getContractName() {
		return contractName;
	}

	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	public String getContractCode() {
		return contractCode;
	}

	public void setContractCode(String contractCode) {
		this.contractCode = contractCode;
	}

	public String getContractId() {
		return contractId;
	}

	public void setContractId(String contractId) {
		this.contractId = contractId;
	}

	/**
	 * Its backing field is declared below the accessors.
	 */
	public String getInfoInvoice() {
		return infoInvoice;
	}

	public void setInfoInvoice(String infoInvoice) {
		this.infoInvoice = infoInvoice;
	}

	public String getRealDataStatus() {
		return realDataStatus;
	}

	public void setRealDataStatus(String realDataStatus) {
		this.realDataStatus = realDataStatus;
	}

	public String getRealCheckStaffId() {
		return realCheckStaffId;
	}

	public void setRealCheckStaffId(String realCheckStaffId) {
		this.realCheckStaffId = realCheckStaffId;
	}

	public String getRealCheckStaffName() {
		return realCheckStaffName;
	}

	public void setRealCheckStaffName(String realCheckStaffName) {
		this.realCheckStaffName = realCheckStaffName;
	}

	public String getRealCheckDate() {
		return realCheckDate;
	}

	public void setRealCheckDate(String realCheckDate) {
		this.realCheckDate = realCheckDate;
	}

	public String getPostDays() {
		return postDays;
	}

	public void setPostDays(String postDays) {
		this.postDays = postDays;
	}


	public String getPid() {
		return pid;
	}


	public void setPid(String pid) {
		this.pid = pid;
	}


	/**
	 * Carried data only; not part of equals, hashCode or toString.
	 */
	protected String infoInvoice;

	/**
	 * Like planAllDaynum this is a Long that stays null until set; EqualsBuilder treats two nulls
	 * as equal and a null against 0L as different.
	 */
	protected Long actAllDaynum;
	protected String actETime;
	protected String actEwriteDate;
	protected String actEwriterId;
	protected String actEwriterName;
	protected String actSTime;
	protected String actSwriteDate;
	protected String actSwriterId;
	protected String actSwriterName;
	protected String approveDate;
	protected String approverId;
	protected String approverName;
	/**
	 * The field and accessor names use this spelling; the equals, hashCode and toString chains and
	 * any code that reflects on property names must use the same spelling.
	 */
	protected String comiitManName;
	protected String commitDate;
	protected String commitManId;
	protected String delayReason;
	protected String docDesc;
	protected String endFlagDesc;
	protected String ext1;
	protected String ext2;
	protected String ext3;
	protected String ext4;
	protected String ext5;
	protected String ext6;
	/**
	 * ifECommit and ifSCommit are separate string flags paired with the actE* and actS* writer
	 * fields; nothing here ties a flag to whether those fields are filled.
	 */
	protected String ifECommit;
	protected String ifSCommit;
	protected String remark;

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setOrderNo(Long orderNo) {
		this.orderNo = orderNo;
	}

	public Long getOrderNo() {
		return this.orderNo;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return this.remark;
	}

	public void setRegStaffId(String regStaffId) {
		this.regStaffId = regStaffId;
	}

	public String getRegStaffId() {
		return this.regStaffId;
	}

	public void setRegStaffName(String regStaffName) {
		this.regStaffName = regStaffName;
	}

	public String getRegStaffName() {
		return this.regStaffName;
	}



	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}

	public String getRegDate() {
		return this.regDate;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getProjectId() {
		return this.projectId;
	}

	public void setStageCode(String stageCode) {
		this.stageCode = stageCode;
	}

	public String getStageCode() {
		return this.stageCode;
	}

	public void setPstageCode(String pstageCode) {
		this.pstageCode = pstageCode;
	}

	public String getPstageCode() {
		return this.pstageCode;
	}

	public void setStageName(String stageName) {
		this.stageName = stageName;
	}

	public String getStageName() {
		return this.stageName;
	}

	public void setChargeManId(String chargeManId) {
		this.chargeManId = chargeManId;
	}

	public String getChargeManId() {
		return this.chargeManId;
	}

	public void setChargeManName(String chargeManName) {
		this.chargeManName = chargeManName;
	}

	public String getChargeManName() {
		return this.chargeManName;
	}

	public void setPlanSTime(String planSTime) {
		this.planSTime = planSTime;
	}

	public String getPlanSTime() {
		return this.planSTime;
	}

	public void setPlanETime(String planETime) {
		this.planETime = planETime;
	}

	public String getPlanETime() {
		return this.planETime;
	}

	public void setPlanAllDaynum(Long planAllDaynum) {
		this.planAllDaynum = planAllDaynum;
	}

	public Long getPlanAllDaynum() {
		return this.planAllDaynum;
	}

	public void setApproverId(String approverId) {
		this.approverId = approverId;
	}

	public String getApproverId() {
		return this.approverId;
	}

	public void setApproverName(String approverName) {
		this.approverName = approverName;
	}

	public String getApproverName() {
		return this.approverName;
	}

	public void setApproveDate(String approveDate) {
		this.approveDate = approveDate;
	}

	public String getApproveDate() {
		return this.approveDate;
	}

	public void setActSTime(String actSTime) {
		this.actSTime = actSTime;
	}

	public String getActSTime() {
		return this.actSTime;
	}

	public void setActETime(String actETime) {
		this.actETime = actETime;
	}

	public String getActETime() {
		return this.actETime;
	}

	public void setActAllDaynum(Long actAllDaynum) {
		this.actAllDaynum = actAllDaynum;
	}

	public Long getActAllDaynum() {
		return this.actAllDaynum;
	}

	public void setDelayReason(String delayReason) {
		this.delayReason = delayReason;
	}

	public String getDelayReason() {
		return this.delayReason;
	}

	public void setEndFlagDesc(String endFlagDesc) {
		this.endFlagDesc = endFlagDesc;
	}

	public String getEndFlagDesc() {
		return this.endFlagDesc;
	}

	public void setDocDesc(String docDesc) {
		this.docDesc = docDesc;
	}

	public String getDocDesc() {
		return this.docDesc;
	}

	public void setDataStatus(String dataStatus) {
		this.dataStatus = dataStatus;
	}

	public String getDataStatus() {
		return this.dataStatus;
	}

	public void setCommitDate(String commitDate) {
		this.commitDate = commitDate;
	}

	public String getCommitDate() {
		return this.commitDate;
	}

	public void setCommitManId(String commitManId) {
		this.commitManId = commitManId;
	}

	public String getCommitManId() {
		return this.commitManId;
	}

	public void setComiitManName(String comiitManName) {
		this.comiitManName = comiitManName;
	}

	public String getComiitManName() {
		return this.comiitManName;
	}

	public void setIfSCommit(String ifSCommit) {
		this.ifSCommit = ifSCommit;
	}

	public String getIfSCommit() {
		return this.ifSCommit;
	}

	public void setActSwriterId(String actSwriterId) {
		this.actSwriterId = actSwriterId;
	}

	public String getActSwriterId() {
		return this.actSwriterId;
	}

	public void setActSwriterName(String actSwriterName) {
		this.actSwriterName = actSwriterName;
	}

	public String getActSwriterName() {
		return this.actSwriterName;
	}

	public void setActSwriteDate(String actSwriteDate) {
		this.actSwriteDate = actSwriteDate;
	}

	public String getActSwriteDate() {
		return this.actSwriteDate;
	}

	public void setIfECommit(String ifECommit) {
		this.ifECommit = ifECommit;
	}

	public String getIfECommit() {
		return this.ifECommit;
	}

	public void setActEwriterId(String actEwriterId) {
		this.actEwriterId = actEwriterId;
	}

	public String getActEwriterId() {
		return this.actEwriterId;
	}

	public void setActEwriterName(String actEwriterName) {
		this.actEwriterName = actEwriterName;
	}

	public String getActEwriterName() {
		return this.actEwriterName;
	}

	public void setActEwriteDate(String actEwriteDate) {
		this.actEwriteDate = actEwriteDate;
	}

	public String getActEwriteDate() {
		return this.actEwriteDate;
	}



	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public String getMemberCode() {
		return this.memberCode;
	}

	public void setIfMilepost(String ifMilepost) {
		this.ifMilepost = ifMilepost;
	}

	public String getIfMilepost() {
		return this.ifMilepost;
	}

	public void setRegDeptCode(String regDeptCode) {
		this.regDeptCode = regDeptCode;
	}

	public String getRegDeptCode() {
		return this.regDeptCode;
	}

	public void setRegDeptName(String regDeptName) {
		this.regDeptName = regDeptName;
	}

	public String getRegDeptName() {
		return this.regDeptName;
	}

	public void setProStageId(String proStageId) {
		this.proStageId = proStageId;
	}

	public String getProStageId() {
		return this.proStageId;
	}

	/**
	 * A null or a different class fails the instanceof test, so it returns false and never reaches
	 * the cast.
	 */
	@Override
public boolean equals(final Object obj) {
		if (obj instanceof ddProjectStageDefDate == false)	 {
			return false;
			}
		final ddProjectStageDefDate other = (ddProjectStageDefDate) obj;
		// Compares each core field with its own equals, nulls included; the children and subList
		// trees are not compared, so two stages with different subtrees can be equal. When a field
		// is added here it must also be added to hashCode, or equal objects may hash differently.
		return new EqualsBuilder()
			.append(this.id, other.id)
			.append(this.orderNo, other.orderNo)
			.append(this.remark, other.remark)
			.append(this.regStaffId, other.regStaffId)
			.append(this.regStaffName, other.regStaffName)
			.append(this.regDate, other.regDate)
			.append(this.projectId, other.projectId)
			.append(this.stageCode, other.stageCode)
			.append(this.pstageCode, other.pstageCode)
			.append(this.stageName, other.stageName)
			.append(this.chargeManId, other.chargeManId)
			.append(this.chargeManName, other.chargeManName)
			.append(this.planSTime, other.planSTime)
			.append(this.planETime, other.planETime)
			.append(this.planAllDaynum, other.planAllDaynum)
			.append(this.approverId, other.approverId)
			.append(this.approverName, other.approverName)
			.append(this.approveDate, other.approveDate)
			.append(this.actSTime, other.actSTime)
			.append(this.actETime, other.actETime)
			.append(this.actAllDaynum, other.actAllDaynum)
			.append(this.delayReason, other.delayReason)
			.append(this.endFlagDesc, other.endFlagDesc)
			.append(this.docDesc, other.docDesc)
			.append(this.dataStatus, other.dataStatus)
			.append(this.commitDate, other.commitDate)
			.append(this.commitManId, other.commitManId)
			.append(this.comiitManName, other.comiitManName)
			.append(this.ifSCommit, other.ifSCommit)
			.append(this.actSwriterId, other.actSwriterId)
			.append(this.actSwriterName, other.actSwriterName)
			.append(this.actSwriteDate, other.actSwriteDate)
			.append(this.ifECommit, other.ifECommit)
			.append(this.actEwriterId, other.actEwriterId)
			.append(this.actEwriterName, other.actEwriterName)
			.append(this.actEwriteDate, other.actEwriteDate)
			.append(this.memberCode, other.memberCode)
			.append(this.ifMilepost, other.ifMilepost)
			.append(this.regDeptCode, other.regDeptCode)
			.append(this.regDeptName, other.regDeptName)
			.append(this.proStageId, other.proStageId)
				.isEquals();
		}

	@Override
public int hashCode() {
		// HashCodeBuilder requires both seeds to be odd and non-zero and throws if they are not;
		// the appended fields match the equals list in the same order, which keeps equal objects
		// at equal hashes.
		return new HashCodeBuilder(-82280557, -700257973)
			.append(this.id)
			.append(this.orderNo)
			.append(this.remark)
			.append(this.regStaffId)
			.append(this.regStaffName)
			.append(this.regDate)
			.append(this.projectId)
			.append(this.stageCode)
			.append(this.pstageCode)
			.append(this.stageName)
			.append(this.chargeManId)
			.append(this.chargeManName)
			.append(this.planSTime)
			.append(this.planETime)
			.append(this.planAllDaynum)
			.append(this.approverId)
			.append(this.approverName)
			.append(this.approveDate)
			.append(this.actSTime)
			.append(this.actETime)
			.append(this.actAllDaynum)
			.append(this.delayReason)
			.append(this.endFlagDesc)
			.append(this.docDesc)
			.append(this.dataStatus)
			.append(this.commitDate)
			.append(this.commitManId)
			.append(this.comiitManName)
			.append(this.ifSCommit)
			.append(this.actSwriterId)
			.append(this.actSwriterName)
			.append(this.actSwriteDate)
			.append(this.ifECommit)
			.append(this.actEwriterId)
			.append(this.actEwriterName)
			.append(this.actEwriteDate)
			.append(this.memberCode)
			.append(this.ifMilepost)
			.append(this.regDeptCode)
			.append(this.regDeptName)
			.append(this.proStageId)
				.toHashCode();
		}

	@Override
public String toString() {
		// Uses the builder's default style: class name, identity hash, then name=value pairs for
		// the core fields. The child lists are left out, so printing a root stage does not walk
		// its whole tree.
		return new ToStringBuilder(this)
			.append("id",this.id)
			.append("orderNo",this.orderNo)
			.append("remark",this.remark)
			.append("regStaffId",this.regStaffId)
			.append("regStaffName",this.regStaffName)
			.append("regDate",this.regDate)
			.append("projectId",this.projectId)
			.append("stageCode",this.stageCode)
			.append("pstageCode",this.pstageCode)
			.append("stageName",this.stageName)
			.append("chargeManId",this.chargeManId)
			.append("chargeManName",this.chargeManName)
			.append("planSTime",this.planSTime)
			.append("planETime",this.planETime)
			.append("planAllDaynum",this.planAllDaynum)
			.append("approverId",this.approverId)
			.append("approverName",this.approverName)
			.append("approveDate",this.approveDate)
			.append("actSTime",this.actSTime)
			.append("actETime",this.actETime)
			.append("actAllDaynum",this.actAllDaynum)
			.append("delayReason",this.delayReason)
			.append("endFlagDesc",this.endFlagDesc)
			.append("docDesc",this.docDesc)
			.append("dataStatus",this.dataStatus)
			.append("commitDate",this.commitDate)
			.append("commitManId",this.commitManId)
			.append("comiitManName",this.comiitManName)
			.append("ifSCommit",this.ifSCommit)
			.append("actSwriterId",this.actSwriterId)
			.append("actSwriterName",this.actSwriterName)
			.append("actSwriteDate",this.actSwriteDate)
			.append("ifECommit",this.ifECommit)
			.append("actEwriterId",this.actEwriterId)
			.append("actEwriterName",this.actEwriterName)
			.append("actEwriteDate",this.actEwriteDate)
			.append("memberCode",this.memberCode)
			.append("ifMilepost",this.ifMilepost)
			.append("regDeptCode",this.regDeptCode)
			.append("regDeptName",this.regDeptName)
			.append("proStageId",this.proStageId)
			.toString();
		}



	/**
	 * Unlike children, subList has no initializer, so this returns null until setSubList is
	 * called.
	 */
	public List<ddProjectStageDefDate> getSubList() {
		return subList;
	}

	public void setSubList(List<ddProjectStageDefDate> subList) {
		this.subList = subList;
	}

	/**
	 * A second list of nested stages kept apart from children; nothing in the class copies between
	 * the two, so code must read the one it filled.
	 */
	protected List<ddProjectStageDefDate> subList  ;

	/**
	 * Builds a new list on every call, so a caller may change it freely. The labels "是" and "否"
	 * are yes and no, and "T" and "F" are the codes for ifMilepost.
	 */
	public static ArrayList<BaseSelectObject> getListIfMilePost(BaseVolleyActivity activity) {
		ArrayList<BaseSelectObject> list = new ArrayList<>();
		list.add(new BaseSelectObject("是", "T"));
		list.add(new BaseSelectObject("否", "F"));
		return list;
	}

	/**
	 * Gives true only when MyStringUtil.equalsTrimmed accepts the current user's job number and
	 * regStaffId as a match; any other user gets false and the stage stays read-only.
	 */
	public boolean isEditable(BaseVolleyActivity activity) {
		// Builds the user from the activity on every call, so the answer follows whoever is signed
		// in at that moment rather than a cached value.
		CurrentUser currentUser = CurrentUser.newInstance(activity);
		return MyStringUtil.equalsTrimmed(currentUser.getJobNumber(), regStaffId);
	}
}
