/*
 * Holds one small record as a mutable bean. Its String setters trim surrounding whitespace before
 * storing, and its String getters trim again on read, while the Long, Double and Date accessors
 * pass values through unchanged. equals, hashCode and toString are built with commons-lang
 * builders over the same 11 fields in the same order, and they read the raw fields rather than the
 * getters.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.google.gson.annotations.JsonAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseModel;
import com.velvenor.gxjobslearningsystem.utils.FullDateSeriallizer;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Trimming is the only normalization here; no method rejects blank or out-of-range values.
 */
public class RContractWavalueSub extends BaseModel {
    protected String id;
    protected Long orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;

    @JsonAdapter(FullDateSeriallizer.class)
    protected Date regDate;

    protected String memberCode;
    protected String mainId;
    protected String staffName;
    protected String staffId;
    /**
     * No range check: any value, including a negative one or NaN, is stored as given.
     */
    protected Double percent;
    /**
     * Stored and returned as given, because its setter and getter do not trim as the other String
     * accessors do.
     */
    protected String sWithdrawValue;

    public String getsWithdrawValue() {
        return sWithdrawValue;
    }

    public void setsWithdrawValue(String sWithdrawValue) {
        this.sWithdrawValue = sWithdrawValue;
    }

    /**
     * Leaves every field null.
     */
    public RContractWavalueSub() {
    }

    public String getId() {
        // Trims on read as well, so a value written straight into the protected field with spaces
        // still comes back trimmed, and null stays null. A field holding " A1 " is returned as
        // "A1", and "   " as the empty string.
        return id != null ? id.trim() : id;
    }

    /**
     * setId(" 7 ") stores "7". A blank argument becomes the empty string, not null, and null is
     * stored as null.
     */
    public void setId(String id) {
        if (id != null) {
            this.id = id.trim();
        } else {
            this.id = id;
        }
    }

    public Long getOrderNo() {
        // Both branches return the field unchanged, null included.
        return orderNo != null ? orderNo : orderNo;
    }

    /**
     * Both branches store the argument as given, so passing null clears the field.
     */
    public void setOrderNo(Long orderNo) {
        if (orderNo != null) {
            this.orderNo = orderNo;
        } else {
            this.orderNo = orderNo;
        }
    }

    public String getRemark() {
        return remark != null ? remark.trim() : remark;
    }

    public void setRemark(String remark) {
        if (remark != null) {
            this.remark = remark.trim();
        } else {
            this.remark = remark;
        }
    }

    public String getRegStaffId() {
        return regStaffId != null ? regStaffId.trim() : regStaffId;
    }

    public void setRegStaffId(String regStaffId) {
        if (regStaffId != null) {
            this.regStaffId = regStaffId.trim();
        } else {
            this.regStaffId = regStaffId;
        }
    }

    public String getRegStaffName() {
        return regStaffName != null ? regStaffName.trim() : regStaffName;
    }

    public void setRegStaffName(String regStaffName) {
        if (regStaffName != null) {
            this.regStaffName = regStaffName.trim();
        } else {
            this.regStaffName = regStaffName;
        }
    }

    public Date getRegDate() {
        return regDate != null ? regDate : regDate;
    }

    public void setRegDate(Date regDate) {
        if (regDate != null) {
            this.regDate = regDate;
        } else {
            this.regDate = regDate;
        }
    }

    public String getMemberCode() {
        return memberCode != null ? memberCode.trim() : memberCode;
    }

    public void setMemberCode(String memberCode) {
        if (memberCode != null) {
            this.memberCode = memberCode.trim();
        } else {
            this.memberCode = memberCode;
        }
    }

    /**
     * equals compares the stored field, which the setter has already trimmed, so it matches what
     * this getter returns unless the field was written directly.
     */
    public String getMainId() {
        return mainId != null ? mainId.trim() : mainId;
    }

    public void setMainId(String mainId) {
        if (mainId != null) {
            this.mainId = mainId.trim();
        } else {
            this.mainId = mainId;
        }
    }

    public String getStaffName() {
        return staffName != null ? staffName.trim() : staffName;
    }

    public void setStaffName(String staffName) {
        if (staffName != null) {
            this.staffName = staffName.trim();
        } else {
            this.staffName = staffName;
        }
    }

    public String getStaffId() {
        return staffId != null ? staffId.trim() : staffId;
    }

    public void setStaffId(String staffId) {
        if (staffId != null) {
            this.staffId = staffId.trim();
        } else {
            this.staffId = staffId;
        }
    }

    public Double getPercent() {
        return percent != null ? percent : percent;
    }

    /**
     * Either branch stores the value unchanged; no rounding or range check is applied.
     */
    public void setPercent(Double percent) {
        if (percent != null) {
            this.percent = percent;
        } else {
            this.percent = percent;
        }
    }

    /**
     * 重写equals方法比较两对象是否相等
     */
    @Override
    public boolean equals(final Object obj) {
        // null fails instanceof, so equals(null) is false. The comparison that follows uses the
        // raw fields, so a value written directly with spaces differs from the trimmed value a
        // setter would store.
        if (obj instanceof RContractWavalueSub == false) {
            return false;
        }
        final RContractWavalueSub other = (RContractWavalueSub) obj;
        return new EqualsBuilder()
                        .append(id, other.id)
                        .append(orderNo, other.orderNo)
                        .append(remark, other.remark)
                        .append(regStaffId, other.regStaffId)
                        .append(regStaffName, other.regStaffName)
                        .append(regDate, other.regDate)
                        .append(memberCode, other.memberCode)
                        .append(mainId, other.mainId)
                        .append(staffName, other.staffName)
                        .append(staffId, other.staffId)
                        .append(percent, other.percent)
                        .isEquals();
    }

    /**
     * 重hashCode写方法
     */
    @Override
    public int hashCode() {
        // Uses the same odd seed and multiplier as RContractWacc; HashCodeBuilder requires both to
        // be odd and nonzero.
        final int initNum = -82280557;
        final int multiplierNum = -700257973;
        // Hashes the same 11 fields that equals compares, in the same order, so equal instances
        // get equal hash codes. A null field adds 0 after the multiply.
        return new HashCodeBuilder(initNum, multiplierNum)
                        .append(id)
                        .append(orderNo)
                        .append(remark)
                        .append(regStaffId)
                        .append(regStaffName)
                        .append(regDate)
                        .append(memberCode)
                        .append(mainId)
                        .append(staffName)
                        .append(staffId)
                        .append(percent)
                        .toHashCode();
    }

    /**
     * 重写toString方法，用于输出属性的值
     */
    @Override
    public String toString() {
        // Prints the raw field values, so a String written directly with spaces shows them even
        // though its getter would trim.
        return new ToStringBuilder(this).append("id", id)
                        .append("orderNo", orderNo)
                        .append("remark", remark)
                        .append("regStaffId", regStaffId)
                        .append("regStaffName", regStaffName)
                        .append("regDate", regDate)
                        .append("memberCode", memberCode)
                        .append("mainId", mainId)
                        .append("staffName", staffName)
                        .append("staffId", staffId)
                        .append("percent", percent)
                        .toString();
    }

}
