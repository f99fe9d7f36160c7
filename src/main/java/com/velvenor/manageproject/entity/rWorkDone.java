/*
 * Holds one row of a per-item ledger of completed work quantities: the plan and project it belongs
 * to, the item name, its unit, and three quantities for total, completed and remaining work, plus
 * who registered it and when. Most text setters trim surrounding spaces before storing, and their
 * getters trim again on the way out. The date, the three quantities and the sort number pass
 * through unchanged. equals, hashCode and toString all read the same fifteen fields directly, so
 * two rWorkDone records are equal exactly when every one of those stored values matches.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 分项已完工量工程量台帐
 */
public class rWorkDone extends BaseModel {
    protected String id;//id，主键
    protected String remark;//备注
    protected String regStaffId;//登记人员id
    protected String regStaffName;//登记人员姓名
    protected String regDate;//登记时间
    protected String memberCode;//单位代码
    protected String planId;//维护计划id
    protected String planName;//维护计划名称
    protected String subentryName;//分项名称
    protected String munit;//计量单位
    /**
     * The three quantities are kept as strings and nothing here relates them; residualWorkAmount
     * is stored as given, not computed from workAmount minus makedWorkAmount.
     */
    protected String workAmount;//工作量
    protected String makedWorkAmount;//已完工量
    protected String residualWorkAmount;//剩余工作量
    protected String projectId;//项目id
    protected Long orderNo;//排序号

    /**
     * A non-null value is stored with leading and trailing whitespace removed, so " A01 " becomes
     * "A01"; null is stored as null rather than turned into an empty string.
     */
    public void setId(String val) {
        if (val != null) {
            this.id = val.trim();
        } else {
            this.id = val;
        }
    }

    /**
     * Trims again on read because the field is protected and may be assigned directly without
     * passing through the setter; null comes back as null.
     */
    public String getId() {
        if (id != null) {
            return id.trim();
        }
        return id;
    }

    /**
     * Both branches store the argument as is, so null is accepted and later returned by getOrderNo
     * as null, not zero.
     */
    public void setOrderNo(Long val) {
        if (val != null) {
            this.orderNo = val;
        } else {
            this.orderNo = val;
        }
    }

    public Long getOrderNo() {
        if (orderNo != null) {
            return orderNo;
        }
        return orderNo;
    }

    public void setRemark(String val) {
        if (val != null) {
            this.remark = val.trim();
        } else {
            this.remark = val;
        }
    }

    public String getRemark() {
        if (remark != null) {
            return remark.trim();
        }
        return remark;
    }

    public void setRegStaffId(String val) {
        if (val != null) {
            this.regStaffId = val.trim();
        } else {
            this.regStaffId = val;
        }
    }

    public String getRegStaffId() {
        if (regStaffId != null) {
            return regStaffId.trim();
        }
        return regStaffId;
    }

    public void setRegStaffName(String val) {
        if (val != null) {
            this.regStaffName = val.trim();
        } else {
            this.regStaffName = val;
        }
    }

    public String getRegStaffName() {
        if (regStaffName != null) {
            return regStaffName.trim();
        }
        return regStaffName;
    }

    /**
     * Unlike the other text setters this one does not trim, so a date string with a trailing space
     * keeps it and will not equal the same date without the space in equals.
     */
    public void setRegDate(String val) {
        if (val != null) {
            this.regDate = val;
        } else {
            this.regDate = val;
        }
    }

    public String getRegDate() {
        if (regDate != null) {
            return regDate;
        }
        return regDate;
    }

    public void setMemberCode(String val) {
        if (val != null) {
            this.memberCode = val.trim();
        } else {
            this.memberCode = val;
        }
    }

    public String getMemberCode() {
        if (memberCode != null) {
            return memberCode.trim();
        }
        return memberCode;
    }

    public void setProjectId(String val) {
        if (val != null) {
            this.projectId = val.trim();
        } else {
            this.projectId = val;
        }
    }

    public String getProjectId() {
        if (projectId != null) {
            return projectId.trim();
        }
        return projectId;
    }

    public void setPlanId(String val) {
        if (val != null) {
            this.planId = val.trim();
        } else {
            this.planId = val;
        }
    }

    public String getPlanId() {
        if (planId != null) {
            return planId.trim();
        }
        return planId;
    }

    public void setPlanName(String val) {
        if (val != null) {
            this.planName = val.trim();
        } else {
            this.planName = val;
        }
    }

    public String getPlanName() {
        if (planName != null) {
            return planName.trim();
        }
        return planName;
    }

    public void setSubentryName(String val) {
        if (val != null) {
            this.subentryName = val.trim();
        } else {
            this.subentryName = val;
        }
    }

    public String getSubentryName() {
        if (subentryName != null) {
            return subentryName.trim();
        }
        return subentryName;
    }

    public void setMunit(String val) {
        if (val != null) {
            this.munit = val.trim();
        } else {
            this.munit = val;
        }
    }

    public String getMunit() {
        if (munit != null) {
            return munit.trim();
        }
        return munit;
    }

    /**
     * Stored untrimmed and as text, so "5" and "5.0" are different values to equals and hashCode
     * even though they name the same quantity.
     */
    public void setWorkAmount(String val) {
        if (val != null) {
            this.workAmount = val;
        } else {
            this.workAmount = val;
        }
    }

    public String getWorkAmount() {
        if (workAmount != null) {
            return workAmount;
        }
        return workAmount;
    }

    public void setMakedWorkAmount(String val) {
        if (val != null) {
            this.makedWorkAmount = val;
        } else {
            this.makedWorkAmount = val;
        }
    }

    public String getMakedWorkAmount() {
        if (makedWorkAmount != null) {
            return makedWorkAmount;
        }
        return makedWorkAmount;
    }

    public void setResidualWorkAmount(String val) {
        if (val != null) {
            this.residualWorkAmount = val;
        } else {
            this.residualWorkAmount = val;
        }
    }

    public String getResidualWorkAmount() {
        if (residualWorkAmount != null) {
            return residualWorkAmount;
        }
        return residualWorkAmount;
    }

    /**
     * Returns false for null or any object that is not an rWorkDone, since instanceof fails on
     * null. The raw fields are compared, not the getters, so a value placed untrimmed into a
     * protected field by a subclass makes two records differ even when their getters return the
     * same text. super.equals is not called, so inherited BaseModel state plays no part.
     */
    public boolean equals(Object o) {
        if (!(o instanceof rWorkDone)) {
            return false;
        }
        rWorkDone rhs = (rWorkDone) o;
        return new EqualsBuilder().append(this.id, rhs.id).append(this.orderNo, rhs.orderNo).
                append(this.remark, rhs.remark).append(this.regStaffId, rhs.regStaffId).append(this.regStaffName, rhs.regStaffName).append(this.regDate, rhs.regDate).
                append(this.memberCode, rhs.memberCode).append(this.projectId, rhs.projectId).append(this.planId, rhs.planId).
                append(this.planName, rhs.planName).append(this.subentryName, rhs.subentryName).
                append(this.munit, rhs.munit).append(this.workAmount, rhs.workAmount).
                append(this.makedWorkAmount, rhs.makedWorkAmount).append(this.residualWorkAmount, rhs.residualWorkAmount).isEquals();
    }

    /**
     * Feeds the same fields in the same order as equals, which keeps equal records producing equal
     * hash codes; changing the field list in one method requires the same change in the other.
     */
    public int hashCode() {
        return new HashCodeBuilder(-82280557, -700257973).
                append(this.id).append(this.orderNo).append(this.remark).append(this.regStaffId).append(this.regStaffName).append(this.regDate).
                append(this.memberCode).append(this.projectId).append(this.planId).
                append(this.planName).append(this.subentryName).
                append(this.munit).append(this.workAmount).
                append(this.makedWorkAmount).append(this.residualWorkAmount).toHashCode();
    }

    /**
     * Lists every compared field by name, with null values shown by the builder's null marker
     * rather than omitted, so log output shows which field made two records differ.
     */
    public String toString() {
        return new ToStringBuilder(this).
                append("id", this.id).append("orderNo", this.orderNo).append("remark", this.remark).
                append("regStaffId", this.regStaffId).append("regStaffName", this.regStaffName).
                append("regDate", this.regDate).
                append("memberCode", this.memberCode).append("projectId", this.projectId).
                append("planId", this.planId).
                append("planName", this.planName).append("subentryName", this.subentryName).
                append("munit", this.munit).append("workAmount", this.workAmount).
                append("makedWorkAmount", this.makedWorkAmount).append("residualWorkAmount", this.residualWorkAmount).toString();
    }
}
