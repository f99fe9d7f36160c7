/*
 * Carries one duty evaluation record: who evaluated which project, the score and description, plus
 * creation and update bookkeeping. Every accessor stores or returns its field unchanged, with no
 * trimming, null handling or checks.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

public class AllWithDuty extends BaseModel {
    private String belongMemberCode;//所属渠道
    private String belongMemberName;//所属渠道name
    /**
     * Numeric fields are primitive int, so an unset value reads as 0 rather than null, and a
     * number outside the int range cannot be held.
     */
    private int createBy;//创建人
    /**
     * Times here are ints, while resultDate below is a String, so the two kinds of date need
     * different handling.
     */
    private int createtime;//创建时间
    private String evaStatus;//评价状态
    private String id;//评价人责任评价
    /**
     * memberCode is an int, yet belongMemberCode is a String; compare them only after converting
     * one side.
     */
    private int memberCode;//渠道
    private String memberType;//创建人字段
    private int orderNo;//排序
    /**
     * personId is a String while resultStaffId is an int, though both are described as the
     * evaluator's id.
     */
    private String personId;//评价人id
    private String personName;//评价人
    private String projectId;//项目id
    private String projectName;//项目名称
    private int regDate;//创建时间
    private int regStaffId;//创建人部门id
    private String regStaffName;//创建人部门name
    private String remark;//备注
    /**
     * resultDate is kept exactly as given; no format is enforced.
     */
    private String resultDate;//评价时间
    private String resultDescEvalu;//评价责任描述
    /**
     * An int score, so fractional values cannot be kept.
     */
    private int resultScore;//评价责任分值
    private int resultStaffId;//评价人id
    private String resultStaffName;//评价人name
    private int updateBy;//修改人
    private int updatetime;//修改时间

    /**
     * Accessors come in get and set pairs with no side effects, so the order of calls does not
     * matter.
     */
    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public int getCreatetime() {
        return createtime;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public String getEvaStatus() {
        return evaStatus;
    }

    public void setEvaStatus(String evaStatus) {
        this.evaStatus = evaStatus;
    }

    /**
     * Returns 0 when no member code was set, which a caller cannot tell apart from a real code of
     * 0.
     */
    public int getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(int memberCode) {
        this.memberCode = memberCode;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public int getRegDate() {
        return regDate;
    }

    public void setRegDate(int regDate) {
        this.regDate = regDate;
    }

    public int getRegStaffId() {
        return regStaffId;
    }

    public void setRegStaffId(int regStaffId) {
        this.regStaffId = regStaffId;
    }

    public String getRegStaffName() {
        return regStaffName;
    }

    public void setRegStaffName(String regStaffName) {
        this.regStaffName = regStaffName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getResultDate() {
        return resultDate;
    }

    public void setResultDate(String resultDate) {
        this.resultDate = resultDate;
    }

    public String getResultDescEvalu() {
        return resultDescEvalu;
    }

    public void setResultDescEvalu(String resultDescEvalu) {
        this.resultDescEvalu = resultDescEvalu;
    }

    public int getResultStaffId() {
        return resultStaffId;
    }

    public void setResultStaffId(int resultStaffId) {
        this.resultStaffId = resultStaffId;
    }

    public String getResultStaffName() {
        return resultStaffName;
    }

    public void setResultStaffName(String resultStaffName) {
        this.resultStaffName = resultStaffName;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    public int getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(int updatetime) {
        this.updatetime = updatetime;
    }



    public String getBelongMemberCode() {
        return belongMemberCode;
    }

    public void setBelongMemberCode(String belongMemberCode) {
        this.belongMemberCode = belongMemberCode;
    }

    public String getBelongMemberName() {
        return belongMemberName;
    }

    public void setBelongMemberName(String belongMemberName) {
        this.belongMemberName = belongMemberName;
    }

    /**
     * id is a String and is not trimmed, so an id with surrounding spaces compares unequal to its
     * trimmed form.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Returns 0 for an unset score, the same as a score of zero.
     */
    public int getResultScore() {
        return resultScore;
    }

    public void setResultScore(int resultScore) {
        this.resultScore = resultScore;
    }
}
