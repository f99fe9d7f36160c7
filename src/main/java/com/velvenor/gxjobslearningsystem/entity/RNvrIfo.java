/*
 * Holds one record of text, number, coordinate and date fields and carries it through Gson, where
 * both Date fields are handled by FullDateSeriallizer. Every String setter trims its argument and
 * every String getter trims again, while null passes through untouched both ways; Long, Double and
 * Date values are stored and returned as given. equals, hashCode and toString each read the raw
 * fields directly, all in declaration order, so two records filled through the setters are equal
 * exactly when every stored value matches. The fields are protected, so subclasses and classes in
 * this package can write them without the setters' trimming.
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
 * Nothing held by BaseModel takes part in equals, hashCode or toString below, since none of them
 * calls the superclass version.
 */
public class RNvrIfo extends BaseModel {
    /**
     * A String field written through its setter holds trimmed text; a value made only of spaces is
     * stored as an empty string, not as null.
     */
    protected String id;
    protected Long orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    /**
     * Gson serializes this field through FullDateSeriallizer instead of its default Date handling.
     */
    @JsonAdapter(FullDateSeriallizer.class)
    protected Date regDate;
    protected String memberCode;
    protected String nvrName;
    protected String nvrVersion;
    protected String nvrManu;
    protected String projectId;
    protected String projectName;
    protected String proPrinId;
    protected String proPrinName;
    protected String workArea;
    /**
     * Longitude and latitude are nullable Doubles with no range check, so any value, including NaN
     * or infinity, is kept as set.
     */
    protected Double workLon;
    protected Double workLat;
    protected String nvrIp;
    protected String nvrPort;
    protected Long interNum;
    protected String nvrAccount;
    protected String nvrPass;
    protected String dataStatus;
    protected String checkStaffId;
    protected String checkStaffName;
    /**
     * Goes through the same adapter as regDate, so both dates are handled alike in JSON.
     */
    @JsonAdapter(FullDateSeriallizer.class)
    protected Date checkDate;
    protected String ext1;
    protected String ext2;
    protected String ext3;

    /**
     * Trims before storing: setId("  A7 ") stores "A7" and setId("   ") stores ""; null is stored
     * as null rather than rejected.
     */
    public void setId(String value) {
        if (value != null) {
            this.id = value.trim();
        } else {
            this.id = value;
        }
    }

    /**
     * Trims again on read; this only changes the result when the field was written directly rather
     * than through setId.
     */
    public String getId() {
        if (this.id != null) {
            return this.id.trim();
        }
        return this.id;
    }

    /**
     * Both branches store the argument unchanged, so null and any Long, including zero or
     * negatives, are accepted.
     */
    public void setOrderNo(Long value) {
        if (value != null) {
            this.orderNo = value;
        } else {
            this.orderNo = value;
        }
    }

    public Long getOrderNo() {
        if (this.orderNo != null) {
            return this.orderNo;
        }
        return this.orderNo;
    }

    public void setRemark(String value) {
        if (value != null) {
            this.remark = value.trim();
        } else {
            this.remark = value;
        }
    }

    public String getRemark() {
        if (this.remark != null) {
            return this.remark.trim();
        }
        return this.remark;
    }

    public void setRegStaffId(String value) {
        if (value != null) {
            this.regStaffId = value.trim();
        } else {
            this.regStaffId = value;
        }
    }

    public String getRegStaffId() {
        if (this.regStaffId != null) {
            return this.regStaffId.trim();
        }
        return this.regStaffId;
    }

    public void setRegStaffName(String value) {
        if (value != null) {
            this.regStaffName = value.trim();
        } else {
            this.regStaffName = value;
        }
    }

    public String getRegStaffName() {
        if (this.regStaffName != null) {
            return this.regStaffName.trim();
        }
        return this.regStaffName;
    }

    /**
     * Keeps the caller's Date object itself, not a copy, so later changes to that object show
     * through getRegDate and also shift equals and hashCode.
     */
    public void setRegDate(Date value) {
        if (value != null) {
            this.regDate = value;
        } else {
            this.regDate = value;
        }
    }

    /**
     * Both branches return the same Date reference the field holds, so a caller changing it
     * changes this record.
     */
    public Date getRegDate() {
        if (this.regDate != null) {
            return this.regDate;
        }
        return this.regDate;
    }

    public void setMemberCode(String value) {
        if (value != null) {
            this.memberCode = value.trim();
        } else {
            this.memberCode = value;
        }
    }

    public String getMemberCode() {
        if (this.memberCode != null) {
            return this.memberCode.trim();
        }
        return this.memberCode;
    }

    public void setNvrName(String value) {
        if (value != null) {
            this.nvrName = value.trim();
        } else {
            this.nvrName = value;
        }
    }

    public String getNvrName() {
        if (this.nvrName != null) {
            return this.nvrName.trim();
        }
        return this.nvrName;
    }

    public void setNvrVersion(String value) {
        if (value != null) {
            this.nvrVersion = value.trim();
        } else {
            this.nvrVersion = value;
        }
    }

    public String getNvrVersion() {
        if (this.nvrVersion != null) {
            return this.nvrVersion.trim();
        }
        return this.nvrVersion;
    }

    public void setNvrManu(String value) {
        if (value != null) {
            this.nvrManu = value.trim();
        } else {
            this.nvrManu = value;
        }
    }

    public String getNvrManu() {
        if (this.nvrManu != null) {
            return this.nvrManu.trim();
        }
        return this.nvrManu;
    }

    public void setProjectId(String value) {
        if (value != null) {
            this.projectId = value.trim();
        } else {
            this.projectId = value;
        }
    }

    public String getProjectId() {
        if (this.projectId != null) {
            return this.projectId.trim();
        }
        return this.projectId;
    }

    public void setProjectName(String value) {
        if (value != null) {
            this.projectName = value.trim();
        } else {
            this.projectName = value;
        }
    }

    public String getProjectName() {
        if (this.projectName != null) {
            return this.projectName.trim();
        }
        return this.projectName;
    }

    public void setProPrinId(String value) {
        if (value != null) {
            this.proPrinId = value.trim();
        } else {
            this.proPrinId = value;
        }
    }

    public String getProPrinId() {
        if (this.proPrinId != null) {
            return this.proPrinId.trim();
        }
        return this.proPrinId;
    }

    public void setProPrinName(String value) {
        if (value != null) {
            this.proPrinName = value.trim();
        } else {
            this.proPrinName = value;
        }
    }

    public String getProPrinName() {
        if (this.proPrinName != null) {
            return this.proPrinName.trim();
        }
        return this.proPrinName;
    }

    public void setWorkArea(String value) {
        if (value != null) {
            this.workArea = value.trim();
        } else {
            this.workArea = value;
        }
    }

    public String getWorkArea() {
        if (this.workArea != null) {
            return this.workArea.trim();
        }
        return this.workArea;
    }

    public void setWorkLon(Double value) {
        if (value != null) {
            this.workLon = value;
        } else {
            this.workLon = value;
        }
    }

    public Double getWorkLon() {
        if (this.workLon != null) {
            return this.workLon;
        }
        return this.workLon;
    }

    public void setWorkLat(Double value) {
        if (value != null) {
            this.workLat = value;
        } else {
            this.workLat = value;
        }
    }

    public Double getWorkLat() {
        if (this.workLat != null) {
            return this.workLat;
        }
        return this.workLat;
    }

    public void setNvrIp(String value) {
        if (value != null) {
            this.nvrIp = value.trim();
        } else {
            this.nvrIp = value;
        }
    }

    public String getNvrIp() {
        if (this.nvrIp != null) {
            return this.nvrIp.trim();
        }
        return this.nvrIp;
    }

    /**
     * The port is kept as text and only trimmed, so " 8080 " becomes "8080", and a non-numeric
     * value is stored just the same.
     */
    public void setNvrPort(String value) {
        if (value != null) {
            this.nvrPort = value.trim();
        } else {
            this.nvrPort = value;
        }
    }

    public String getNvrPort() {
        if (this.nvrPort != null) {
            return this.nvrPort.trim();
        }
        return this.nvrPort;
    }

    /**
     * Stored as given; no bounds are applied.
     */
    public void setInterNum(Long value) {
        if (value != null) {
            this.interNum = value;
        } else {
            this.interNum = value;
        }
    }

    public Long getInterNum() {
        if (this.interNum != null) {
            return this.interNum;
        }
        return this.interNum;
    }

    public void setNvrAccount(String value) {
        if (value != null) {
            this.nvrAccount = value.trim();
        } else {
            this.nvrAccount = value;
        }
    }

    public String getNvrAccount() {
        if (this.nvrAccount != null) {
            return this.nvrAccount.trim();
        }
        return this.nvrAccount;
    }

    /**
     * Trimmed like every other String field, so spaces at either end are dropped before the value
     * is kept.
     */
    public void setNvrPass(String value) {
        if (value != null) {
            this.nvrPass = value.trim();
        } else {
            this.nvrPass = value;
        }
    }

    public String getNvrPass() {
        if (this.nvrPass != null) {
            return this.nvrPass.trim();
        }
        return this.nvrPass;
    }

    /**
     * Any text is accepted; no set of allowed status values is checked here.
     */
    public void setDataStatus(String value) {
        if (value != null) {
            this.dataStatus = value.trim();
        } else {
            this.dataStatus = value;
        }
    }

    public String getDataStatus() {
        if (this.dataStatus != null) {
            return this.dataStatus.trim();
        }
        return this.dataStatus;
    }

    public void setCheckStaffId(String value) {
        if (value != null) {
            this.checkStaffId = value.trim();
        } else {
            this.checkStaffId = value;
        }
    }

    public String getCheckStaffId() {
        if (this.checkStaffId != null) {
            return this.checkStaffId.trim();
        }
        return this.checkStaffId;
    }

    public void setCheckStaffName(String value) {
        if (value != null) {
            this.checkStaffName = value.trim();
        } else {
            this.checkStaffName = value;
        }
    }

    public String getCheckStaffName() {
        if (this.checkStaffName != null) {
            return this.checkStaffName.trim();
        }
        return this.checkStaffName;
    }

    /**
     * Like setRegDate, keeps the passed Date object itself.
     */
    public void setCheckDate(Date value) {
        if (value != null) {
            this.checkDate = value;
        } else {
            this.checkDate = value;
        }
    }

    public Date getCheckDate() {
        if (this.checkDate != null) {
            return this.checkDate;
        }
        return this.checkDate;
    }

    /**
     * The three ext fields follow the same trim-on-write and trim-on-read rule as the other String
     * fields and are compared, hashed and printed the same way.
     */
    public void setExt1(String value) {
        if (value != null) {
            this.ext1 = value.trim();
        } else {
            this.ext1 = value;
        }
    }

    public String getExt1() {
        if (this.ext1 != null) {
            return this.ext1.trim();
        }
        return this.ext1;
    }

    public void setExt2(String value) {
        if (value != null) {
            this.ext2 = value.trim();
        } else {
            this.ext2 = value;
        }
    }

    public String getExt2() {
        if (this.ext2 != null) {
            return this.ext2.trim();
        }
        return this.ext2;
    }

    public void setExt3(String value) {
        if (value != null) {
            this.ext3 = value.trim();
        } else {
            this.ext3 = value;
        }
    }

    public String getExt3() {
        if (this.ext3 != null) {
            return this.ext3.trim();
        }
        return this.ext3;
    }

    /**
     * Equal only if every field matches its counterpart, with two nulls counting as a match.
     */
    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false; it is true for subclasses,
        // so a subclass instance can equal an RNvrIfo.
        if (!(object instanceof RNvrIfo)) {
            return false;
        }
        RNvrIfo rhs = (RNvrIfo) object;
        // Reads the fields, not the getters, so a field written directly as " A7" differs from one
        // holding "A7" even though both getters return "A7". Doubles compare with Double.equals,
        // so NaN matches NaN but 0.0 does not match -0.0, and Dates compare by their millisecond
        // value.
        return new EqualsBuilder().append(this.id, rhs.id).append(this.orderNo, rhs.orderNo).append(this.remark, rhs.remark).append(this.regStaffId, rhs.regStaffId).append(this.regStaffName, rhs.regStaffName).append(this.regDate, rhs.regDate).append(this.memberCode, rhs.memberCode).append(this.nvrName, rhs.nvrName).append(this.nvrVersion, rhs.nvrVersion).append(this.nvrManu, rhs.nvrManu).append(this.projectId, rhs.projectId).append(this.projectName, rhs.projectName).append(this.proPrinId, rhs.proPrinId).append(this.proPrinName, rhs.proPrinName).append(this.workArea, rhs.workArea).append(this.workLon, rhs.workLon).append(this.workLat, rhs.workLat).append(this.nvrIp, rhs.nvrIp).append(this.nvrPort, rhs.nvrPort).append(this.interNum, rhs.interNum).append(this.nvrAccount, rhs.nvrAccount).append(this.nvrPass, rhs.nvrPass).append(this.dataStatus, rhs.dataStatus).append(this.checkStaffId, rhs.checkStaffId).append(this.checkStaffName, rhs.checkStaffName).append(this.checkDate, rhs.checkDate).append(this.ext1, rhs.ext1).append(this.ext2, rhs.ext2).append(this.ext3, rhs.ext3).isEquals();
    }

    /**
     * Hashes the same fields equals compares, in the same order, so records that are equal always
     * get the same hash code.
     */
    @Override
    public int hashCode() {
        // The two constants are the start value and multiplier HashCodeBuilder takes; it rejects
        // even numbers, and both given here are odd.
        return new HashCodeBuilder(-82280557, -700257973).append(this.id).append(this.orderNo).append(this.remark).append(this.regStaffId).append(this.regStaffName).append(this.regDate).append(this.memberCode).append(this.nvrName).append(this.nvrVersion).append(this.nvrManu).append(this.projectId).append(this.projectName).append(this.proPrinId).append(this.proPrinName).append(this.workArea).append(this.workLon).append(this.workLat).append(this.nvrIp).append(this.nvrPort).append(this.interNum).append(this.nvrAccount).append(this.nvrPass).append(this.dataStatus).append(this.checkStaffId).append(this.checkStaffName).append(this.checkDate).append(this.ext1).append(this.ext2).append(this.ext3).toHashCode();
    }

    /**
     * Prints each field as name=value from the raw fields; with ToStringBuilder's default style a
     * null field shows as <null>.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", this.id).append("orderNo", this.orderNo).append("remark", this.remark).append("regStaffId", this.regStaffId).append("regStaffName", this.regStaffName).append("regDate", this.regDate).append("memberCode", this.memberCode).append("nvrName", this.nvrName).append("nvrVersion", this.nvrVersion).append("nvrManu", this.nvrManu).append("projectId", this.projectId).append("projectName", this.projectName).append("proPrinId", this.proPrinId).append("proPrinName", this.proPrinName).append("workArea", this.workArea).append("workLon", this.workLon).append("workLat", this.workLat).append("nvrIp", this.nvrIp).append("nvrPort", this.nvrPort).append("interNum", this.interNum).append("nvrAccount", this.nvrAccount).append("nvrPass", this.nvrPass).append("dataStatus", this.dataStatus).append("checkStaffId", this.checkStaffId).append("checkStaffName", this.checkStaffName).append("checkDate", this.checkDate).append("ext1", this.ext1).append("ext2", this.ext2).append("ext3", this.ext3).toString();
    }
}
