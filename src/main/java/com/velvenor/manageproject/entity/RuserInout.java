/*
 * Holds one entry or exit record of a worker on a project, as a BaseModel of string fields, an
 * order number and two edit-permission fields. Ten string setters trim on write, and their getters
 * trim again on read. Values therefore come back without surrounding whitespace even if a
 * protected field was assigned directly. regDate, submitTime and the two edit-permission fields
 * are kept as given. equals, hashCode and toString all walk the same thirteen fields and leave out
 * canUpdated and canUpdatedInfo, so edit permission never affects equality or hash lookups.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;
import com.velvenor.manageproject.utils.MyStringUtil;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 工程项目劳务信息
 */
public class RuserInout extends BaseModel {
    /**
     * The two values the status field is expected to hold; isIn tests only against TYPE_IN.
     */
    public static final String TYPE_IN = "in";  //进场人
    public static final String TYPE_OUT = "out";  //撤场人

    protected String memberCode;  //人员编码
    protected String belongMemberCode;  //人员所属的代码
    protected String belongMemberName;  //人员所属的名称
    protected String status;  //状态（in进场、out 撤场 ）
    protected String personInfo;  //人员信息
    /**
     * Stored and returned exactly as set, without trimming, unlike most other string fields here.
     */
    protected String submitTime;  //进撤场日期
    protected String projectId;  //项目代码
    protected String id;  //主键ID
    protected Long orderNo;  // 排序号
    protected String remark;  // 备注
    protected String regStaffId;  // 登记人ID
    protected String regStaffName;  // 登记人姓名
    protected String regDate;  // 登记日期
    /**
     * Not part of equals, hashCode or toString, so two records that differ only here compare
     * equal.
     */
    protected String canUpdated;  // 是否可以修改
    protected String canUpdatedInfo;  // 当不可以修改时，这个字段表示不可以修改的信息

    /**
     * Static, so callers can test a raw status string without building a record; the comparison is
     * delegated to MyStringUtil.equalsTrimmed with TYPE_IN as the first argument. There is no
     * counterpart for TYPE_OUT, so callers needing that test compare against TYPE_OUT themselves.
     */
    public static boolean isIn(String type) {
        return MyStringUtil.equalsTrimmed(TYPE_IN, type);
    }

    /**
     * The two edit-permission fields are stored and returned without trimming, unlike the
     * identifier and name fields.
     */
    public String getCanUpdated() {
        return canUpdated;
    }

    public void setCanUpdated(String canUpdated) {
        this.canUpdated = canUpdated;
    }

    public String getCanUpdatedInfo() {
        return canUpdatedInfo;
    }

    public void setCanUpdatedInfo(String canUpdatedInfo) {
        this.canUpdatedInfo = canUpdatedInfo;
    }

    /**
     * Trims again on read because the field is protected and can be assigned without going through
     * setId; null is returned as null. Example: a field holding " R7 " is returned as "R7".
     */
    public String getId() {
        if (id != null) {
            return id.trim();
        } else {
            return id;
        }
    }

    /**
     * Trims before storing, so setId("  R7 ") stores "R7"; null is stored as null rather than
     * rejected.
     */
    public void setId(String id) {
        if (id != null) {
            this.id = id.trim();
        } else {
            this.id = id;
        }
    }

    /**
     * Returns the stored Long as is; null means no order number, and unboxing it to a primitive
     * long would throw NullPointerException.
     */
    public Long getOrderNo() {
        if (orderNo != null) {
            return orderNo;
        } else {
            return orderNo;
        }
    }

    /**
     * Accepts null and stores it, clearing any earlier order number.
     */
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
        } else {
            return remark;
        }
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
        } else {
            return regStaffId;
        }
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
        } else {
            return regStaffName;
        }
    }

    public void setRegStaffName(String regStaffName) {
        if (regStaffName != null) {
            this.regStaffName = regStaffName.trim();
        } else {
            this.regStaffName = regStaffName;
        }
    }

    /**
     * Returned untrimmed, so any whitespace passed to setRegDate is kept.
     */
    public String getRegDate() {
        if (regDate != null) {
            return regDate;
        } else {
            return regDate;
        }
    }

    public void setRegDate(String regDate) {
        if (regDate != null) {
            this.regDate = regDate;
        } else {
            this.regDate = regDate;
        }
    }

    public String getMemberCode() {
        if (memberCode != null) {
            return memberCode.trim();
        } else {
            return memberCode;
        }
    }

    public void setMemberCode(String memberCode) {
        if (memberCode != null) {
            this.memberCode = memberCode.trim();
        } else {
            this.memberCode = memberCode;
        }
    }

    public String getBelongMemberCode() {
        if (belongMemberCode != null) {
            return belongMemberCode.trim();
        } else {
            return belongMemberCode;
        }
    }

    public void setBelongMemberCode(String belongMemberCode) {
        if (belongMemberCode != null) {
            this.belongMemberCode = belongMemberCode.trim();
        } else {
            this.belongMemberCode = belongMemberCode;
        }
    }

    public String getBelongMemberName() {
        if (belongMemberName != null) {
            return belongMemberName.trim();
        } else {
            return belongMemberName;
        }
    }

    public void setBelongMemberName(String belongMemberName) {
        if (belongMemberName != null) {
            this.belongMemberName = belongMemberName.trim();
        } else {
            this.belongMemberName = belongMemberName;
        }
    }

    /**
     * Trimmed on read, so a field holding " in " comes back as "in" and then matches TYPE_IN with
     * a plain equals.
     */
    public String getStatus() {
        if (status != null) {
            return status.trim();
        } else {
            return status;
        }
    }

    public void setStatus(String status) {
        if (status != null) {
            this.status = status.trim();
        } else {
            this.status = status;
        }
    }

    public String getPersonInfo() {
        if (personInfo != null) {
            return personInfo.trim();
        } else {
            return personInfo;
        }
    }

    public void setPersonInfo(String personInfo) {
        if (personInfo != null) {
            this.personInfo = personInfo.trim();
        } else {
            this.personInfo = personInfo;
        }
    }

    public String getSubmitTime() {
        if (submitTime != null) {
            return submitTime;
        } else {
            return submitTime;
        }
    }

    public void setSubmitTime(String submitTime) {
        if (submitTime != null) {
            this.submitTime = submitTime;
        } else {
            this.submitTime = submitTime;
        }
    }

    public String getProjectId() {
        if (projectId != null) {
            return projectId.trim();
        } else {
            return projectId;
        }
    }

    public void setProjectId(String projectId) {
        if (projectId != null) {
            this.projectId = projectId.trim();
        } else {
            this.projectId = projectId;
        }
    }

    /**
     * Returns false for null or any non-RuserInout object and accepts subclasses through the
     * instanceof test. Fields are compared directly, not through the trimming getters, and no
     * BaseModel state is consulted. Example: two records alike except for canUpdated are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RuserInout)) {
            return false;
        }

        final RuserInout other = (RuserInout) o;

        return new EqualsBuilder()
                .append(this.id, other.id)
                .append(this.orderNo, other.orderNo)
                .append(this.remark, other.remark)
                .append(this.regStaffId, other.regStaffId)
                .append(this.regStaffName, other.regStaffName)
                .append(this.regDate, other.regDate)
                .append(this.memberCode, other.memberCode)
                .append(this.belongMemberCode, other.belongMemberCode)
                .append(this.belongMemberName, other.belongMemberName)
                .append(this.status, other.status)
                .append(this.personInfo, other.personInfo)
                .append(this.submitTime, other.submitTime)
                .append(this.projectId, other.projectId)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields as equals, so equal records get equal hash codes. The
        // builder takes the first number as its start value and the second as its multiplier, and
        // it requires both to be odd and non-zero.
        return new HashCodeBuilder(-82280557, -700257973)
                .append(this.id)
                .append(this.orderNo)
                .append(this.remark)
                .append(this.regStaffId)
                .append(this.regStaffName)
                .append(this.regDate)
                .append(this.memberCode)
                .append(this.belongMemberCode)
                .append(this.belongMemberName)
                .append(this.status)
                .append(this.personInfo)
                .append(this.submitTime)
                .append(this.projectId)
                .toHashCode();
    }

    @Override
    public String toString() {
        // Renders the class name and identity hash, then name=value pairs of the raw fields in the
        // default ToStringBuilder style; the edit-permission fields are not printed.
        return new ToStringBuilder(this)
                .append("id", this.id)
                .append("orderNo", this.orderNo)
                .append("remark", this.remark)
                .append("regStaffId", this.regStaffId)
                .append("regStaffName", this.regStaffName)
                .append("regDate", this.regDate)
                .append("memberCode", this.memberCode)
                .append("belongMemberCode", this.belongMemberCode)
                .append("belongMemberName", this.belongMemberName)
                .append("status", this.status)
                .append("personInfo", this.personInfo)
                .append("submitTime", this.submitTime)
                .append("projectId", this.projectId)
                .toString();
    }
}
