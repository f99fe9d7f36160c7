/*
 * Holds one weekly list record as a plain model: text fields for identity, registration, week,
 * period, document and project details, plus a list of DdProjectSdefpropData documents. Most
 * string setters trim their argument before storing it, and the matching getters trim again on
 * read. The three date fields are stored and returned exactly as given. Equality, hashing and
 * toString all read the fields directly and cover the same fifteen string fields. They leave out
 * the category, dimension and mode fields and the document list.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import java.util.ArrayList;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class RWeekList extends BaseModel {

    /**
     * Origin markers with values 1 and 2. They are static but not final, so any code can reassign
     * them, and every instance sees the change.
     */
    public static int FROM_ADD=1;
    public static int FROM_COLLECT=2;

    protected String id;
    protected String orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    protected String regDate;
    protected String memberCode;
    protected String weekName;
    protected String weekTime;
    protected String beginDate;
    protected String endDate;
    protected String docPath;
    protected String docName;
    protected String projectId;
    protected String projectName;
    /**
     * Task category name. Together with dimension, projectKindCode and modeId, it is set and read
     * untouched and takes no part in equals, hashCode or toString.
     */
    protected String projectKindName;  //任务类别
    protected String dimension;//维度
    protected String projectKindCode;  //任务类别
    protected String modeId;
    /**
     * Starts as an empty list, so getDocList returns a non-null list unless setDocList is given
     * null.
     */
    protected ArrayList<DdProjectSdefpropData> docList = new ArrayList<>();

    public String getProjectKindName() {
        return projectKindName;
    }

    public void setProjectKindName(String projectKindName) {
        this.projectKindName = projectKindName;
    }

    public String getDimension() {
        return dimension;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public String getModeId() {
        return modeId;
    }

    public void setModeId(String modeId) {
        this.modeId = modeId;
    }

    public String getProjectKindCode() {
        return projectKindCode;
    }

    public void setProjectKindCode(String projectKindCode) {
        this.projectKindCode = projectKindCode;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * record.
     */
    public ArrayList<DdProjectSdefpropData> getDocList() {
        return docList;
    }

    /**
     * Keeps the passed reference rather than a copy, so later changes the caller makes to that
     * list show up here. Passing null replaces the initial empty list.
     */
    public void setDocList(ArrayList<DdProjectSdefpropData> docList) {
        this.docList = docList;
    }

    /**
     * Trims before storing, so setId("  a1 ") keeps "a1", and null is stored as null. The other
     * trimming setters in this class follow the same pattern.
     */
    public void setId(String id) {
        if (id != null) {
            id = id.trim();
            this.id = id;
        } else
            this.id = id;
    }

    /**
     * Trims again on read, which matters when a subclass writes the protected field directly with
     * untrimmed text. Null passes through unchanged.
     */
    public String getId() {
        if (id != null)
            return id.trim();
        else
            return id;
    }

    public void setOrderNo(String orderNo) {
        if (orderNo != null) {
            orderNo = orderNo.trim();
            this.orderNo = orderNo;
        } else
            this.orderNo = orderNo;
    }

    public String getOrderNo() {
        if (orderNo != null)
            return orderNo.trim();
        else
            return orderNo;
    }

    public void setRemark(String remark) {
        if (remark != null) {
            remark = remark.trim();
            this.remark = remark;
        } else
            this.remark = remark;
    }

    public String getRemark() {
        if (remark != null)
            return remark.trim();
        else
            return remark;
    }

    public void setRegStaffId(String regStaffId) {
        if (regStaffId != null) {
            regStaffId = regStaffId.trim();
            this.regStaffId = regStaffId;
        } else
            this.regStaffId = regStaffId;
    }

    public String getRegStaffId() {
        if (regStaffId != null)
            return regStaffId.trim();
        else
            return regStaffId;
    }

    public void setRegStaffName(String regStaffName) {
        if (regStaffName != null) {
            regStaffName = regStaffName.trim();
            this.regStaffName = regStaffName;
        } else
            this.regStaffName = regStaffName;
    }

    public String getRegStaffName() {
        if (regStaffName != null)
            return regStaffName.trim();
        else
            return regStaffName;
    }

    /**
     * Dates are stored exactly as given, with no trimming, so setRegDate(" x ") keeps the spaces.
     * Both branches assign the same value.
     */
    public void setRegDate(String regDate) {
        if (regDate != null) {
            this.regDate = regDate;
        } else
            this.regDate = regDate;
    }

    /**
     * Returns the stored text unchanged, whether or not it is null.
     */
    public String getRegDate() {
        if (regDate != null)
            return regDate;
        else
            return regDate;
    }

    public void setMemberCode(String memberCode) {
        if (memberCode != null) {
            memberCode = memberCode.trim();
            this.memberCode = memberCode;
        } else
            this.memberCode = memberCode;
    }

    public String getMemberCode() {
        if (memberCode != null)
            return memberCode.trim();
        else
            return memberCode;
    }

    public void setWeekName(String weekName) {
        if (weekName != null) {
            weekName = weekName.trim();
            this.weekName = weekName;
        } else
            this.weekName = weekName;
    }

    public String getWeekName() {
        if (weekName != null)
            return weekName.trim();
        else
            return weekName;
    }

    public void setWeekTime(String weekTime) {
        if (weekTime != null) {
            weekTime = weekTime.trim();
            this.weekTime = weekTime;
        } else
            this.weekTime = weekTime;
    }

    public String getWeekTime() {
        if (weekTime != null)
            return weekTime.trim();
        else
            return weekTime;
    }

    /**
     * Like regDate, the begin and end of the period are stored untrimmed.
     */
    public void setBeginDate(String beginDate) {
        if (beginDate != null) {
            this.beginDate = beginDate;
        } else
            this.beginDate = beginDate;
    }

    public String getBeginDate() {
        if (beginDate != null)
            return beginDate;
        else
            return beginDate;
    }

    public void setEndDate(String endDate) {
        if (endDate != null) {
            this.endDate = endDate;
        } else
            this.endDate = endDate;
    }

    public String getEndDate() {
        if (endDate != null)
            return endDate;
        else
            return endDate;
    }

    /**
     * Document path and name are trimmed on write and again on read, like the identity fields.
     */
    public void setDocPath(String docPath) {
        if (docPath != null) {
            docPath = docPath.trim();
            this.docPath = docPath;
        } else
            this.docPath = docPath;
    }

    public String getDocPath() {
        if (docPath != null)
            return docPath.trim();
        else
            return docPath;
    }

    public void setDocName(String docName) {
        if (docName != null) {
            docName = docName.trim();
            this.docName = docName;
        } else
            this.docName = docName;
    }

    public String getDocName() {
        if (docName != null)
            return docName.trim();
        else
            return docName;
    }

    public void setProjectId(String projectId) {
        if (projectId != null) {
            projectId = projectId.trim();
            this.projectId = projectId;
        } else
            this.projectId = projectId;
    }

    public String getProjectId() {
        if (projectId != null)
            return projectId.trim();
        else
            return projectId;
    }

    public void setProjectName(String projectName) {
        if (projectName != null) {
            projectName = projectName.trim();
            this.projectName = projectName;
        } else
            this.projectName = projectName;
    }

    public String getProjectName() {
        if (projectName != null)
            return projectName.trim();
        else
            return projectName;
    }

    /**
     * Compares fifteen fields one by one, reading the raw fields rather than the getters, and
     * counts two nulls as equal. A null or non-RWeekList argument gives false. Because the check
     * uses instanceof, a subclass instance can equal a plain instance. Records that differ only in
     * projectKindName, dimension, projectKindCode, modeId or docList are equal, while a regDate of
     * "x" against " x" is not.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RWeekList)) {
            return false;
        }
        RWeekList rhs = (RWeekList) obj;
        return new EqualsBuilder()
                .append(this.id, rhs.id)
                .append(this.orderNo, rhs.orderNo)
                .append(this.remark, rhs.remark)
                .append(this.regStaffId, rhs.regStaffId)
                .append(this.regStaffName, rhs.regStaffName)
                .append(this.regDate, rhs.regDate)
                .append(this.memberCode, rhs.memberCode)
                .append(this.weekName, rhs.weekName)
                .append(this.weekTime, rhs.weekTime)
                .append(this.beginDate, rhs.beginDate)
                .append(this.endDate, rhs.endDate)
                .append(this.docPath, rhs.docPath)
                .append(this.docName, rhs.docName)
                .append(this.projectId, rhs.projectId)
                .append(this.projectName, rhs.projectName)
                .isEquals();
    }

    /**
     * Hashes the same fifteen fields in the same order as equals, so equal records get equal hash
     * codes. Any field added to or removed from equals must be changed here as well. The two
     * constant seeds are passed to HashCodeBuilder, which requires odd numbers; keep them fixed so
     * hash values stay stable.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(-82280557, -700257973)
                .append(this.id)
                .append(this.orderNo)
                .append(this.remark)
                .append(this.regStaffId)
                .append(this.regStaffName)
                .append(this.regDate)
                .append(this.memberCode)
                .append(this.weekName)
                .append(this.weekTime)
                .append(this.beginDate)
                .append(this.endDate)
                .append(this.docPath)
                .append(this.docName)
                .append(this.projectId)
                .append(this.projectName)
                .toHashCode();
    }

    /**
     * Builds text of the form ClassName@hash[id=...,orderNo=...,...] from the same fifteen fields,
     * using the library's default style and showing the raw stored values. The category,
     * dimension, mode and document list do not appear.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", this.id)
                .append("orderNo", this.orderNo)
                .append("remark", this.remark)
                .append("regStaffId", this.regStaffId)
                .append("regStaffName", this.regStaffName)
                .append("regDate", this.regDate)
                .append("memberCode", this.memberCode)
                .append("weekName", this.weekName)
                .append("weekTime", this.weekTime)
                .append("beginDate", this.beginDate)
                .append("endDate", this.endDate)
                .append("docPath", this.docPath)
                .append("docName", this.docName)
                .append("projectId", this.projectId)
                .append("projectName", this.projectName)
                .toString();
    }
}
