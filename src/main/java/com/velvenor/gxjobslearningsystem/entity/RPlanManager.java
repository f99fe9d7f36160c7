/*
 * Holds one plan or task record as a flat bean of several dozen fields, nearly all Strings, each
 * read and written through a getter and setter that store values without any check. equals,
 * hashCode and toString are each built with commons-lang builders over one fixed list of fields in
 * one fixed order. That list leaves out planStagecompleteTime, docBlob, docPath, rateCurrent,
 * resultStaffId, resultStaffName, resultDate, workTimeNum and completeDate. The last four methods
 * derive answers from the stored values: a short kind label, a color resource for the kind, and
 * whether the record may be evaluated or have its distribution deleted. Those methods read the
 * fields at call time and cache nothing, so the setters must run before them.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseModel;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 年表计划
 */
public class RPlanManager extends BaseModel
{

    /**
     * <p>计划完成时间
     */
    protected String planStagecompleteTime;

    /**
     * <p>文档Blob
     */
    protected String docBlob;

    /**
     * <p>文档存放的路径
     */
    protected String docPath;

    /**
     * <p>报工工时
     */
    protected double planHours;

    /**
     * Stored as text and passed through its getter and setter unchanged; it is not part of equals,
     * hashCode or toString, so two plans that differ only here compare equal.
     */
    protected String rateCurrent;

    /**
     * <p>ID
     */
    protected String id;

    /**
     * <p>调度人ID
     */
    protected String resultStaffId;

    /**
     * <p>调度人姓名
     */
    protected String resultStaffName;

    /**
     * <p>调度时间
     */
    protected String resultDate;

    /**
     * <p>关联的协办人Id
     */
    protected String coopUserId;

    /**
     * <p>序号 自增序号 [返回时 不用处理该字段]
     */
    protected Long orderNo;

    /**
     * <p>备注
     */
    protected String remark;

    /**
     * <p>登记人ID
     */
    protected String regStaffId;

    /**
     * <p>登记人姓名
     */
    protected String regStaffName;

    /**
     * <p>登记时间
     */
    protected String regDate;

    /**
     * <p>计划申请类别
     */
    protected String planAppKind;

    /**
     * <p>计划申请人
     */
    protected String planAppdeptCode;

    /**
     * <p>计划申请人姓名
     */
    protected String planAppdeptName;

    /**
     * <p>计划类别
     */
    protected String planKindType;

    /**
     * <p>计划时间描述
     */
    protected String planTimeDesc;

    /**
     * <p>计划时间起始范围-开始日期
     */
    protected String planRangeStart;

    /**
     * <p>计划时间起始范围-结束日期
     */
    protected String planRangeEnd;

    /**
     * <p>计划分类代码
     */
    protected String planKindCode;

    /**
     * <p>计划分类名称
     */
    protected String planKindName;

    /**
     * <p>计划内容简述
     */
    protected String planContentDesc;

    /**
     * <p>计划开始时间
     */
    protected String planEstsTime;

    /**
     * <p>计划结束时间
     */
    protected String planEsteTime;

    /**
     * <p>实际开始时间
     */
    protected String planActsTime;

    /**
     * <p>实际结束时间
     */
    protected String planActeTime;

    /**
     * <p>计划状态
     */
    protected String planStatus;

    /**
     * <p>完成情况描述
     */
    protected String resultDesc;

    /**
     * <p>完成情况评分
     */
    protected Float resultScore;

    /**
     * <p>完成情况评价描述
     */
    protected String resultDescEvalu;

    /**
     * <p>执行主办部门代码
     */
    protected String excDeptCode;

    /**
     * <p>执行主办部门名称
     */
    protected String excDeptName;

    /**
     * <p>执行协办部门代码，多个逗号分隔
     */
    protected String coopDeptCodes;

    /**
     * <p>执行协办部门名称，多个逗号分隔
     */
    protected String coopDeptNames;

    /**
     * <p>执行主办人员ID
     */
    protected String excManId;

    /**
     * <p>执行主办人员名称
     */
    protected String excManName;

    /**
     * <p>执行协办人员ID，多个逗号分隔
     */
    protected String coopManIds;

    /**
     * <p>执行协办人员名称，多个逗号分隔
     */
    protected String coopManNames;

    /**
     * <p>本次执行时间
     */
    protected String excTime;

    /**
     * <p>专业代码
     */
    protected String planSkindCode;

    /**
     * <p>专业名称
     */
    protected String planSkindName;

    /**
     * <p>来源说明
     */
    protected String palnSourceDesc;

    /**
     * <p>来源ID
     */
    protected String planSourceId;

    /**
     * <p>被赋予任务的理由说明
     */
    protected String planReasonCom;

    /**
     * <p>成员代码
     */
    protected String memberCode;

    /**
     * <p>调度部门代码
     */
    protected String planDeptCode;

    /**
     * <p>调度部门名称
     */
    protected String planDeptName;

    /**
     * <p>计划执行说明
     */
    protected String planExcDesc;

    /**
     * <p>评价状态 [后台生成] #EvaStatusNo:待评价,noeval;已评价,reted;重评,backeval;[*EvaStatusClass]
     */
    protected String evaStatus;

    /**
     * <p>调度人ID
     */
    protected String taskManId;

    /**
     * <p>调度人员姓名
     */
    protected String taskManName;

    /**
     * <p>协办联系人编号
     */
    protected String coopStaffCode;

    /**
     * <p>协办联系人姓名
     */
    protected String coopStaffName;

    /**
     * <p>协办部门编号
     */
    protected String coopOrgCode;

    /**
     * <p>协办部门名称
     */
    protected String coopOrgName;

    /**
     * <p>协办人工时
     */
    protected Float workTime;

    /**
     * <p>计划类别说明
     */
    protected String planKindTypeName;

    /**
     * <p>计划状态说明
     */
    protected String planStatusName;

    /**
     * <p>评价状态说明 #EvaStatusClass:待评价,noeval;已评价,reted;重评,backeval;[*EvaStatusClass]
     */
    protected String evaStatusName;

    /**
     * <p>项目id
     */
    protected String projectId;

    /**
     * <p>项目名称
     */
    protected String projectName;

    /**
     * <p>协办工时
     */
    protected Float workTimeNum;

    /**
     * Kept apart from planStagecompleteTime and planActeTime, and nothing in this class copies one
     * into another; like rateCurrent it is left out of equals, hashCode and toString.
     */
    protected String completeDate;

    public String getPlanStagecompleteTime()
    {
        return planStagecompleteTime;
    }

    public void setPlanStagecompleteTime(String planStagecompleteTime)
    {
        this.planStagecompleteTime = planStagecompleteTime;
    }

    /**
     * The blob text is returned as stored; because docBlob is absent from toString, printing a
     * plan never includes it.
     */
    public String getDocBlob()
    {
        return docBlob;
    }

    public void setDocBlob(String docBlob)
    {
        this.docBlob = docBlob;
    }

    public String getDocPath()
    {
        return docPath;
    }

    public void setDocPath(String docPath)
    {
        this.docPath = docPath;
    }

    /**
     * Primitive overload: a plain number such as 8 or 7.5 binds here, because widening is tried
     * before boxing, while a Double object or a literal null binds to the boxed overload further
     * down.
     */
    public void setPlanHours(double planHours)
    {
        this.planHours = planHours;
    }

    public String getRateCurrent()
    {
        return rateCurrent;
    }

    public void setRateCurrent(String rateCurrent)
    {
        this.rateCurrent = rateCurrent;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    /**
     * id takes part in equals but does not decide it alone: two records with the same id and, say,
     * a different remark are unequal.
     */
    public String getId()
    {
        return this.id;
    }

    public String getResultStaffId()
    {
        return resultStaffId;
    }

    public void setResultStaffId(String resultStaffId)
    {
        this.resultStaffId = resultStaffId;
    }

    public String getResultStaffName()
    {
        return resultStaffName;
    }

    public void setResultStaffName(String resultStaffName)
    {
        this.resultStaffName = resultStaffName;
    }

    public String getResultDate()
    {
        return resultDate;
    }

    public void setResultDate(String resultDate)
    {
        this.resultDate = resultDate;
    }

    /**
     * Writes the same field as setCoopgetCoopUserId, so the two setters have the same effect and
     * getCoopUserId returns whichever value was set last.
     */
    public void setCoopUserId(String coopUserId)
    {
        this.coopUserId = coopUserId;
    }

    public void setOrderNo(Long orderNo)
    {
        this.orderNo = orderNo;
    }

    /**
     * orderNo is a boxed Long, so this returns null until a value is set.
     */
    public Long getOrderNo()
    {
        return this.orderNo;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public String getRemark()
    {
        return this.remark;
    }

    public void setRegStaffId(String regStaffId)
    {
        this.regStaffId = regStaffId;
    }

    public String getRegStaffId()
    {
        return this.regStaffId;
    }

    public void setRegStaffName(String regStaffName)
    {
        this.regStaffName = regStaffName;
    }

    public String getRegStaffName()
    {
        return this.regStaffName;
    }

    public void setRegDate(String regDate)
    {
        this.regDate = regDate;
    }

    public String getRegDate()
    {
        return this.regDate;
    }

    public void setPlanAppKind(String planAppKind)
    {
        this.planAppKind = planAppKind;
    }

    public String getPlanAppKind()
    {
        return this.planAppKind;
    }

    public void setPlanAppdeptCode(String planAppdeptCode)
    {
        this.planAppdeptCode = planAppdeptCode;
    }

    public String getPlanAppdeptCode()
    {
        return this.planAppdeptCode;
    }

    public void setPlanAppdeptName(String planAppdeptName)
    {
        this.planAppdeptName = planAppdeptName;
    }

    public String getPlanAppdeptName()
    {
        return this.planAppdeptName;
    }

    /**
     * getPlanKindColor decides its color from this code.
     */
    public void setPlanKindType(String planKindType)
    {
        this.planKindType = planKindType;
    }

    public String getPlanKindType()
    {
        return this.planKindType;
    }

    public void setPlanTimeDesc(String planTimeDesc)
    {
        this.planTimeDesc = planTimeDesc;
    }

    public String getPlanTimeDesc()
    {
        return this.planTimeDesc;
    }

    public void setPlanRangeStart(String planRangeStart)
    {
        this.planRangeStart = planRangeStart;
    }

    public String getPlanRangeStart()
    {
        return this.planRangeStart;
    }

    public void setPlanRangeEnd(String planRangeEnd)
    {
        this.planRangeEnd = planRangeEnd;
    }

    public String getPlanRangeEnd()
    {
        return this.planRangeEnd;
    }

    public void setPlanKindCode(String planKindCode)
    {
        this.planKindCode = planKindCode;
    }

    public String getPlanKindCode()
    {
        return this.planKindCode;
    }

    public void setPlanKindName(String planKindName)
    {
        this.planKindName = planKindName;
    }

    public String getPlanKindName()
    {
        return this.planKindName;
    }

    public void setPlanContentDesc(String planContentDesc)
    {
        this.planContentDesc = planContentDesc;
    }

    public String getPlanContentDesc()
    {
        return this.planContentDesc;
    }

    public void setPlanEstsTime(String planEstsTime)
    {
        this.planEstsTime = planEstsTime;
    }

    public String getPlanEstsTime()
    {
        return this.planEstsTime;
    }

    public void setPlanEsteTime(String planEsteTime)
    {
        this.planEsteTime = planEsteTime;
    }

    public String getPlanEsteTime()
    {
        return this.planEsteTime;
    }

    public void setPlanActsTime(String planActsTime)
    {
        this.planActsTime = planActsTime;
    }

    public String getPlanActsTime()
    {
        return this.planActsTime;
    }

    public void setPlanActeTime(String planActeTime)
    {
        this.planActeTime = planActeTime;
    }

    public String getPlanActeTime()
    {
        return this.planActeTime;
    }

    /**
     * isCanDeleteDistribute reads this code: finishing, finished and overfinished each make it
     * return false.
     */
    public void setPlanStatus(String planStatus)
    {
        this.planStatus = planStatus;
    }

    public String getPlanStatus()
    {
        return this.planStatus;
    }

    public void setResultDesc(String resultDesc)
    {
        this.resultDesc = resultDesc;
    }

    public String getResultDesc()
    {
        return this.resultDesc;
    }

    public void setResultScore(Float resultScore)
    {
        this.resultScore = resultScore;
    }

    public Float getResultScore()
    {
        return this.resultScore;
    }

    public void setResultDescEvalu(String resultDescEvalu)
    {
        this.resultDescEvalu = resultDescEvalu;
    }

    public String getResultDescEvalu()
    {
        return this.resultDescEvalu;
    }

    public void setExcDeptCode(String excDeptCode)
    {
        this.excDeptCode = excDeptCode;
    }

    public String getExcDeptCode()
    {
        return this.excDeptCode;
    }

    public void setExcDeptName(String excDeptName)
    {
        this.excDeptName = excDeptName;
    }

    public String getExcDeptName()
    {
        return this.excDeptName;
    }

    public void setCoopDeptCodes(String coopDeptCodes)
    {
        this.coopDeptCodes = coopDeptCodes;
    }

    public String getCoopDeptCodes()
    {
        return this.coopDeptCodes;
    }

    public void setCoopDeptNames(String coopDeptNames)
    {
        this.coopDeptNames = coopDeptNames;
    }

    public String getCoopDeptNames()
    {
        return this.coopDeptNames;
    }

    public void setExcManId(String excManId)
    {
        this.excManId = excManId;
    }

    public String getExcManId()
    {
        return this.excManId;
    }

    public void setExcManName(String excManName)
    {
        this.excManName = excManName;
    }

    public String getExcManName()
    {
        return this.excManName;
    }

    public void setCoopManIds(String coopManIds)
    {
        this.coopManIds = coopManIds;
    }

    public String getCoopManIds()
    {
        return this.coopManIds;
    }

    public void setCoopManNames(String coopManNames)
    {
        this.coopManNames = coopManNames;
    }

    public String getCoopManNames()
    {
        return this.coopManNames;
    }

    public void setExcTime(String excTime)
    {
        this.excTime = excTime;
    }

    public String getExcTime()
    {
        return this.excTime;
    }

    public void setPlanSkindCode(String planSkindCode)
    {
        this.planSkindCode = planSkindCode;
    }

    public String getPlanSkindCode()
    {
        return this.planSkindCode;
    }

    public void setPlanSkindName(String planSkindName)
    {
        this.planSkindName = planSkindName;
    }

    public String getPlanSkindName()
    {
        return this.planSkindName;
    }

    public void setPalnSourceDesc(String palnSourceDesc)
    {
        this.palnSourceDesc = palnSourceDesc;
    }

    public String getPalnSourceDesc()
    {
        return this.palnSourceDesc;
    }

    public void setPlanSourceId(String planSourceId)
    {
        this.planSourceId = planSourceId;
    }

    public String getPlanSourceId()
    {
        return this.planSourceId;
    }

    public void setPlanReasonCom(String planReasonCom)
    {
        this.planReasonCom = planReasonCom;
    }

    public String getPlanReasonCom()
    {
        return this.planReasonCom;
    }

    public void setMemberCode(String memberCode)
    {
        this.memberCode = memberCode;
    }

    public String getMemberCode()
    {
        return this.memberCode;
    }

    public void setPlanDeptCode(String planDeptCode)
    {
        this.planDeptCode = planDeptCode;
    }

    public String getPlanDeptCode()
    {
        return this.planDeptCode;
    }

    public void setPlanDeptName(String planDeptName)
    {
        this.planDeptName = planDeptName;
    }

    public String getPlanDeptName()
    {
        return this.planDeptName;
    }

    public void setPlanExcDesc(String planExcDesc)
    {
        this.planExcDesc = planExcDesc;
    }

    public String getPlanExcDesc()
    {
        return this.planExcDesc;
    }

    /**
     * isCanEvaluate accepts only noeval or backeval here, in any letter case.
     */
    public void setEvaStatus(String evaStatus)
    {
        this.evaStatus = evaStatus;
    }

    public String getEvaStatus()
    {
        return this.evaStatus;
    }

    /**
     * isCanEvaluate compares the caller's member code with this value, not with the record's
     * memberCode.
     */
    public void setTaskManId(String taskManId)
    {
        this.taskManId = taskManId;
    }

    public String getTaskManId()
    {
        return this.taskManId;
    }

    public void setTaskManName(String taskManName)
    {
        this.taskManName = taskManName;
    }

    public String getTaskManName()
    {
        return this.taskManName;
    }

    /**
     * Has the same effect as setCoopUserId: both assign coopUserId and do nothing else.
     */
    public void setCoopgetCoopUserId(String coopUserId)
    {
        this.coopUserId = coopUserId;
    }

    public String getCoopUserId()
    {
        return this.coopUserId;
    }

    public void setCoopStaffCode(String coopStaffCode)
    {
        this.coopStaffCode = coopStaffCode;
    }

    public String getCoopStaffCode()
    {
        return this.coopStaffCode;
    }

    public void setCoopStaffName(String coopStaffName)
    {
        this.coopStaffName = coopStaffName;
    }

    public String getCoopStaffName()
    {
        return this.coopStaffName;
    }

    public void setCoopOrgCode(String coopOrgCode)
    {
        this.coopOrgCode = coopOrgCode;
    }

    public String getCoopOrgCode()
    {
        return this.coopOrgCode;
    }

    public void setCoopOrgName(String coopOrgName)
    {
        this.coopOrgName = coopOrgName;
    }

    public String getCoopOrgName()
    {
        return this.coopOrgName;
    }

    public void setWorkTime(Float workTime)
    {
        this.workTime = workTime;
    }

    public Float getWorkTime()
    {
        return this.workTime;
    }

    /**
     * getPlanKindSummary builds its label from this text.
     */
    public void setPlanKindTypeName(String planKindTypeName)
    {
        this.planKindTypeName = planKindTypeName;
    }

    public String getPlanKindTypeName()
    {
        return this.planKindTypeName;
    }

    /**
     * isCanEvaluate requires this text, not the planStatus code, to equal 已完成.
     */
    public void setPlanStatusName(String planStatusName)
    {
        this.planStatusName = planStatusName;
    }

    public String getPlanStatusName()
    {
        return this.planStatusName;
    }

    public void setEvaStatusName(String evaStatusName)
    {
        this.evaStatusName = evaStatusName;
    }

    public String getEvaStatusName()
    {
        return this.evaStatusName;
    }

    public void setProjectId(String projectId)
    {
        this.projectId = projectId;
    }

    public String getProjectId()
    {
        return this.projectId;
    }

    public void setProjectName(String projectName)
    {
        this.projectName = projectName;
    }

    public String getProjectName()
    {
        return this.projectName;
    }

    /**
     * workTimeNum is separate from workTime; only workTime takes part in equals, hashCode and
     * toString, and nothing here copies one into the other.
     */
    public Float getWorkTimeNum()
    {
        return this.workTimeNum;
    }

    public void setWorkTimeNum(Float workTimeNum)
    {
        this.workTimeNum = workTimeNum;
    }

    public String getCompleteDate()
    {
        return completeDate;
    }

    public void setCompleteDate(String completeDate)
    {
        this.completeDate = completeDate;
    }

    /**
     * Unboxes into the primitive field, so passing null throws NullPointerException;
     * Double.valueOf(2.5) is stored as 2.5.
     */
    public void setPlanHours(Double planHours)
    {
        this.planHours = planHours;
    }

    /**
     * Autoboxes the primitive field, so the result is never null; a plan whose hours were never
     * set reports 0.0.
     */
    public Double getPlanHours()
    {
        return this.planHours;
    }

    /**
     * Two plans are equal only when every field in the list below matches. Object fields compare
     * through their own equals, two nulls count as a match and one null does not. Fields missing
     * from the list never affect the result, and nothing inherited from BaseModel is compared. A
     * field added here must also be added to hashCode, or equal objects could hash differently.
     */
    @Override
    public boolean equals(Object object)
    {
        // instanceof is false for null, so equals(null) returns false here; it is true for
        // subclasses too, which are then compared only on the fields declared in this class.
        if (!(object instanceof RPlanManager))
        {
            return false;
        }
        RPlanManager rhs = (RPlanManager) object;
        // Once one pair differs, EqualsBuilder skips the remaining comparisons, so the order of
        // these appends affects only how much work is done, not the result.
        return new EqualsBuilder()
                .append(this.id, rhs.id)
                .append(this.orderNo, rhs.orderNo)
                .append(this.remark, rhs.remark)
                .append(this.regStaffId, rhs.regStaffId)
                .append(this.regStaffName, rhs.regStaffName)
                .append(this.regDate, rhs.regDate)
                .append(this.planAppKind, rhs.planAppKind)
                .append(this.planAppdeptCode, rhs.planAppdeptCode)
                .append(this.planAppdeptName, rhs.planAppdeptName)
                .append(this.planKindType, rhs.planKindType)
                .append(this.planTimeDesc, rhs.planTimeDesc)
                .append(this.planRangeStart, rhs.planRangeStart)
                .append(this.planRangeEnd, rhs.planRangeEnd)
                .append(this.planKindCode, rhs.planKindCode)
                .append(this.planKindName, rhs.planKindName)
                .append(this.planContentDesc, rhs.planContentDesc)
                .append(this.planEstsTime, rhs.planEstsTime)
                .append(this.planEsteTime, rhs.planEsteTime)
                .append(this.planActsTime, rhs.planActsTime)
                .append(this.planActeTime, rhs.planActeTime)
                .append(this.planStatus, rhs.planStatus)
                .append(this.resultDesc, rhs.resultDesc)
                .append(this.resultScore, rhs.resultScore)
                .append(this.resultDescEvalu, rhs.resultDescEvalu)
                .append(this.excDeptCode, rhs.excDeptCode)
                .append(this.excDeptName, rhs.excDeptName)
                .append(this.coopDeptCodes, rhs.coopDeptCodes)
                .append(this.coopDeptNames, rhs.coopDeptNames)
                .append(this.excManId, rhs.excManId)
                .append(this.excManName, rhs.excManName)
                .append(this.coopManIds, rhs.coopManIds)
                .append(this.coopManNames, rhs.coopManNames)
                .append(this.excTime, rhs.excTime)
                .append(this.planSkindCode, rhs.planSkindCode)
                .append(this.planSkindName, rhs.planSkindName)
                .append(this.palnSourceDesc, rhs.palnSourceDesc)
                .append(this.planSourceId, rhs.planSourceId)
                .append(this.planReasonCom, rhs.planReasonCom)
                .append(this.memberCode, rhs.memberCode)
                .append(this.planDeptCode, rhs.planDeptCode)
                .append(this.planDeptName, rhs.planDeptName)
                .append(this.planExcDesc, rhs.planExcDesc)
                .append(this.evaStatus, rhs.evaStatus)
                .append(this.taskManId, rhs.taskManId)
                .append(this.taskManName, rhs.taskManName)
                .append(this.coopUserId, rhs.coopUserId)
                .append(this.coopStaffCode, rhs.coopStaffCode)
                .append(this.coopStaffName, rhs.coopStaffName)
                .append(this.coopOrgCode, rhs.coopOrgCode)
                .append(this.coopOrgName, rhs.coopOrgName)
                .append(this.workTime, rhs.workTime)
                .append(this.planKindTypeName, rhs.planKindTypeName)
                .append(this.planStatusName, rhs.planStatusName)
                .append(this.evaStatusName, rhs.evaStatusName)
                .append(this.projectId, rhs.projectId)
                .append(this.projectName, rhs.projectName)
                .append(this.planHours, rhs.planHours)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        // HashCodeBuilder needs two odd numbers, a start value and a multiplier, and folds the
        // fields in one after another, so the result depends on their order as well as their
        // values. Every listed field is mutable, so changing one after the plan is put into a
        // HashSet or used as a HashMap key changes its hash, and the entry can then no longer be
        // found.
        return new HashCodeBuilder(-82280557, -700257973)
                .append(this.id)
                .append(this.orderNo)
                .append(this.remark)
                .append(this.regStaffId)
                .append(this.regStaffName)
                .append(this.regDate)
                .append(this.planAppKind)
                .append(this.planAppdeptCode)
                .append(this.planAppdeptName)
                .append(this.planKindType)
                .append(this.planTimeDesc)
                .append(this.planRangeStart)
                .append(this.planRangeEnd)
                .append(this.planKindCode)
                .append(this.planKindName)
                .append(this.planContentDesc)
                .append(this.planEstsTime)
                .append(this.planEsteTime)
                .append(this.planActsTime)
                .append(this.planActeTime)
                .append(this.planStatus)
                .append(this.resultDesc)
                .append(this.resultScore)
                .append(this.resultDescEvalu)
                .append(this.excDeptCode)
                .append(this.excDeptName)
                .append(this.coopDeptCodes)
                .append(this.coopDeptNames)
                .append(this.excManId)
                .append(this.excManName)
                .append(this.coopManIds)
                .append(this.coopManNames)
                .append(this.excTime)
                .append(this.planSkindCode)
                .append(this.planSkindName)
                .append(this.palnSourceDesc)
                .append(this.planSourceId)
                .append(this.planReasonCom)
                .append(this.memberCode)
                .append(this.planDeptCode)
                .append(this.planDeptName)
                .append(this.planExcDesc)
                .append(this.evaStatus)
                .append(this.taskManId)
                .append(this.taskManName)
                .append(this.coopUserId)
                .append(this.coopStaffCode)
                .append(this.coopStaffName)
                .append(this.coopOrgCode)
                .append(this.coopOrgName)
                .append(this.workTime)
                .append(this.planKindTypeName)
                .append(this.planStatusName)
                .append(this.evaStatusName)
                .append(this.projectId)
                .append(this.projectName)
                .append(this.planHours)
                .toHashCode();
    }

    @Override
    public String toString()
    {
        // The default ToStringBuilder style prints the class name, the identity hash in hex and
        // the fields in brackets, as RPlanManager@<hex>[id=p1,orderNo=<null>,...], with <null> for
        // unset values. Fields missing from equals are missing here as well.
        return new ToStringBuilder(this)
                .append("id", this.id)
                .append("orderNo", this.orderNo)
                .append("remark", this.remark)
                .append("regStaffId", this.regStaffId)
                .append("regStaffName", this.regStaffName)
                .append("regDate", this.regDate)
                .append("planAppKind", this.planAppKind)
                .append("planAppdeptCode", this.planAppdeptCode)
                .append("planAppdeptName", this.planAppdeptName)
                .append("planKindType", this.planKindType)
                .append("planTimeDesc", this.planTimeDesc)
                .append("planRangeStart", this.planRangeStart)
                .append("planRangeEnd", this.planRangeEnd)
                .append("planKindCode", this.planKindCode)
                .append("planKindName", this.planKindName)
                .append("planContentDesc", this.planContentDesc)
                .append("planEstsTime", this.planEstsTime)
                .append("planEsteTime", this.planEsteTime)
                .append("planActsTime", this.planActsTime)
                .append("planActeTime", this.planActeTime)
                .append("planStatus", this.planStatus)
                .append("resultDesc", this.resultDesc)
                .append("resultScore", this.resultScore)
                .append("resultDescEvalu", this.resultDescEvalu)
                .append("excDeptCode", this.excDeptCode)
                .append("excDeptName", this.excDeptName)
                .append("coopDeptCodes", this.coopDeptCodes)
                .append("coopDeptNames", this.coopDeptNames)
                .append("excManId", this.excManId)
                .append("excManName", this.excManName)
                .append("coopManIds", this.coopManIds)
                .append("coopManNames", this.coopManNames)
                .append("excTime", this.excTime)
                .append("planSkindCode", this.planSkindCode)
                .append("planSkindName", this.planSkindName)
                .append("palnSourceDesc", this.palnSourceDesc)
                .append("planSourceId", this.planSourceId)
                .append("planReasonCom", this.planReasonCom)
                .append("memberCode", this.memberCode)
                .append("planDeptCode", this.planDeptCode)
                .append("planDeptName", this.planDeptName)
                .append("planExcDesc", this.planExcDesc)
                .append("evaStatus", this.evaStatus)
                .append("taskManId", this.taskManId)
                .append("taskManName", this.taskManName)
                .append("coopUserId", this.coopUserId)
                .append("coopStaffCode", this.coopStaffCode)
                .append("coopStaffName", this.coopStaffName)
                .append("coopOrgCode", this.coopOrgCode)
                .append("coopOrgName", this.coopOrgName)
                .append("workTime", this.workTime)
                .append("planKindTypeName", this.planKindTypeName)
                .append("planStatusName", this.planStatusName)
                .append("evaStatusName", this.evaStatusName)
                .append("projectId", this.projectId)
                .append("projectName", this.projectName)
                .append("planHours", this.planHours)
                .toString();
    }

    /**
     * The checks run in order. "无" is returned when MyStringUtil.isEmptyOrNullText holds for planKindTypeName.
     * Otherwise "日" is returned when MyStringUtil.isEqual matches it against "临时计划". In every other case
     * the result of MyStringUtil.safeSubstring with 0 and 1 is returned.
     */
    public String getPlanKindSummary()
    {
        // Reads the display text planKindTypeName, while getPlanKindColor reads the planKindType
        // code, so label and color can disagree when only one of the two fields is filled in.
        return MyStringUtil.isEmptyOrNullText(planKindTypeName) ? "无" : MyStringUtil.isEqual(planKindTypeName, "临时计划") ? "日" : MyStringUtil.safeSubstring(planKindTypeName, 0, 1);
    }

    /**
     * Returns an Android color resource ID from R.color, not a color value, so callers must
     * resolve it through Resources before drawing. Only a planKindType that MyStringUtil.isEqual
     * matches to Temp gets learn_standard_yellow; every other outcome returns learn_primary.
     */
    public int getPlanKindColor()
    {
        if (MyStringUtil.isEqual(planKindType, "Temp"))
        {
            return R.color.learn_standard_yellow;
        } else if (MyStringUtil.isEqual(planKindType, "Week"))
        {
            // The Week branch returns the same resource as the fallback at the end, so Week and
            // unrecognised kinds are drawn alike; a separate Week color needs only this line
            // changed.
            return R.color.learn_primary;
        }
        return R.color.learn_primary;
    }

    /**
     * The parameter hides the memberCode field, so the record's own memberCode is never read here.
     * Example: evaStatus NOEVAL, planStatusName 已完成 and a caller code that isEqualIgnoreCase
     * matches to taskManId give true; with evaStatus set to reted the same call gives false.
     */
    public boolean isCanEvaluate(String memberCode)
    {
        // When MyStringUtil.isBlank holds for the passed code, this returns false before the plan's
        // state is looked at.
        if (MyStringUtil.isBlank(memberCode))
        {
            return false;
        }
        // All three conditions must hold. evaStatus must be noeval or backeval, ignoring case.
        // planStatusName must be exactly "已完成". MyStringUtil.isEqualIgnoreCase must hold for the passed code
        // against taskManId. A null evaStatus or planStatusName makes equalsIgnoreCase return
        // false.
        return (("noeval".equalsIgnoreCase(evaStatus) || "backeval".equalsIgnoreCase(evaStatus)) &&
                "已完成".equalsIgnoreCase(planStatusName) && MyStringUtil.isEqualIgnoreCase(memberCode, taskManId));
    }

    /**
     * This checks the planStatus code, while isCanEvaluate checks the planStatusName text and the
     * caller's identity; no caller is involved here, so every user gets the same answer for a
     * given record.
     */
    public boolean isCanDeleteDistribute()
    {
        // This returns true unless planStatus matches one of finishing, finished or overfinished.
        // The literal is passed first to MyStringUtil.isEqual each time.
        return !MyStringUtil.isEqual("finishing", planStatus)
                && !MyStringUtil.isEqual("finished", planStatus)
                && !MyStringUtil.isEqual("overfinished", planStatus);

    }
}
