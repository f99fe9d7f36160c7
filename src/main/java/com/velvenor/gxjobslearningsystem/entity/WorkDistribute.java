/*
 * A plain mutable data holder for one work plan record. It pairs each private field with a getter
 * that returns it unchanged and a setter that overwrites it, with no validation, conversion or
 * cross-field checks. Codes and their matching names, such as the status and its display name, are
 * stored separately, so keeping them consistent is the caller's job. Fields typed Object accept
 * any value, so readers must check or cast what they get back. The two primitive fields default to
 * zero, so an unset value and an explicit zero look the same.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 * No equals, hashCode or toString override is declared here, so those come from BaseModel or
 * Object.
 */
public class WorkDistribute extends BaseModel {

    /**
     * These audit-style fields are typed Object, so any value type can be stored and the getters
     * hand back exactly what was set, uncast.
     */
    private Object createBy;
    private Object createtime;
    private Object updatetime;
    private Object updateBy;
    /**
     * A plain String key with no format enforced; it is null until setId is called.
     */
    private String id;
    /**
     * The path and the blob are both held as Strings, and nothing here links one to the other or
     * checks that either is set.
     */
    private String docPath;
    private String docBlob;
    /**
     * A primitive int, so a fresh instance reports 0 rather than null and cannot signal that no
     * order was given.
     */
    private int orderNo;
    private String remark;
    private String regStaffId;
    private String regStaffName;
    /**
     * The date is kept as raw text, so any parsing or formatting happens in the code that reads or
     * writes it.
     */
    private String regDate;
    private String planAppKind;
    private String planAppdeptCode;
    private String planAppdeptName;
    private String planKindType;
    private String planTimeDesc;
    /**
     * The range bounds are Objects, so nothing here requires them to be dates or forces the start
     * to come before the end.
     */
    private Object planRangeStart;
    private Object planRangeEnd;
    private String planKindCode;
    private String planKindName;
    private String planContentDesc;
    /**
     * This field is an Object while the next one is a String, so code handling both must deal with
     * two different types.
     */
    private Object planEstsTime;
    private String planEsteTime;
    private Object planStagecompleteTime;
    private Object planActsTime;
    private Object planActeTime;
    /**
     * The status code and planStatusName are independent fields, and changing one leaves the other
     * as it was.
     */
    private String planStatus;
    private Object resultDesc;
    /**
     * The score is an Object, so a number, a numeric string or null may all be stored, and callers
     * must check before doing arithmetic.
     */
    private Object resultScore;
    private Object resultDescEvalu;
    private String excDeptCode;
    private String excDeptName;
    /**
     * The cooperating department codes and names are Objects, while the cooperating man ids and
     * names below are Strings. Each group needs its own handling.
     */
    private Object coopDeptCodes;
    private Object coopDeptNames;
    private String excManId;
    private String excManName;
    /**
     * A single String under a plural name; nothing here splits it or defines a separator.
     */
    private String coopManIds;
    private String coopManNames;
    private Object excTime;
    private String planSkindCode;
    private String planSkindName;
    /**
     * The field and accessor names are kept exactly as spelled, and the accessors are named after
     * them.
     */
    private String palnSourceDesc;
    private String planSourceId;
    private Object planReasonCom;
    private String memberCode;
    private String planDeptCode;
    private String planDeptName;
    private Object planExcDesc;
    /**
     * The evaluation status is stored independently of evaStatusName, with no mapping between them
     * in this class.
     */
    private String evaStatus;
    private String taskManId;
    private String taskManName;
    /**
     * These cooperation fields are all Objects and are set one by one, so any subset of them may
     * be null.
     */
    private Object coopUserId;
    private Object coopStaffCode;
    private Object coopStaffName;
    private Object coopOrgCode;
    private Object coopOrgName;
    private Object resultStaffId;
    private Object resultStaffName;
    private Object resultDate;
    private Object workTime;
    private String planKindTypeName;
    private String planStatusName;
    private String evaStatusName;
    private Object projectId;
    private Object projectName;
    /**
     * workTimeNum sits beside workTime and both are Objects; neither is computed from the other
     * here.
     */
    private Object workTimeNum;
    private Object completeDate;
    /**
     * A primitive double that starts at 0.0, so an unset value reads the same as an explicit zero.
     */
    private double planHours;

    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public Object getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Object createtime) {
        this.createtime = createtime;
    }

    public Object getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(Object updatetime) {
        this.updatetime = updatetime;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the primitive value directly, so callers never get null; 0 is returned when nothing
     * was set.
     */
    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRegStaffId() {
        return regStaffId;
    }

    public void setRegStaffId(String regStaffId) {
        this.regStaffId = regStaffId;
    }

    public String getRegStaffName() {
        return regStaffName;
    }

    public void setRegStaffName(String regStaffName) {
        this.regStaffName = regStaffName;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getPlanAppKind() {
        return planAppKind;
    }

    public void setPlanAppKind(String planAppKind) {
        this.planAppKind = planAppKind;
    }

    public String getPlanAppdeptCode() {
        return planAppdeptCode;
    }

    public void setPlanAppdeptCode(String planAppdeptCode) {
        this.planAppdeptCode = planAppdeptCode;
    }

    public String getPlanAppdeptName() {
        return planAppdeptName;
    }

    public void setPlanAppdeptName(String planAppdeptName) {
        this.planAppdeptName = planAppdeptName;
    }

    public String getPlanKindType() {
        return planKindType;
    }

    public void setPlanKindType(String planKindType) {
        this.planKindType = planKindType;
    }

    public String getPlanTimeDesc() {
        return planTimeDesc;
    }

    public void setPlanTimeDesc(String planTimeDesc) {
        this.planTimeDesc = planTimeDesc;
    }

    public Object getPlanRangeStart() {
        return planRangeStart;
    }

    /**
     * Stores the given reference as is, with no type check and no comparison against the range
     * end.
     */
    public void setPlanRangeStart(Object planRangeStart) {
        this.planRangeStart = planRangeStart;
    }

    public Object getPlanRangeEnd() {
        return planRangeEnd;
    }

    public void setPlanRangeEnd(Object planRangeEnd) {
        this.planRangeEnd = planRangeEnd;
    }

    public String getPlanKindCode() {
        return planKindCode;
    }

    public void setPlanKindCode(String planKindCode) {
        this.planKindCode = planKindCode;
    }

    public String getPlanKindName() {
        return planKindName;
    }

    public void setPlanKindName(String planKindName) {
        this.planKindName = planKindName;
    }

    public String getPlanContentDesc() {
        return planContentDesc;
    }

    public void setPlanContentDesc(String planContentDesc) {
        this.planContentDesc = planContentDesc;
    }

    public Object getPlanEstsTime() {
        return planEstsTime;
    }

    public void setPlanEstsTime(Object planEstsTime) {
        this.planEstsTime = planEstsTime;
    }

    /**
     * Returns a String even though the neighbouring planEstsTime getter returns an Object.
     */
    public String getPlanEsteTime() {
        return planEsteTime;
    }

    public void setPlanEsteTime(String planEsteTime) {
        this.planEsteTime = planEsteTime;
    }

    public Object getPlanStagecompleteTime() {
        return planStagecompleteTime;
    }

    public void setPlanStagecompleteTime(Object planStagecompleteTime) {
        this.planStagecompleteTime = planStagecompleteTime;
    }

    public Object getPlanActsTime() {
        return planActsTime;
    }

    public void setPlanActsTime(Object planActsTime) {
        this.planActsTime = planActsTime;
    }

    public Object getPlanActeTime() {
        return planActeTime;
    }

    public void setPlanActeTime(Object planActeTime) {
        this.planActeTime = planActeTime;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    /**
     * Overwrites only the code; planStatusName must be set separately if a display name is needed.
     */
    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public Object getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(Object resultDesc) {
        this.resultDesc = resultDesc;
    }

    public Object getResultScore() {
        return resultScore;
    }

    /**
     * Accepts any Object, so the score is not checked against any range when it is assigned.
     */
    public void setResultScore(Object resultScore) {
        this.resultScore = resultScore;
    }

    public Object getResultDescEvalu() {
        return resultDescEvalu;
    }

    public void setResultDescEvalu(Object resultDescEvalu) {
        this.resultDescEvalu = resultDescEvalu;
    }

    public String getExcDeptCode() {
        return excDeptCode;
    }

    public void setExcDeptCode(String excDeptCode) {
        this.excDeptCode = excDeptCode;
    }

    public String getExcDeptName() {
        return excDeptName;
    }

    public void setExcDeptName(String excDeptName) {
        this.excDeptName = excDeptName;
    }

    public Object getCoopDeptCodes() {
        return coopDeptCodes;
    }

    public void setCoopDeptCodes(Object coopDeptCodes) {
        this.coopDeptCodes = coopDeptCodes;
    }

    public Object getCoopDeptNames() {
        return coopDeptNames;
    }

    public void setCoopDeptNames(Object coopDeptNames) {
        this.coopDeptNames = coopDeptNames;
    }

    public String getExcManId() {
        return excManId;
    }

    public void setExcManId(String excManId) {
        this.excManId = excManId;
    }

    public String getExcManName() {
        return excManName;
    }

    public void setExcManName(String excManName) {
        this.excManName = excManName;
    }

    public String getCoopManIds() {
        return coopManIds;
    }

    public void setCoopManIds(String coopManIds) {
        // The whole list is stored as one String, and coopManNames is not updated to match.
        this.coopManIds = coopManIds;
    }

    public String getCoopManNames() {
        return coopManNames;
    }

    public void setCoopManNames(String coopManNames) {
        this.coopManNames = coopManNames;
    }

    public Object getExcTime() {
        return excTime;
    }

    public void setExcTime(Object excTime) {
        this.excTime = excTime;
    }

    public String getPlanSkindCode() {
        return planSkindCode;
    }

    public void setPlanSkindCode(String planSkindCode) {
        this.planSkindCode = planSkindCode;
    }

    public String getPlanSkindName() {
        return planSkindName;
    }

    public void setPlanSkindName(String planSkindName) {
        this.planSkindName = planSkindName;
    }

    public String getPalnSourceDesc() {
        return palnSourceDesc;
    }

    public void setPalnSourceDesc(String palnSourceDesc) {
        this.palnSourceDesc = palnSourceDesc;
    }

    public String getPlanSourceId() {
        return planSourceId;
    }

    public void setPlanSourceId(String planSourceId) {
        this.planSourceId = planSourceId;
    }

    public Object getPlanReasonCom() {
        return planReasonCom;
    }

    public void setPlanReasonCom(Object planReasonCom) {
        this.planReasonCom = planReasonCom;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getPlanDeptCode() {
        return planDeptCode;
    }

    public void setPlanDeptCode(String planDeptCode) {
        this.planDeptCode = planDeptCode;
    }

    public String getPlanDeptName() {
        return planDeptName;
    }

    public void setPlanDeptName(String planDeptName) {
        this.planDeptName = planDeptName;
    }

    public Object getPlanExcDesc() {
        return planExcDesc;
    }

    public void setPlanExcDesc(Object planExcDesc) {
        this.planExcDesc = planExcDesc;
    }

    public String getEvaStatus() {
        return evaStatus;
    }

    public void setEvaStatus(String evaStatus) {
        this.evaStatus = evaStatus;
    }

    public String getTaskManId() {
        return taskManId;
    }

    public void setTaskManId(String taskManId) {
        this.taskManId = taskManId;
    }

    public String getTaskManName() {
        return taskManName;
    }

    public void setTaskManName(String taskManName) {
        this.taskManName = taskManName;
    }

    public Object getCoopUserId() {
        return coopUserId;
    }

    public void setCoopUserId(Object coopUserId) {
        this.coopUserId = coopUserId;
    }

    public Object getCoopStaffCode() {
        return coopStaffCode;
    }

    public void setCoopStaffCode(Object coopStaffCode) {
        this.coopStaffCode = coopStaffCode;
    }

    public Object getCoopStaffName() {
        return coopStaffName;
    }

    public void setCoopStaffName(Object coopStaffName) {
        this.coopStaffName = coopStaffName;
    }

    public Object getCoopOrgCode() {
        return coopOrgCode;
    }

    public void setCoopOrgCode(Object coopOrgCode) {
        this.coopOrgCode = coopOrgCode;
    }

    public Object getCoopOrgName() {
        return coopOrgName;
    }

    public void setCoopOrgName(Object coopOrgName) {
        this.coopOrgName = coopOrgName;
    }

    public Object getResultStaffId() {
        return resultStaffId;
    }

    public void setResultStaffId(Object resultStaffId) {
        this.resultStaffId = resultStaffId;
    }

    public Object getResultStaffName() {
        return resultStaffName;
    }

    public void setResultStaffName(Object resultStaffName) {
        this.resultStaffName = resultStaffName;
    }

    public Object getResultDate() {
        return resultDate;
    }

    public void setResultDate(Object resultDate) {
        this.resultDate = resultDate;
    }

    public Object getWorkTime() {
        return workTime;
    }

    public void setWorkTime(Object workTime) {
        this.workTime = workTime;
    }

    public String getPlanKindTypeName() {
        return planKindTypeName;
    }

    public void setPlanKindTypeName(String planKindTypeName) {
        this.planKindTypeName = planKindTypeName;
    }

    public String getPlanStatusName() {
        return planStatusName;
    }

    public void setPlanStatusName(String planStatusName) {
        this.planStatusName = planStatusName;
    }

    public String getEvaStatusName() {
        return evaStatusName;
    }

    public void setEvaStatusName(String evaStatusName) {
        this.evaStatusName = evaStatusName;
    }

    public Object getProjectId() {
        return projectId;
    }

    public void setProjectId(Object projectId) {
        this.projectId = projectId;
    }

    public Object getProjectName() {
        return projectName;
    }

    public void setProjectName(Object projectName) {
        this.projectName = projectName;
    }

    public Object getWorkTimeNum() {
        return workTimeNum;
    }

    public void setWorkTimeNum(Object workTimeNum) {
        this.workTimeNum = workTimeNum;
    }

    public Object getCompleteDate() {
        return completeDate;
    }

    public void setCompleteDate(Object completeDate) {
        this.completeDate = completeDate;
    }

    public String getDocBlob() {
        return docBlob;
    }

    /**
     * Replaces the stored text wholesale; docPath is left untouched.
     */
    public void setDocBlob(String docBlob) {
        this.docBlob = docBlob;
    }

    public String getDocPath() {
        return docPath;
    }

    public void setDocPath(String docPath) {
        this.docPath = docPath;
    }

    public double getPlanHours() {
        return planHours;
    }

    /**
     * Accepts any double, including negative values and NaN, because no bounds are checked.
     */
    public void setPlanHours(double planHours) {
        this.planHours = planHours;
    }
}
