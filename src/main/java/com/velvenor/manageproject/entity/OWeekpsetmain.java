/*
 * Holds one record whose String fields are trimmed on the way in and again on the way out. Each
 * setter stores a trimmed copy of a non-null argument and keeps null as null. Each getter trims
 * again, which only matters when a protected field was assigned directly. regDate is the one
 * exception and passes through untouched both ways. equals, hashCode and toString read the raw
 * fields, not the getters, over every field declared here.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * As in OMembers, no method here calls super, so any BaseModel state is ignored by equality.
 */
public class OWeekpsetmain extends BaseModel
{

    protected String id;
    /**
     * orderNo is a String, so any ordering by it is textual: "10" sorts before "9".
     */
    protected String orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    protected String regDate;
    protected String memberCode;
    protected String mainId;
    protected String projectKindCode;
    protected String dimension;
    protected String projectKindName;

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        // Trims on read as well, so a value placed directly in the protected field by package or
        // subclass code, e.g. " 7 ", still comes back as "7".
        if (id!= null) {
            return id.trim();
        }
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(String id) {
        // A non-null argument is trimmed before it is stored, so setId("  42 ") stores "42" and
        // setId("   ") stores an empty string rather than null; null itself stays null.
        if ((id!= null)) {
            this.id = id .trim();
        } else {
            this.id = id;
        }
    }

    /**
     * 
     * @return
     *     The orderNo
     */
    public String getOrderNo() {
        if (orderNo!= null) {
            return orderNo.trim();
        }
        return orderNo;
    }

    /**
     * 
     * @param orderNo
     *     The orderNo
     */
    public void setOrderNo(String orderNo) {
        if ((orderNo!= null)) {
            this.orderNo = orderNo .trim();
        } else {
            this.orderNo = orderNo;
        }
    }

    /**
     * 
     * @return
     *     The remark
     */
    public String getRemark() {
        if (remark!= null) {
            return remark.trim();
        }
        return remark;
    }

    /**
     * 
     * @param remark
     *     The remark
     */
    public void setRemark(String remark) {
        if ((remark!= null)) {
            this.remark = remark .trim();
        } else {
            this.remark = remark;
        }
    }

    /**
     * 
     * @return
     *     The regStaffId
     */
    public String getRegStaffId() {
        if (regStaffId!= null) {
            return regStaffId.trim();
        }
        return regStaffId;
    }

    /**
     * 
     * @param regStaffId
     *     The regStaffId
     */
    public void setRegStaffId(String regStaffId) {
        if ((regStaffId!= null)) {
            this.regStaffId = regStaffId .trim();
        } else {
            this.regStaffId = regStaffId;
        }
    }

    /**
     * 
     * @return
     *     The regStaffName
     */
    public String getRegStaffName() {
        if (regStaffName!= null) {
            return regStaffName.trim();
        }
        return regStaffName;
    }

    /**
     * 
     * @param regStaffName
     *     The regStaffName
     */
    public void setRegStaffName(String regStaffName) {
        if ((regStaffName!= null)) {
            this.regStaffName = regStaffName .trim();
        } else {
            this.regStaffName = regStaffName;
        }
    }

    /**
     * 
     * @return
     *     The regDate
     */
    public String getRegDate() {
        // regDate is returned exactly as stored, with no trimming, unlike every other getter in
        // this class.
        if (regDate!= null) {
            return regDate;
        }
        return regDate;
    }

    /**
     * 
     * @param regDate
     *     The regDate
     */
    public void setRegDate(String regDate) {
        // Stores the argument unchanged whichever branch runs, so " x " keeps its spaces.
        if ((regDate!= null)) {
            this.regDate = regDate;
        } else {
            this.regDate = regDate;
        }
    }

    /**
     * 
     * @return
     *     The memberCode
     */
    public String getMemberCode() {
        if (memberCode!= null) {
            return memberCode.trim();
        }
        return memberCode;
    }

    /**
     * 
     * @param memberCode
     *     The memberCode
     */
    public void setMemberCode(String memberCode) {
        if ((memberCode!= null)) {
            this.memberCode = memberCode .trim();
        } else {
            this.memberCode = memberCode;
        }
    }

    /**
     * 
     * @return
     *     The mainId
     */
    public String getMainId() {
        if (mainId!= null) {
            return mainId.trim();
        }
        return mainId;
    }

    /**
     * 
     * @param mainId
     *     The mainId
     */
    public void setMainId(String mainId) {
        if ((mainId!= null)) {
            this.mainId = mainId .trim();
        } else {
            this.mainId = mainId;
        }
    }

    /**
     * 
     * @return
     *     The projectKindCode
     */
    public String getProjectKindCode() {
        if (projectKindCode!= null) {
            return projectKindCode.trim();
        }
        return projectKindCode;
    }

    /**
     * 
     * @param projectKindCode
     *     The projectKindCode
     */
    public void setProjectKindCode(String projectKindCode) {
        if ((projectKindCode!= null)) {
            this.projectKindCode = projectKindCode.trim();
        } else {
            this.projectKindCode = projectKindCode;
        }
    }

    /**
     * 
     * @return
     *     The dimension
     */
    public String getDimension() {
        if (dimension!= null) {
            return dimension.trim();
        }
        return dimension;
    }

    /**
     * 
     * @param dimension
     *     The dimension
     */
    public void setDimension(String dimension) {
        if ((dimension!= null)) {
            this.dimension = dimension.trim();
        } else {
            this.dimension = dimension;
        }
    }

    /**
     *
     * @return
     *     The projectKindName
     */
    public String getProjectKindName() {
        if (projectKindName!= null) {
            return projectKindName.trim();
        }
        return projectKindName;
    }

    /**
     *
     * @param projectKindName
     *     The projectKindName
     */
    public void setProjectKindName(String projectKindName) {
        if ((projectKindName!= null)) {
            this.projectKindName = projectKindName.trim();
        } else {
            this.projectKindName = projectKindName;
        }
    }



    /**
     * Compares the raw fields rather than the trimming getters, so an object whose id was assigned
     * directly as " 7" is not equal to one given "7" through setId, even though both getId calls
     * return "7".
     */
    public boolean equals(Object other) {
        if ((other instanceof OWeekpsetmain) == false) {
            return false;
        }
        OWeekpsetmain rhs = ((OWeekpsetmain) other);
        // All eleven declared fields take part, regDate included with whatever whitespace it was
        // given.
        return new EqualsBuilder().append(this.id, rhs.id).append(this.orderNo, rhs.orderNo).append(this.remark, rhs.remark).append(this.regStaffId, rhs.regStaffId).append(this.regStaffName, rhs.regStaffName).append(this.regDate, rhs.regDate).append(this.memberCode, rhs.memberCode).append(this.mainId, rhs.mainId).append(this.projectKindCode, rhs.projectKindCode).append(this.dimension, rhs.dimension).append(this.projectKindName, rhs.projectKindName).isEquals();
    }

    /**
     * Uses the same seeds and builder rules as OMembers, over the same field list as equals, so
     * equal objects hash alike.
     */
    public int hashCode() {
        return new HashCodeBuilder(-82280557, -700257973).append(this.id).append(this.orderNo).append(this.remark).append(this.regStaffId).append(this.regStaffName).append(this.regDate).append(this.memberCode).append(this.mainId).append(this.projectKindCode).append(this.dimension).append(this.projectKindName).toHashCode();
    }

    /**
     * Prints the raw field values, so untrimmed text from a direct field assignment shows up here
     * even though the getters would trim it.
     */
    public String toString() {
        return new ToStringBuilder(this).append("id", this.id).append("orderNo", this.orderNo).append("remark", this.remark).append("regStaffId", this.regStaffId).append("regStaffName", this.regStaffName).append("regDate", this.regDate).append("memberCode", this.memberCode).append("mainId", this.mainId).append("projectKindCode", this.projectKindCode).append("dimension", this.dimension).append("projectKindName", this.projectKindName).toString();
    }

}
