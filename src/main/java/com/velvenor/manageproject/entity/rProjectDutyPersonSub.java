/*
 * Holds one project scoring record as a mutable bean that can also carry a list of child records
 * of the same type. Most String setters trim their argument and the matching getters trim again on
 * read, while null passes through untouched. The three date strings and the Long fields are stored
 * exactly as given. equals, hashCode and toString are built with Commons Lang builders over the
 * same seventeen fields, leaving out evaStatus, mainScore, mainDescEvalu, mainDate, resultField1
 * to resultField6 and subList.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * No constructor is declared, so every field starts null until it is set. The numeric fields use
 * the Long wrapper, so unlike long they can hold null.
 */
public class rProjectDutyPersonSub extends BaseModel {
    public static final String STATUS_CHECK = "T";
    public static final String STATUS_UNCHECK = "";
    protected String id;
    protected Long orderNo;// '序号'
    protected String remark;// '备注'
    protected String regStaffId;// '登陆代码'
    protected String regStaffName;// '登陆名'
    protected String regDate;// '登陆日期'
    protected String memberCode;// '员工编号'
    protected String projectId;// '项目代码'
    protected String projectName;// '项目名称'
    protected String mainId;// '明细序号'
    protected String resultOrder;// '序号'
    protected String resultItem;// 'resultItem'
    protected Long resultScore;// '评分'
    protected String resultStatus;// '评分状态'
    protected String resultStaffId;// '项目成员人员编号'
    protected String resultStaffName;
    protected String resultDate;// '评分日期'
    protected String evaStatus;// '评估状态'
    protected Long mainScore;// '主表评分'
    protected String mainDescEvalu;// '主表评述'
    protected String mainDate;// '评述日期'
    protected String resultField1;// 'resultField1'
    protected String resultField2;
    protected String resultField3;
    protected String resultField4;
    protected String resultField5;
    protected String resultField6;

    /**
     * Child records of the same type, kept by reference through setSubList and getSubList. The
     * list is not part of equals, hashCode or toString, so two rows with different children
     * compare equal, and those methods never walk into the children.
     */
    protected List<rProjectDutyPersonSub> subList;

    /**
     * Trims again on read even though setId already trimmed. This matters only when a subclass or
     * same-package code writes the protected field directly: a field holding "  A1 " reads back as
     * "A1".
     */
    public String getId() {
        if (this.id == null) {
            return this.id;
        }
        return this.id.trim();
    }

    /**
     * Null is stored as null rather than trimmed, because calling trim on null would throw. Any
     * other value is trimmed, so " 42 " is stored as "42". Most String setters below follow this
     * pattern.
     */
    public void setId(String $id) {
        if ($id == null) {
            this.id = $id;
        } else {
            this.id = $id.trim();
        }
    }

    /**
     * Both branches return the field unchanged. Long values need no trimming, so null comes back
     * as null.
     */
    public Long getOrderNo() {
        if (this.orderNo == null) {
            return this.orderNo;
        }
        return this.orderNo;
    }

    /**
     * Stores the Long as given. There is no range check, so zero or negative order numbers are
     * accepted.
     */
    public void setOrderNo(Long $orderNo) {
        if ($orderNo == null) {
            this.orderNo = $orderNo;
        } else {
            this.orderNo = $orderNo;
        }
    }

    public String getRemark() {
        if (this.remark == null) {
            return this.remark;
        }
        return this.remark.trim();
    }

    public void setRemark(String $remark) {
        if ($remark == null) {
            this.remark = $remark;
        } else {
            this.remark = $remark.trim();
        }
    }

    public String getRegStaffId() {
        if (this.regStaffId == null) {
            return this.regStaffId;
        }
        return this.regStaffId.trim();
    }

    public void setRegStaffId(String $regStaffId) {
        if ($regStaffId == null) {
            this.regStaffId = $regStaffId;
        } else {
            this.regStaffId = $regStaffId.trim();
        }
    }

    public String getRegStaffName() {
        if (this.regStaffName == null) {
            return this.regStaffName;
        }
        return this.regStaffName.trim();
    }

    public void setRegStaffName(String $regStaffName) {
        if ($regStaffName == null) {
            this.regStaffName = $regStaffName;
        } else {
            this.regStaffName = $regStaffName.trim();
        }
    }

    /**
     * Unlike most strings here, regDate is returned as stored, so any surrounding spaces survive
     * and take part in equals and hashCode.
     */
    public String getRegDate() {
        if (this.regDate == null) {
            return this.regDate;
        }
        return this.regDate;
    }

    /**
     * Keeps the argument exactly, spaces included. The null branch and the other branch assign in
     * the same way.
     */
    public void setRegDate(String $regDate) {
        if ($regDate == null) {
            this.regDate = $regDate;
        } else {
            this.regDate = $regDate;
        }
    }

    public String getMemberCode() {
        if (this.memberCode == null) {
            return this.memberCode;
        }
        return this.memberCode.trim();
    }

    public void setMemberCode(String $memberCode) {
        if ($memberCode == null) {
            this.memberCode = $memberCode;
        } else {
            this.memberCode = $memberCode.trim();
        }
    }

    public String getProjectId() {
        if (this.projectId == null) {
            return this.projectId;
        }
        return this.projectId.trim();
    }

    public void setProjectId(String $projectId) {
        if ($projectId == null) {
            this.projectId = $projectId;
        } else {
            this.projectId = $projectId.trim();
        }
    }

    public String getProjectName() {
        if (this.projectName == null) {
            return this.projectName;
        }
        return this.projectName.trim();
    }

    public void setProjectName(String $projectName) {
        if ($projectName == null) {
            this.projectName = $projectName;
        } else {
            this.projectName = $projectName.trim();
        }
    }

    public String getMainId() {
        if (this.mainId == null) {
            return this.mainId;
        }
        return this.mainId.trim();
    }

    public void setMainId(String $mainId) {
        if ($mainId == null) {
            this.mainId = $mainId;
        } else {
            this.mainId = $mainId.trim();
        }
    }

    public String getResultOrder() {
        if (this.resultOrder == null) {
            return this.resultOrder;
        }
        return this.resultOrder.trim();
    }

    public void setResultOrder(String $resultOrder) {
        if ($resultOrder == null) {
            this.resultOrder = $resultOrder;
        } else {
            this.resultOrder = $resultOrder.trim();
        }
    }

    public String getResultItem() {
        if (this.resultItem == null) {
            return this.resultItem;
        }
        return this.resultItem.trim();
    }

    public void setResultItem(String $resultItem) {
        if ($resultItem == null) {
            this.resultItem = $resultItem;
        } else {
            this.resultItem = $resultItem.trim();
        }
    }

    /**
     * The score is a Long wrapper, so an unscored row can hold null. No bounds are applied when it
     * is set or read.
     */
    public Long getResultScore() {
        if (this.resultScore == null) {
            return this.resultScore;
        }
        return this.resultScore;
    }

    public void setResultScore(Long $resultScore) {
        if ($resultScore == null) {
            this.resultScore = $resultScore;
        } else {
            this.resultScore = $resultScore;
        }
    }

    public String getResultStatus() {
        if (this.resultStatus == null) {
            return this.resultStatus;
        }
        return this.resultStatus.trim();
    }

    public void setResultStatus(String $resultStatus) {
        if ($resultStatus == null) {
            this.resultStatus = $resultStatus;
        } else {
            this.resultStatus = $resultStatus.trim();
        }
    }

    public String getResultStaffId() {
        if (this.resultStaffId == null) {
            return this.resultStaffId;
        }
        return this.resultStaffId.trim();
    }

    public void setResultStaffId(String $resultStaffId) {
        if ($resultStaffId == null) {
            this.resultStaffId = $resultStaffId;
        } else {
            this.resultStaffId = $resultStaffId.trim();
        }
    }

    public String getResultStaffName() {
        if (this.resultStaffName == null) {
            return this.resultStaffName;
        }
        return this.resultStaffName.trim();
    }

    public void setResultStaffName(String $resultStaffName) {
        if ($resultStaffName == null) {
            this.resultStaffName = $resultStaffName;
        } else {
            this.resultStaffName = $resultStaffName.trim();
        }
    }

    public String getResultDate() {
        if (this.resultDate == null) {
            return this.resultDate;
        }
        return this.resultDate;
    }

    public void setResultDate(String $resultDate) {
        if ($resultDate == null) {
            this.resultDate = $resultDate;
        } else {
            this.resultDate = $resultDate;
        }
    }

    /**
     * Trimmed like most strings, but evaStatus is left out of equals, hashCode and toString, so
     * two rows that differ only here compare equal.
     */
    public String getEvaStatus() {
        if (this.evaStatus == null) {
            return this.evaStatus;
        }
        return this.evaStatus.trim();
    }

    public void setEvaStatus(String $evaStatus) {
        if ($evaStatus == null) {
            this.evaStatus = $evaStatus;
        } else {
            this.evaStatus = $evaStatus.trim();
        }
    }

    /**
     * Like evaStatus, mainScore is not compared by equals or hashed, so changing it on an object
     * held in a HashSet does not move its bucket.
     */
    public Long getMainScore() {
        if (this.mainScore == null) {
            return this.mainScore;
        }
        return this.mainScore;
    }

    public void setMainScore(Long $mainScore) {
        if ($mainScore == null) {
            this.mainScore = $mainScore;
        } else {
            this.mainScore = $mainScore;
        }
    }

    public String getMainDescEvalu() {
        if (this.mainDescEvalu == null) {
            return this.mainDescEvalu;
        }
        return this.mainDescEvalu.trim();
    }

    public void setMainDescEvalu(String $mainDescEvalu) {
        if ($mainDescEvalu == null) {
            this.mainDescEvalu = $mainDescEvalu;
        } else {
            this.mainDescEvalu = $mainDescEvalu.trim();
        }
    }

    /**
     * mainDate is stored and returned untrimmed, like the other dates, and is left out of equals,
     * hashCode and toString.
     */
    public String getMainDate() {
        if (this.mainDate == null) {
            return this.mainDate;
        }
        return this.mainDate;
    }

    public void setMainDate(String $mainDate) {
        if ($mainDate == null) {
            this.mainDate = $mainDate;
        } else {
            this.mainDate = $mainDate;
        }
    }

    public List<rProjectDutyPersonSub> getSubList() {
        return this.subList;
    }

    public void setSubList(List<rProjectDutyPersonSub> $subList) {
        this.subList = $subList;
    }

    /**
     * resultField1 to resultField6 are trimmed on both write and read. Like the evaluation fields,
     * they play no part in equals, hashCode or toString.
     */
    public String getResultField1() {
        if (this.resultField1 == null) {
            return this.resultField1;
        }
        return this.resultField1.trim();
    }

    public void setResultField1(String $resultField1) {
        if ($resultField1 == null) {
            this.resultField1 = $resultField1;
        } else {
            this.resultField1 = $resultField1.trim();
        }
    }

    public String getResultField2() {
        if (this.resultField2 == null) {
            return this.resultField2;
        }
        return this.resultField2.trim();
    }

    public void setResultField2(String $resultField2) {
        if ($resultField2 == null) {
            this.resultField2 = $resultField2;
        } else {
            this.resultField2 = $resultField2.trim();
        }
    }

    public String getResultField3() {
        if (this.resultField3 == null) {
            return this.resultField3;
        }
        return this.resultField3.trim();
    }

    public void setResultField3(String $resultField3) {
        if ($resultField3 == null) {
            this.resultField3 = $resultField3;
        } else {
            this.resultField3 = $resultField3.trim();
        }
    }

    public String getResultField4() {
        if (this.resultField4 == null) {
            return this.resultField4;
        }
        return this.resultField4.trim();
    }

    public void setResultField4(String $resultField4) {
        if ($resultField4 == null) {
            this.resultField4 = $resultField4;
        } else {
            this.resultField4 = $resultField4.trim();
        }
    }

    public String getResultField5() {
        if (this.resultField5 == null) {
            return this.resultField5;
        }
        return this.resultField5.trim();
    }

    public void setResultField5(String $resultField5) {
        if ($resultField5 == null) {
            this.resultField5 = $resultField5;
        } else {
            this.resultField5 = $resultField5.trim();
        }
    }

    public String getResultField6() {
        if (this.resultField6 == null) {
            return this.resultField6;
        }
        return this.resultField6.trim();
    }

    public void setResultField6(String $resultField6) {
        if ($resultField6 == null) {
            this.resultField6 = $resultField6;
        } else {
            this.resultField6 = $resultField6.trim();
        }
    }

    /**
     * Returns false for null or for any object that is not an rProjectDutyPersonSub. Otherwise it
     * compares the seventeen listed fields pairwise with EqualsBuilder, which is null-safe, so two
     * rows whose listed fields are all null are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof rProjectDutyPersonSub)) {
            return false;
        }
        rProjectDutyPersonSub castOther = (rProjectDutyPersonSub) other;
        // Reads the raw fields, not the trimming getters. A protected field written directly as
        // "A1 " therefore differs from one set through setId to "A1", even though both getters
        // return "A1".
        return new EqualsBuilder().append(this.id, castOther.id).append(this.orderNo, castOther.orderNo).append(this.remark, castOther.remark)
                .append(this.regStaffId, castOther.regStaffId).append(this.regStaffName, castOther.regStaffName)
                .append(this.regDate, castOther.regDate).append(this.memberCode, castOther.memberCode).append(this.projectId, castOther.projectId)
                .append(this.projectName, castOther.projectName).append(this.mainId, castOther.mainId).append(this.resultOrder, castOther.resultOrder)
                .append(this.resultItem, castOther.resultItem).append(this.resultScore, castOther.resultScore)
                .append(this.resultStatus, castOther.resultStatus).append(this.resultStaffId, castOther.resultStaffId)
                .append(this.resultStaffName, castOther.resultStaffName).append(this.resultDate, castOther.resultDate).isEquals();
    }

    /**
     * Hashes the same seventeen fields that equals compares, which keeps equal objects at equal
     * hash codes. The two constants are the initial value and multiplier HashCodeBuilder requires
     * to be odd and non-zero, and it throws otherwise. Changing any of these fields while the
     * object sits in a hash-based collection leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(-82280557, -700257973).append(this.id).append(this.orderNo).append(this.remark).append(this.regStaffId)
                .append(this.regStaffName).append(this.regDate).append(this.memberCode).append(this.projectId).append(this.projectName)
                .append(this.mainId).append(this.resultOrder).append(this.resultItem).append(this.resultScore).append(this.resultStatus)
                .append(this.resultStaffId).append(this.resultStaffName).append(this.resultDate).toHashCode();
    }

    /**
     * Prints the same seventeen fields as name=value pairs in ToStringBuilder's default style. It
     * reads the fields directly, so values appear exactly as stored, and subList, the evaluation
     * fields and the resultField properties are not shown.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", this.id).append("orderNo", this.orderNo).append("remark", this.remark)
                .append("regStaffId", this.regStaffId).append("regStaffName", this.regStaffName).append("regDate", this.regDate)
                .append("memberCode", this.memberCode).append("projectId", this.projectId).append("projectName", this.projectName)
                .append("mainId", this.mainId).append("resultOrder", this.resultOrder).append("resultItem", this.resultItem)
                .append("resultScore", this.resultScore).append("resultStatus", this.resultStatus).append("resultStaffId", this.resultStaffId)
                .append("resultStaffName", this.resultStaffName).append("resultDate", this.resultDate).toString();
    }
}
