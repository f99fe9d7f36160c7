/*
 * Holds one detail line of a distribution as fields behind accessors and extends BaseModel. Every
 * String setter trims leading and trailing whitespace before storing, and every String getter
 * trims again on the way out, so " M-01 " is kept and returned as "M-01" while null passes through
 * as null. The Long, Double and Date accessors store and return values unchanged. regDate is
 * converted for Gson by FullDateSeriallizer. equals, hashCode and toString are built with
 * commons-lang builders over the same twenty fields in the same order, reading the fields directly
 * rather than through the getters.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.google.gson.annotations.JsonAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseModel;
import com.velvenor.gxjobslearningsystem.utils.FullDateSeriallizer;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Distribution_Detail_sub
 */
public class RDistributionDetailSub extends BaseModel {
    /**
     * When Gson builds this object it writes fields by reflection rather than through setters, so
     * a deserialized " X " stays untrimmed here. getId still returns "X", but equals and hashCode
     * see the raw text.
     */
    protected String id;
    /**
     * orderNo is a Long, so it orders numerically, unlike the String order numbers in RDeviceList;
     * null means unset.
     */
    protected Long orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    /**
     * Gson hands this field to FullDateSeriallizer instead of using its default Date handling, so
     * the date's JSON text format is decided in that class.
     */
    @JsonAdapter(FullDateSeriallizer.class)
    protected java.util.Date regDate;
    protected String memberCode;
    protected String memberName;
    protected String mainId;
    protected String materialId;
    protected String materialName;
    protected String mtype;
    protected String munit;
    /**
     * The quantity fields are boxed Doubles, so each may be null; nothing here relates them to one
     * another or checks their sign.
     */
    protected Double mnumber;
    protected Double handleMnumber;
    protected Double shippedMnumber;
    protected Double thisShippedMnumber;
    protected Double returnMnumber;
    /**
     * subId and subType are kept after trimming, with no link to mainId checked here.
     */
    protected String subId;
    protected String subType;

    /**
     * Trimming on read only matters when the field was written without the setter; a value set
     * through setId is already trimmed.
     */
    public String getId() {
        if (id != null) {
            return id.trim();
        }
        return id;
    }

    /**
     * An all-whitespace id becomes the empty string, not null, so a later null check will not
     * catch it.
     */
    public void setId(String id) {
        if (id != null) {
            this.id = id.trim();
        } else {
            this.id = id;
        }
    }

    /**
     * Both branches return the same field, so null comes back as null, and unboxing it to long
     * throws NullPointerException.
     */
    public Long getOrderNo() {
        if (orderNo != null) {
            return orderNo;
        }
        return orderNo;
    }

    public void setOrderNo(Long orderNo) {
        if (orderNo != null) {
            this.orderNo = orderNo;
        } else {
            this.orderNo = orderNo;
        }
    }

    public String getRemark() {
        if (remark != null) {
            return remark.trim();
        }
        return remark;
    }

    public void setRemark(String remark) {
        if (remark != null) {
            this.remark = remark.trim();
        } else {
            this.remark = remark;
        }
    }

    public String getRegStaffId() {
        if (regStaffId != null) {
            return regStaffId.trim();
        }
        return regStaffId;
    }

    public void setRegStaffId(String regStaffId) {
        if (regStaffId != null) {
            this.regStaffId = regStaffId.trim();
        } else {
            this.regStaffId = regStaffId;
        }
    }

    public String getRegStaffName() {
        if (regStaffName != null) {
            return regStaffName.trim();
        }
        return regStaffName;
    }

    public void setRegStaffName(String regStaffName) {
        if (regStaffName != null) {
            this.regStaffName = regStaffName.trim();
        } else {
            this.regStaffName = regStaffName;
        }
    }

    /**
     * Returns the stored Date object itself, so changing it through the returned reference alters
     * this record and its hashCode.
     */
    public java.util.Date getRegDate() {
        if (regDate != null) {
            return regDate;
        }
        return regDate;
    }

    /**
     * Keeps the caller's Date instance rather than a copy, so later changes the caller makes to
     * that object show up here.
     */
    public void setRegDate(java.util.Date regDate) {
        if (regDate != null) {
            this.regDate = regDate;
        } else {
            this.regDate = regDate;
        }
    }

    public String getMemberCode() {
        if (memberCode != null) {
            return memberCode.trim();
        }
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        if (memberCode != null) {
            this.memberCode = memberCode.trim();
        } else {
            this.memberCode = memberCode;
        }
    }

    public String getMemberName() {
        if (memberName != null) {
            return memberName.trim();
        }
        return memberName;
    }

    public void setMemberName(String memberName) {
        if (memberName != null) {
            this.memberName = memberName.trim();
        } else {
            this.memberName = memberName;
        }
    }

    public String getMainId() {
        if (mainId != null) {
            return mainId.trim();
        }
        return mainId;
    }

    public void setMainId(String mainId) {
        if (mainId != null) {
            this.mainId = mainId.trim();
        } else {
            this.mainId = mainId;
        }
    }

    public String getMaterialId() {
        if (materialId != null) {
            return materialId.trim();
        }
        return materialId;
    }

    public void setMaterialId(String materialId) {
        if (materialId != null) {
            this.materialId = materialId.trim();
        } else {
            this.materialId = materialId;
        }
    }

    public String getMaterialName() {
        if (materialName != null) {
            return materialName.trim();
        }
        return materialName;
    }

    /**
     * String.trim removes characters up to U+0020 from both ends, so "\tbolt \n" is stored as
     * "bolt", but non-breaking spaces are kept.
     */
    public void setMaterialName(String materialName) {
        if (materialName != null) {
            this.materialName = materialName.trim();
        } else {
            this.materialName = materialName;
        }
    }

    public String getMtype() {
        if (mtype != null) {
            return mtype.trim();
        }
        return mtype;
    }

    public void setMtype(String mtype) {
        if (mtype != null) {
            this.mtype = mtype.trim();
        } else {
            this.mtype = mtype;
        }
    }

    public String getMunit() {
        if (munit != null) {
            return munit.trim();
        }
        return munit;
    }

    public void setMunit(String munit) {
        if (munit != null) {
            this.munit = munit.trim();
        } else {
            this.munit = munit;
        }
    }

    /**
     * Passes the stored Double through unchanged in either branch, and null is returned as null.
     */
    public Double getMnumber() {
        if (mnumber != null) {
            return mnumber;
        }
        return mnumber;
    }

    public void setMnumber(Double mnumber) {
        if (mnumber != null) {
            this.mnumber = mnumber;
        } else {
            this.mnumber = mnumber;
        }
    }

    public Double getHandleMnumber() {
        if (handleMnumber != null) {
            return handleMnumber;
        }
        return handleMnumber;
    }

    public void setHandleMnumber(Double handleMnumber) {
        if (handleMnumber != null) {
            this.handleMnumber = handleMnumber;
        } else {
            this.handleMnumber = handleMnumber;
        }
    }

    public Double getShippedMnumber() {
        if (shippedMnumber != null) {
            return shippedMnumber;
        }
        return shippedMnumber;
    }

    public void setShippedMnumber(Double shippedMnumber) {
        if (shippedMnumber != null) {
            this.shippedMnumber = shippedMnumber;
        } else {
            this.shippedMnumber = shippedMnumber;
        }
    }

    public Double getThisShippedMnumber() {
        if (thisShippedMnumber != null) {
            return thisShippedMnumber;
        }
        return thisShippedMnumber;
    }

    public void setThisShippedMnumber(Double thisShippedMnumber) {
        if (thisShippedMnumber != null) {
            this.thisShippedMnumber = thisShippedMnumber;
        } else {
            this.thisShippedMnumber = thisShippedMnumber;
        }
    }

    public Double getReturnMnumber() {
        if (returnMnumber != null) {
            return returnMnumber;
        }
        return returnMnumber;
    }

    public void setReturnMnumber(Double returnMnumber) {
        if (returnMnumber != null) {
            this.returnMnumber = returnMnumber;
        } else {
            this.returnMnumber = returnMnumber;
        }
    }

    public String getSubId() {
        if (subId != null) {
            return subId.trim();
        }
        return subId;
    }

    public void setSubId(String subId) {
        if (subId != null) {
            this.subId = subId.trim();
        } else {
            this.subId = subId;
        }
    }

    public String getSubType() {
        if (subType != null) {
            return subType.trim();
        }
        return subType;
    }

    public void setSubType(String subType) {
        if (subType != null) {
            this.subType = subType.trim();
        } else {
            this.subType = subType;
        }
    }

    /**
     * ToStringBuilder's default style prints the class name, an identity hash and each field as
     * name=value, showing null fields as <null>. It reads fields directly, so raw untrimmed values
     * appear exactly as stored.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", id)
                .append("orderNo", orderNo)
                .append("remark", remark)
                .append("regStaffId", regStaffId)
                .append("regStaffName", regStaffName)
                .append("regDate", regDate)
                .append("memberCode", memberCode)
                .append("memberName", memberName)
                .append("mainId", mainId)
                .append("materialId", materialId)
                .append("materialName", materialName)
                .append("mtype", mtype)
                .append("munit", munit)
                .append("mnumber", mnumber)
                .append("handleMnumber", handleMnumber)
                .append("shippedMnumber", shippedMnumber)
                .append("thisShippedMnumber", thisShippedMnumber)
                .append("returnMnumber", returnMnumber)
                .append("subId", subId)
                .append("subType", subType)
                .toString();
    }

    /**
     * HashCodeBuilder starts from the first seed, and for each field in turn it multiplies the
     * running total by the second seed and adds that field's hash. A null field adds nothing. Both
     * seeds are fixed odd numbers, as the builder requires. The field list matches equals, so
     * equal objects hash alike.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(-82280557, -700257973)
                .append(id)
                .append(orderNo)
                .append(remark)
                .append(regStaffId)
                .append(regStaffName)
                .append(regDate)
                .append(memberCode)
                .append(memberName)
                .append(mainId)
                .append(materialId)
                .append(materialName)
                .append(mtype)
                .append(munit)
                .append(mnumber)
                .append(handleMnumber)
                .append(shippedMnumber)
                .append(thisShippedMnumber)
                .append(returnMnumber)
                .append(subId)
                .append(subType)
                .toHashCode();
    }

    /**
     * Two records are equal only when all twenty fields match by their own equals, with two nulls
     * counting as a match. Double values follow Double.equals, so 0.0 and -0.0 differ.
     */
    @Override
    public boolean equals(Object other) {
        // null fails the instanceof test, so equals(null) returns false without reading any field.
        if (!(other instanceof RDistributionDetailSub)) {
            return false;
        }
        RDistributionDetailSub rhs = ((RDistributionDetailSub) other);
        // EqualsBuilder skips the remaining comparisons after the first mismatch, so field order
        // affects only speed, not the result.
        return new EqualsBuilder()
                .append(id, rhs.id)
                .append(orderNo, rhs.orderNo)
                .append(remark, rhs.remark)
                .append(regStaffId, rhs.regStaffId)
                .append(regStaffName, rhs.regStaffName)
                .append(regDate, rhs.regDate)
                .append(memberCode, rhs.memberCode)
                .append(memberName, rhs.memberName)
                .append(mainId, rhs.mainId)
                .append(materialId, rhs.materialId)
                .append(materialName, rhs.materialName)
                .append(mtype, rhs.mtype)
                .append(munit, rhs.munit)
                .append(mnumber, rhs.mnumber)
                .append(handleMnumber, rhs.handleMnumber)
                .append(shippedMnumber, rhs.shippedMnumber)
                .append(thisShippedMnumber, rhs.thisShippedMnumber)
                .append(returnMnumber, rhs.returnMnumber)
                .append(subId, rhs.subId)
                .append(subType, rhs.subType)
                .isEquals();
    }

}
