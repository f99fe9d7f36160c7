/*
 * Holds one project work stage as a flat set of values, each with a plain getter and setter, plus
 * two boolean flags and a nested ChildrenBean holder. Every value except the two flags and the
 * children holder is a String, including dates, day counts, status codes and the order number, so
 * nothing here parses, validates or converts anything. No accessor does more than read or write
 * its field, so values come back exactly as they were set. Ids and their matching names, such as
 * approverId and approverName, are separate fields that must each be set.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

/**
 * 描述：
 * 工作阶段实体类
 */


public class ProjectStage extends BaseModel {
    /**
     * Day counts such as this one and planAllDaynum are held as text. Any arithmetic or comparison
     * needs the caller to parse them first, and a non-numeric value is accepted here without
     * complaint.
     */
    private String actAllDaynum;
    /**
     * Timestamps and dates in this class, such as createtime, updatetime and the plan and actual
     * times below, are plain strings in whatever format the supplier used. Nothing here parses or
     * orders them.
     */
    private String createtime;
    private String delayReason;
    private String infoInvoice;
    private String actSwriteDate;
    private String updateBy;
    /**
     * contractId, contractName and contractCode are three independent fields. Setting one never
     * updates or checks the others, so callers must keep them consistent.
     */
    private String contractId;
    /**
     * The matching actSwriterName field is declared further down, after its accessors. Field order
     * has no effect in Java.
     */
    private String actSwriterId;
    private String contractName;
    private String actEwriterName;
    private String actEwriteDate;
    private String actEwriterId;
    private String postDays;
    private String planAllDaynum;
    private String docDesc;
    private String updatetime;
    private String approverName;
    private String projectId;
    private String planETime;
    private String prestageName;
    /**
     * prestageCode and prestageName are stored separately from stageCode and stageName, and
     * nothing in this class ties them together.
     */
    private String prestageCode;
    private String chargeManName;
    private String regStaffName;
    private String createBy;
    /**
     * dataStatus, realDataStatus and stageStatus are separate text fields. Writing one leaves the
     * others unchanged.
     */
    private String dataStatus;
    private String stageName;
    private String chargeManId;
    private String actSTime;
    private String id;
    private String checkDate;
    private String approverId;
    private String remark;
    private String planSTime;
    /**
     * regStaffId, regStaffName, regDeptCode, regDeptName and regDate are independent fields.
     * Nothing here fills a name from its id.
     */
    private String regDate;
    private String stageStatus;
    private String stageCode;
    private String contractCode;
    private String regStaffId;
    private String realDataStatus;
    private String checkStaffName;
    private String actETime;
    /**
     * ext1 to ext6 are generic text slots with plain accessors, so their meaning is set entirely
     * by the code that fills them.
     */
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;
    private String ext6;
    private String checkStaffId;
    /**
     * realCheckStaffId, realCheckStaffName and realCheckDate form a separate set beside
     * checkStaffId, checkStaffName and checkDate. Neither set is derived from the other.
     */
    private String realCheckStaffId;
    private String realCheckDate;
    /**
     * orderNo is a String, so sorting on it directly compares text: "10" sorts before "9", and
     * numeric order needs parsing first.
     */
    private String orderNo;
    private String regDeptCode;

    private String commitDate;
    private String realCheckStaffName;
    /**
     * The field and both of its accessors use the spelling comiitManName, so anything that binds
     * by property name must use exactly that spelling to reach it.
     */
    private String comiitManName;
    private String commitManId;
    private String ifECommit;
    /**
     * ifECommit and ifSCommit hold flag values as text rather than booleans. Checks on them are
     * string comparisons, and an unset flag reads as null.
     */
    private String ifSCommit;
    private String approveDate;

    private String pstageCode;
    private String proStageId;
    /**
     * children holds a single ChildrenBean rather than a collection. It is not linked to childnum
     * or subList, which are plain strings set on their own.
     */
    private ChildrenBean children;
    private String ifMilepost;
    private String subList;
    private String workdayOnly;
    /**
     * Primitive booleans default to false. Their accessors are isVisibleMobile and
     * setVisibleMobile, so JavaBeans introspection sees a property named visibleMobile, not
     * isVisibleMobile.
     */
    private boolean isVisibleMobile;
    private boolean isExpandMobile;
    private String endFlagDesc;
    private String childnum;
    /**
     * pid is a separate string from id, and nothing in this class relates one record to another
     * through it.
     */
    private String pid;
    private String regDeptName;
    private String ifAccept;
    private String memberCode;

    public String getStageStatus() {
        return stageStatus;
    }

    public void setStageStatus(String stageStatus) {
        this.stageStatus = stageStatus;
    }

    public String getPstageCode() {
        return pstageCode;
    }

    public void setPstageCode(String pstageCode) {
        this.pstageCode = pstageCode;
    }

    /**
     * Reads the actSwriterName field declared below these accessors. It is null until
     * setActSwriterName is called.
     */
    public String getActSwriterName() {
        return actSwriterName;
    }

    public void setActSwriterName(String actSwriterName) {
        this.actSwriterName = actSwriterName;
    }

    public String getIfAccept() {
        return ifAccept;
    }

    public void setIfAccept(String ifAccept ) {
        this.ifAccept = ifAccept;
    }


    public String getRegDeptName() {
        return regDeptName;
    }

    public void setRegDeptName(String regDeptName) {
        this.regDeptName = regDeptName;
    }

    private String actSwriterName;

    public String getActAllDaynum() {
        return actAllDaynum;
    }

    public void setActAllDaynum(String actAllDaynum) {
        this.actAllDaynum = actAllDaynum;
    }

    public String getDocDesc() {
        return docDesc;
    }

    public void setDocDesc(String docDesc) {
        this.docDesc = docDesc;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getActEwriterName() {
        return actEwriterName;
    }

    public void setActEwriterName(String actEwriterName) {
        this.actEwriterName = actEwriterName;
    }

    public String getInfoInvoice() {
        return infoInvoice;
    }

    public void setInfoInvoice(String infoInvoice) {
        this.infoInvoice = infoInvoice;
    }


    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getRealCheckStaffName() {
        return realCheckStaffName;
    }

    public void setRealCheckStaffName(String realCheckStaffName) {
        this.realCheckStaffName = realCheckStaffName;
    }

    public String getIfSCommit() {
        return ifSCommit;
    }

    public void setIfSCommit(String ifSCommit) {
        this.ifSCommit = ifSCommit;
    }

    public String getDelayReason() {
        return delayReason;
    }

    public void setDelayReason(String delayReason) {
        this.delayReason = delayReason;
    }


    /**
     * Returns the stored ChildrenBean reference itself, so changes made through it are seen by
     * this object. It is null until set.
     */
    public ChildrenBean getChildren() {
        return children;
    }

    /**
     * Stores the given reference as is, null included, replacing any earlier one.
     */
    public void setChildren(ChildrenBean children) {
        this.children = children;
    }

    public String getActSwriteDate() {
        return actSwriteDate;
    }

    public void setActSwriteDate(String actSwriteDate) {
        this.actSwriteDate = actSwriteDate;
    }

    public String getRealCheckDate() {
        return realCheckDate;
    }

    public void setRealCheckDate(String realCheckDate) {
        this.realCheckDate = realCheckDate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getIfECommit() {
        return ifECommit;
    }

    public void setIfECommit(String ifECommit) {
        this.ifECommit = ifECommit;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getActSwriterId() {
        return actSwriterId;
    }

    public void setActSwriterId(String actSwriterId) {
        this.actSwriterId = actSwriterId;
    }

    public String getProStageId() {
        return proStageId;
    }

    public void setProStageId(String proStageId) {
        this.proStageId = proStageId;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getRegDeptCode() {
        return regDeptCode;
    }

    public void setRegDeptCode(String regDeptCode) {
        this.regDeptCode = regDeptCode;
    }

    public String getRealCheckStaffId() {
        return realCheckStaffId;
    }

    public void setRealCheckStaffId(String realCheckStaffId) {
        this.realCheckStaffId = realCheckStaffId;
    }

    public String getActEwriteDate() {
        return actEwriteDate;
    }

    public void setActEwriteDate(String actEwriteDate) {
        this.actEwriteDate = actEwriteDate;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getPostDays() {
        return postDays;
    }

    public void setPostDays(String postDays) {
        this.postDays = postDays;
    }

    public String getActEwriterId() {
        return actEwriterId;
    }

    public void setActEwriterId(String actEwriterId) {
        this.actEwriterId = actEwriterId;
    }

    public String getExt5() {
        return ext5;
    }

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

    public String getExt4() {
        return ext4;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public String getPrestageCode() {
        return prestageCode;
    }

    public void setPrestageCode(String prestageCode) {
        this.prestageCode = prestageCode;
    }

    /**
     * subList is a plain string, not a list, so any structure inside it is for callers to parse.
     */
    public String getSubList() {
        return subList;
    }

    public void setSubList(String subList) {
        this.subList = subList;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getExt3() {
        return ext3;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public String getExt6() {
        return ext6;
    }

    public void setExt6(String ext6) {
        this.ext6 = ext6;
    }

    public String getEndFlagDesc() {
        return endFlagDesc;
    }

    public void setEndFlagDesc(String endFlagDesc) {
        this.endFlagDesc = endFlagDesc;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getActSTime() {
        return actSTime;
    }

    public void setActSTime(String actSTime) {
        this.actSTime = actSTime;
    }

    public String getRegStaffName() {
        return regStaffName;
    }

    public void setRegStaffName(String regStaffName) {
        this.regStaffName = regStaffName;
    }

    public String getApproverName() {
        return approverName;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    /**
     * Returns null when no order has been set, so callers that sort on it must handle a missing
     * value.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getCheckStaffId() {
        return checkStaffId;
    }

    public void setCheckStaffId(String checkStaffId) {
        this.checkStaffId = checkStaffId;
    }

    public String getPlanETime() {
        return planETime;
    }

    public void setPlanETime(String planETime) {
        this.planETime = planETime;
    }

    public String getCommitDate() {
        return commitDate;
    }

    public void setCommitDate(String commitDate) {
        this.commitDate = commitDate;
    }

    public String getCommitManId() {
        return commitManId;
    }

    public void setCommitManId(String commitManId) {
        this.commitManId = commitManId;
    }

    public String getStageCode() {
        return stageCode;
    }

    public void setStageCode(String stageCode) {
        this.stageCode = stageCode;
    }

    public String getRegStaffId() {
        return regStaffId;
    }

    public void setRegStaffId(String regStaffId) {
        this.regStaffId = regStaffId;
    }

    public String getApproverId() {
        return approverId;
    }

    public void setApproverId(String approverId) {
        this.approverId = approverId;
    }

    /**
     * Getter for the comiitManName property. The id half of the same pair uses getCommitManId, so
     * the two accessor names differ in spelling.
     */
    public String getComiitManName() {
        return comiitManName;
    }

    public void setComiitManName(String comiitManName) {
        this.comiitManName = comiitManName;
    }

    public String getRealDataStatus() {
        return realDataStatus;
    }

    public void setRealDataStatus(String realDataStatus) {
        this.realDataStatus = realDataStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getChargeManId() {
        return chargeManId;
    }

    public void setChargeManId(String chargeManId) {
        this.chargeManId = chargeManId;
    }

    public String getActETime() {
        return actETime;
    }

    public void setActETime(String actETime) {
        this.actETime = actETime;
    }

    /**
     * ifMilepost is returned as text, so a caller must compare it against the expected string
     * rather than test it as a boolean.
     */
    public String getIfMilepost() {
        return ifMilepost;
    }

    public void setIfMilepost(String ifMilepost) {
        this.ifMilepost = ifMilepost;
    }

    public String getChildnum() {
        return childnum;
    }

    public void setChildnum(String childnum) {
        this.childnum = childnum;
    }

    public String getApproveDate() {
        return approveDate;
    }

    public void setApproveDate(String approveDate) {
        this.approveDate = approveDate;
    }

    public String getChargeManName() {
        return chargeManName;
    }

    public void setChargeManName(String chargeManName) {
        this.chargeManName = chargeManName;
    }

    public String getPlanSTime() {
        return planSTime;
    }

    public void setPlanSTime(String planSTime) {
        this.planSTime = planSTime;
    }

    /**
     * workdayOnly is returned as stored; no day counting in this class consults it.
     */
    public String getWorkdayOnly() {
        return workdayOnly;
    }

    public void setWorkdayOnly(String workdayOnly) {
        this.workdayOnly = workdayOnly;
    }

    public String getPlanAllDaynum() {
        return planAllDaynum;
    }

    public void setPlanAllDaynum(String planAllDaynum) {
        this.planAllDaynum = planAllDaynum;
    }

    public String getCheckStaffName() {
        return checkStaffName;
    }

    public void setCheckStaffName(String checkStaffName) {
        this.checkStaffName = checkStaffName;
    }

    public String getPrestageName() {
        return prestageName;
    }

    public void setPrestageName(String prestageName) {
        this.prestageName = prestageName;
    }

    /**
     * Returns false until setVisibleMobile is called, because the field is a primitive with no
     * initialiser.
     */
    public boolean isVisibleMobile() {
        return isVisibleMobile;
    }

    /**
     * The assignment needs no this qualifier because the parameter is named visibleMobile while
     * the field is named isVisibleMobile.
     */
    public void setVisibleMobile(boolean visibleMobile) {
        isVisibleMobile = visibleMobile;
    }

    public boolean isExpandMobile() {
        return isExpandMobile;
    }

    /**
     * Follows the same pattern as setVisibleMobile: the parameter name differs from the field, so
     * a plain assignment writes the field.
     */
    public void setExpandMobile(boolean expandMobile) {
        isExpandMobile = expandMobile;
    }

    /**
     * Declares no members, so an instance carries only what BaseModel gives it. Because it is
     * static, it can be created without an enclosing ProjectStage.
     */
    public static class ChildrenBean extends BaseModel{

    }
}
