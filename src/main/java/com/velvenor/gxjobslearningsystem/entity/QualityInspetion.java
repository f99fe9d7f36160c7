/*
 * Holds one quality inspection of a project: registration details, the customer's evaluation, a
 * rating, the check date and inspector, and attachment data in docBlob and docPath. Every field,
 * including orderNo, is a string with a plain getter and setter. The class declares no equals,
 * hashCode or toString of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

public class QualityInspetion extends BaseModel
{
    /**
     * Record identifier, kept as text.
     */
    protected String id;
    /** 排序号 */
    protected String orderNo;
    /** 备注 */
    protected String remark;
    /** 登记人id **/
    protected String regStaffId;
    /** 登记人名 **/
    protected String regStaffName;
    /** 登记日期 **/
    protected String regDate;

    /** 项目ID */
    protected String memberCode;
    /** 客户评价 */
    protected String customerEvaluation;
    /** 评级 */
    protected String level;
    /** 检查时间 */
    protected String checkDate;
    /** 附件 */
    protected String docBlob;
    /**
     * Sits beside docBlob; nothing in this class links the two, so either can be set without the
     * other.
     */
    protected String docPath;

    /** 检查人 */
    protected String checkStaffName;

    /**
     * Set apart from id and memberCode; nothing in this class ties mainId to either of them.
     */
    protected String mainId;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    /**
     * orderNo is text here, unlike the Long in ProjectStageEvents, so any text ordering puts "10"
     * before "9".
     */
    public String getOrderNo()
    {
        return orderNo;
    }

    public void setOrderNo(String orderNo)
    {
        this.orderNo = orderNo;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public String getRegStaffId()
    {
        return regStaffId;
    }

    public void setRegStaffId(String regStaffId)
    {
        this.regStaffId = regStaffId;
    }

    public String getRegStaffName()
    {
        return regStaffName;
    }

    public void setRegStaffName(String regStaffName)
    {
        this.regStaffName = regStaffName;
    }

    public String getRegDate()
    {
        return regDate;
    }

    public void setRegDate(String regDate)
    {
        this.regDate = regDate;
    }

    public String getMemberCode()
    {
        return memberCode;
    }

    public void setMemberCode(String memberCode)
    {
        this.memberCode = memberCode;
    }

    public String getCustomerEvaluation()
    {
        return customerEvaluation;
    }

    public void setCustomerEvaluation(String customerEvaluation)
    {
        this.customerEvaluation = customerEvaluation;
    }

    public String getLevel()
    {
        return level;
    }

    public void setLevel(String level)
    {
        this.level = level;
    }

    /**
     * Stored as given, with no date format check.
     */
    public String getCheckDate()
    {
        return checkDate;
    }

    public void setCheckDate(String checkDate)
    {
        this.checkDate = checkDate;
    }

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

    public String getCheckStaffName()
    {
        return checkStaffName;
    }

    public void setCheckStaffName(String checkStaffName)
    {
        this.checkStaffName = checkStaffName;
    }

    public String getMainId()
    {
        return mainId;
    }

    public void setMainId(String mainId)
    {
        this.mainId = mainId;
    }
}
