/*
 * Holds one execution entry as a mutable bean on BaseModel: department, description, progress,
 * work time, attachment name and path, and two lists of DdProjectSdefpropData. equals, hashCode
 * and toString are all built from the same fifteen fields through commons-lang builders. As a
 * result, two instances count as equal and hash alike even when businessId, businessUrl,
 * completeDate, memberCode, planContentDesc, planStatus or either list differ. isCanDelete
 * combines regStaffId and regDate with the caller's id and the current clock, so its answer can
 * change between calls on the same object.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;
import com.velvenor.gxjobslearningsystem.utils.MyDateUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class rPlanExcSub extends BaseModel {
    protected String businessId;
    protected String businessUrl;
    protected String completeDate;
    protected String memberCode;
    protected String planContentDesc;
    protected String planStatus;
    protected String id;
    protected Long orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    protected String regDate;
    protected String mainid;
    protected String excDeptCode;
    protected String excDeptName;
    protected String excDesc;
    protected String rateCurrent;
    /**
     * workTimeNum is a primitive float, so it reads 0.0 when never set and cannot hold null.
     */
    protected float workTimeNum;
    protected String ifEnd;
    protected String fileOriginalName;
    protected String filePath;
    /**
     * Both lists are null until set, and the getters hand back the stored list itself. Adding to
     * or clearing a returned list therefore changes this object's contents.
     */
    protected ArrayList<DdProjectSdefpropData> imageList;
    protected ArrayList<DdProjectSdefpropData> fileList;


    public ArrayList<DdProjectSdefpropData> getFileList() {
        return fileList;
    }

    public void setFileList(ArrayList<DdProjectSdefpropData> fileList) {
        this.fileList = fileList;
    }


    public ArrayList<DdProjectSdefpropData> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<DdProjectSdefpropData> imageList) {
        this.imageList = imageList;
    }

    public String getBusinessUrl() {
        return businessUrl;
    }

    public void setBusinessUrl(String businessUrl) {
        this.businessUrl = businessUrl;
    }


    /**
     * businessId is not part of equals, hashCode or toString, so changing it leaves an instance's
     * equality and hash unchanged.
     */
    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getCompleteDate() {
        return completeDate;
    }

    public void setCompleteDate(String completeDate) {
        this.completeDate = completeDate;
    }


    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getPlanContentDesc() {
        return planContentDesc;
    }

    public void setPlanContentDesc(String planContentDesc) {
        this.planContentDesc = planContentDesc;
    }

    /**
     * planStatus is likewise outside equals and hashCode, so two entries differing only in status
     * compare equal.
     */
    public String getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Long orderNo) {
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

    public String getMainid() {
        return mainid;
    }

    public void setMainid(String mainid) {
        this.mainid = mainid;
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

    public String getExcDesc() {
        return excDesc;
    }

    public void setExcDesc(String excDesc) {
        this.excDesc = excDesc;
    }

    public String getRateCurrent() {
        return rateCurrent;
    }

    public void setRateCurrent(String rateCurrent) {
        this.rateCurrent = rateCurrent;
    }

    public float getWorkTimeNum() {
        return workTimeNum;
    }

    public void setWorkTimeNum(float workTimeNum) {
        this.workTimeNum = workTimeNum;
    }

    public String getIfEnd() {
        return ifEnd;
    }

    public void setIfEnd(String ifEnd) {
        this.ifEnd = ifEnd;
    }

    public String getFileOriginalName() {
        return fileOriginalName;
    }

    public void setFileOriginalName(String fileOriginalName) {
        this.fileOriginalName = fileOriginalName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public boolean equals(final Object other) {
        // instanceof is false for null, so equals(null) returns false. It also accepts subclasses,
        // so a subclass instance with the same fifteen values compares equal from this side.
        if (!(other instanceof rPlanExcSub)) return false;
        rPlanExcSub castOther = (rPlanExcSub) other;
        // Pairs are compared in order and the builder stops comparing once one pair differs.
        // workTimeNum is compared by its float bit pattern, so NaN equals NaN but 0.0f and -0.0f
        // are unequal.
        return new EqualsBuilder()
                .append(id, castOther.id)
                .append(orderNo, castOther.orderNo)
                .append(remark, castOther.remark)
                .append(regStaffId, castOther.regStaffId)
                .append(regStaffName, castOther.regStaffName)
                .append(regDate, castOther.regDate)
                .append(mainid, castOther.mainid)
                .append(excDeptCode, castOther.excDeptCode)
                .append(excDeptName, castOther.excDeptName)
                .append(excDesc, castOther.excDesc)
                .append(rateCurrent, castOther.rateCurrent)
                .append(workTimeNum, castOther.workTimeNum)
                .append(ifEnd, castOther.ifEnd)
                .append(fileOriginalName, castOther.fileOriginalName)
                .append(filePath, castOther.filePath)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, which keeps equal instances hashing
        // alike; any field added to or removed from equals must change here too. HashCodeBuilder
        // requires both seed numbers to be odd and non-zero and throws IllegalArgumentException
        // otherwise.
        return new HashCodeBuilder(-82280557, -700257973)
                .append(id)
                .append(orderNo)
                .append(remark)
                .append(regStaffId)
                .append(regStaffName)
                .append(regDate)
                .append(mainid)
                .append(excDeptCode)
                .append(excDeptName)
                .append(excDesc)
                .append(rateCurrent)
                .append(workTimeNum)
                .append(ifEnd)
                .append(fileOriginalName)
                .append(filePath)
                .toHashCode();
    }

    @Override
    public String toString() {
        // Prints the class name and identity hash followed by the same fifteen named fields. The
        // lists and the business and plan fields are left out, so they never appear in log output.
        return new ToStringBuilder(this)
                .append("id", id)
                .append("orderNo", orderNo)
                .append("remark", remark)
                .append("regStaffId", regStaffId)
                .append("regStaffName", regStaffName)
                .append("regDate", regDate)
                .append("mainid", mainid)
                .append("excDeptCode", excDeptCode)
                .append("excDeptName", excDeptName)
                .append("excDesc", excDesc)
                .append("rateCurrent", rateCurrent)
                .append("workTimeNum", workTimeNum)
                .append("ifEnd", ifEnd)
                .append("fileOriginalName", fileOriginalName)
                .append("filePath", filePath)
                .toString();
    }

    /**
     * Only the registering staff member may delete the record, and only when the
     * registration date passes the date check against the current date.
     */
    public boolean isCanDelete(String userId) {
        // Checked first, so a missing or empty caller id returns false before regStaffId is
        // compared or regDate is parsed.
        if (MyStringUtil.isEmptyOrNullText(userId)) {
            return false;
        }

        // Starts false and only flips when both the identity check and the date check pass, so
        // every other path falls through to false.
        boolean result = false;

        // A caller whose id does not match the stored registrant gets false without regDate being
        // parsed at all.
        if (MyStringUtil.isEqual(userId, regStaffId)) {
            // new Date() is read at call time, so a record that passes now may fail on a later
            // call with the same userId and regDate. regDate is parsed from its String form again
            // on every call.
            if (MyDateUtil.isSameDay(new Date(), MyDateUtil.parseDateTime(regDate))) {
                result = true;
            }
        }

        return result;
    }
}
