/*
 * Holds one patrol plan record as a mutable bean: string fields, a Long order number, three int
 * counters and a few location and display fields, each read and written through its own accessor.
 * Most string setters trim surrounding whitespace before storing, and the matching getters trim
 * again on read, so those values come back trimmed whether they arrived through a setter or
 * through direct writes to the protected fields. Equality, hashing and the text form are built
 * with the commons-lang builders over one fixed subset of fields, so two instances that differ
 * only outside that subset compare equal and hash alike. The show type it reports through its
 * interface is the constant 3.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Inherits from BaseModel, but none of equals, hashCode or toString calls the superclass version,
 * so inherited state takes no part in them.
 */
public class RPatrolPlanMain extends BaseModel implements LineTypeInterface {
    /**
     * Trimmed on both set and get, and the first field compared in equals.
     */
    protected String id;
    /**
     * Stored and returned exactly as given, null included; no trimming step applies to this Long.
     */
    protected Long orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    /**
     * Unlike the code and name fields, this date text is stored verbatim, so any surrounding
     * spaces survive a set and get round trip.
     */
    protected String regDate;
    protected String memberCode;
    protected String deptCode;
    protected String deptName;
    protected String lineId;
    protected String lineName;
    protected String networkCode;
    protected String networkName;
    /**
     * Like regDate, this field and the begin and end times are never trimmed by their accessors.
     */
    protected String patrolDate;
    protected String patrolCycleCode;
    protected String patrolCycleName;
    protected String patrolStyleCode;
    protected String patrolStyleName;
    protected String patrolDeptCode;
    protected String patrolDeptName;
    protected String patrolStaffCode;
    protected String patrolStaffName;
    /**
     * Trimmed like its neighbours but left out of equals, hashCode and toString, so a change to it
     * alone alters neither equality nor the printed form.
     */
    protected String patrolStaffPhone;
    protected String patrolVehicleCode;
    protected String patrolVehicleName;
    protected String recordSource;
    protected String executionStatus;
    protected String resultStatus;
    protected String patrolDesc;
    protected String patrolBeginTime;
    protected String patrolEndTime;
    protected String runStaffId;
    protected String runStaffName;
    protected String dataStatus;
    /**
     * The two weather fields, like patrolStaffPhone, sit outside the subset used by equals,
     * hashCode and toString.
     */
    protected String patrolWeatherCode;
    protected String patrolWeatherName;
    /**
     * Primitive counters default to 0 rather than null, so an unset count cannot be told apart
     * from a real zero; none of the three takes part in equality or hashing.
     */
    protected int patrolAmount;
    protected int patrolTotalAmount;
    protected int dangerAmount;
    /**
     * Private and stored untrimmed; latitude and longitude are plain strings with no parsing or
     * range check, so any text is accepted.
     */
    private String latitude;
    private String longitude;
    /**
     * Free text kept as given; not part of equals, hashCode or toString.
     */
    private String location;

    /**
     * Private like the fields below it, so subclasses reach it only through its accessors; it is
     * also outside the equality subset.
     */
    private String patrolContent;

    private  String projectName;
    /**
     * Primitive flag that defaults to false; its getter uses the is-prefix JavaBean introspection
     * expects for booleans, so bean tools see a property named deptCheckBox.
     */
    private boolean deptCheckBox;

    public boolean isDeptCheckBox() {
        return deptCheckBox;
    }

    public void setDeptCheckBox(boolean deptCheckBox) {
        this.deptCheckBox = deptCheckBox;
    }

    public String getPatrolContent() {
        return patrolContent;
    }

    public void setPatrolContent(String patrolContent) {
        this.patrolContent = patrolContent;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Trims on read as well as on write, which covers values placed straight into the protected
     * field by a subclass or same-package code; a null stays null.
     */
    public String getId() {
        return id != null ? id.trim() : id;
    }

    /**
     * Null is stored as null rather than turned into an empty string, while a blank input such as
     * "   " trims to the empty string. Example: "  A1 " is stored as "A1".
     */
    public void setId(String id) {
        if (id != null) {
            this.id = id.trim();
        } else {
            this.id = id;
        }
    }

    /**
     * Returns the field unchanged, null included.
     */
    public Long getOrderNo() {
        return orderNo != null ? orderNo : orderNo;
    }

    /**
     * Assigns the argument as is in either branch; null is accepted.
     */
    public void setOrderNo(Long orderNo) {
        if (orderNo != null) {
            this.orderNo = orderNo;
        } else {
            this.orderNo = orderNo;
        }
    }

    /**
     * Remark text loses whitespace at both ends, line breaks included, since String.trim strips
     * every leading and trailing character up to U+0020.
     */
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

    /**
     * Same trim-on-write rule as setId; interior spaces are kept, so " a b " becomes "a b".
     */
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

    /**
     * Returns the stored date text as is; no parsing or format check happens here.
     */
    public String getRegDate() {
        return regDate != null ? regDate : regDate;
    }

    /**
     * Accepts any string, null and blank included, without trimming.
     */
    public void setRegDate(String regDate) {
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

    public String getDeptCode() {
        return deptCode != null ? deptCode.trim() : deptCode;
    }

    public void setDeptCode(String deptCode) {
        if (deptCode != null) {
            this.deptCode = deptCode.trim();
        } else {
            this.deptCode = deptCode;
        }
    }

    public String getDeptName() {
        return deptName != null ? deptName.trim() : deptName;
    }

    public void setDeptName(String deptName) {
        if (deptName != null) {
            this.deptName = deptName.trim();
        } else {
            this.deptName = deptName;
        }
    }

    /**
     * Example: after setLineId(" 7 ") this returns "7".
     */
    public String getLineId() {
        return lineId != null ? lineId.trim() : lineId;
    }

    public void setLineId(String lineId) {
        if (lineId != null) {
            this.lineId = lineId.trim();
        } else {
            this.lineId = lineId;
        }
    }

    public String getLineName() {
        return lineName != null ? lineName.trim() : lineName;
    }

    public void setLineName(String lineName) {
        if (lineName != null) {
            this.lineName = lineName.trim();
        } else {
            this.lineName = lineName;
        }
    }

    public String getNetworkCode() {
        return networkCode != null ? networkCode.trim() : networkCode;
    }

    public void setNetworkCode(String networkCode) {
        if (networkCode != null) {
            this.networkCode = networkCode.trim();
        } else {
            this.networkCode = networkCode;
        }
    }

    public String getNetworkName() {
        return networkName != null ? networkName.trim() : networkName;
    }

    public void setNetworkName(String networkName) {
        if (networkName != null) {
            this.networkName = networkName.trim();
        } else {
            this.networkName = networkName;
        }
    }

    /**
     * Returns the date text untrimmed, so a value set with padding comes back with it.
     */
    public String getPatrolDate() {
        return patrolDate != null ? patrolDate : patrolDate;
    }

    /**
     * No format or range check; any string, null included, is stored.
     */
    public void setPatrolDate(String patrolDate) {
        if (patrolDate != null) {
            this.patrolDate = patrolDate;
        } else {
            this.patrolDate = patrolDate;
        }
    }

    public String getPatrolCycleCode() {
        return patrolCycleCode != null ? patrolCycleCode.trim() : patrolCycleCode;
    }

    public void setPatrolCycleCode(String patrolCycleCode) {
        if (patrolCycleCode != null) {
            this.patrolCycleCode = patrolCycleCode.trim();
        } else {
            this.patrolCycleCode = patrolCycleCode;
        }
    }

    public String getPatrolCycleName() {
        return patrolCycleName != null ? patrolCycleName.trim() : patrolCycleName;
    }

    public void setPatrolCycleName(String patrolCycleName) {
        if (patrolCycleName != null) {
            this.patrolCycleName = patrolCycleName.trim();
        } else {
            this.patrolCycleName = patrolCycleName;
        }
    }

    public String getPatrolStyleCode() {
        return patrolStyleCode != null ? patrolStyleCode.trim() : patrolStyleCode;
    }

    public void setPatrolStyleCode(String patrolStyleCode) {
        if (patrolStyleCode != null) {
            this.patrolStyleCode = patrolStyleCode.trim();
        } else {
            this.patrolStyleCode = patrolStyleCode;
        }
    }

    public String getPatrolStyleName() {
        return patrolStyleName != null ? patrolStyleName.trim() : patrolStyleName;
    }

    public void setPatrolStyleName(String patrolStyleName) {
        if (patrolStyleName != null) {
            this.patrolStyleName = patrolStyleName.trim();
        } else {
            this.patrolStyleName = patrolStyleName;
        }
    }

    public String getPatrolDeptCode() {
        return patrolDeptCode != null ? patrolDeptCode.trim() : patrolDeptCode;
    }

    public void setPatrolDeptCode(String patrolDeptCode) {
        if (patrolDeptCode != null) {
            this.patrolDeptCode = patrolDeptCode.trim();
        } else {
            this.patrolDeptCode = patrolDeptCode;
        }
    }

    public String getPatrolDeptName() {
        return patrolDeptName != null ? patrolDeptName.trim() : patrolDeptName;
    }

    public void setPatrolDeptName(String patrolDeptName) {
        if (patrolDeptName != null) {
            this.patrolDeptName = patrolDeptName.trim();
        } else {
            this.patrolDeptName = patrolDeptName;
        }
    }

    public String getPatrolStaffCode() {
        return patrolStaffCode != null ? patrolStaffCode.trim() : patrolStaffCode;
    }

    public void setPatrolStaffCode(String patrolStaffCode) {
        if (patrolStaffCode != null) {
            this.patrolStaffCode = patrolStaffCode.trim();
        } else {
            this.patrolStaffCode = patrolStaffCode;
        }
    }

    public String getPatrolStaffName() {
        return patrolStaffName != null ? patrolStaffName.trim() : patrolStaffName;
    }

    public void setPatrolStaffName(String patrolStaffName) {
        if (patrolStaffName != null) {
            this.patrolStaffName = patrolStaffName.trim();
        } else {
            this.patrolStaffName = patrolStaffName;
        }
    }

    public String getPatrolStaffPhone() {
        return patrolStaffPhone != null ? patrolStaffPhone.trim() : patrolStaffPhone;
    }

    public void setPatrolStaffPhone(String patrolStaffPhone) {
        if (patrolStaffPhone != null) {
            this.patrolStaffPhone = patrolStaffPhone.trim();
        } else {
            this.patrolStaffPhone = patrolStaffPhone;
        }
    }

    public String getPatrolVehicleCode() {
        return patrolVehicleCode != null ? patrolVehicleCode.trim() : patrolVehicleCode;
    }

    public void setPatrolVehicleCode(String patrolVehicleCode) {
        if (patrolVehicleCode != null) {
            this.patrolVehicleCode = patrolVehicleCode.trim();
        } else {
            this.patrolVehicleCode = patrolVehicleCode;
        }
    }

    public String getPatrolVehicleName() {
        return patrolVehicleName != null ? patrolVehicleName.trim() : patrolVehicleName;
    }

    public void setPatrolVehicleName(String patrolVehicleName) {
        if (patrolVehicleName != null) {
            this.patrolVehicleName = patrolVehicleName.trim();
        } else {
            this.patrolVehicleName = patrolVehicleName;
        }
    }

    public String getRecordSource() {
        return recordSource != null ? recordSource.trim() : recordSource;
    }

    public void setRecordSource(String recordSource) {
        if (recordSource != null) {
            this.recordSource = recordSource.trim();
        } else {
            this.recordSource = recordSource;
        }
    }

    /**
     * Setter input is trimmed before storage, so equals, which reads fields directly instead of
     * calling this getter, sees trimmed text only when the value came through the setter.
     */
    public String getExecutionStatus() {
        return executionStatus != null ? executionStatus.trim() : executionStatus;
    }

    public void setExecutionStatus(String executionStatus) {
        if (executionStatus != null) {
            this.executionStatus = executionStatus.trim();
        } else {
            this.executionStatus = executionStatus;
        }
    }

    public String getResultStatus() {
        return resultStatus != null ? resultStatus.trim() : resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        if (resultStatus != null) {
            this.resultStatus = resultStatus.trim();
        } else {
            this.resultStatus = resultStatus;
        }
    }

    public String getPatrolDesc() {
        return patrolDesc != null ? patrolDesc.trim() : patrolDesc;
    }

    public void setPatrolDesc(String patrolDesc) {
        if (patrolDesc != null) {
            this.patrolDesc = patrolDesc.trim();
        } else {
            this.patrolDesc = patrolDesc;
        }
    }

    /**
     * Begin and end times are independent strings; nothing here checks that the end follows the
     * begin.
     */
    public String getPatrolBeginTime() {
        return patrolBeginTime != null ? patrolBeginTime : patrolBeginTime;
    }

    public void setPatrolBeginTime(String patrolBeginTime) {
        if (patrolBeginTime != null) {
            this.patrolBeginTime = patrolBeginTime;
        } else {
            this.patrolBeginTime = patrolBeginTime;
        }
    }

    public String getPatrolEndTime() {
        return patrolEndTime != null ? patrolEndTime : patrolEndTime;
    }

    /**
     * Stored verbatim like the begin time; null is accepted.
     */
    public void setPatrolEndTime(String patrolEndTime) {
        if (patrolEndTime != null) {
            this.patrolEndTime = patrolEndTime;
        } else {
            this.patrolEndTime = patrolEndTime;
        }
    }

    public String getRunStaffId() {
        return runStaffId != null ? runStaffId.trim() : runStaffId;
    }

    public void setRunStaffId(String runStaffId) {
        if (runStaffId != null) {
            this.runStaffId = runStaffId.trim();
        } else {
            this.runStaffId = runStaffId;
        }
    }

    public String getRunStaffName() {
        return runStaffName != null ? runStaffName.trim() : runStaffName;
    }

    public void setRunStaffName(String runStaffName) {
        if (runStaffName != null) {
            this.runStaffName = runStaffName.trim();
        } else {
            this.runStaffName = runStaffName;
        }
    }

    /**
     * Last field in the equality subset; the fields declared after it are ignored by equals and
     * hashCode.
     */
    public String getDataStatus() {
        return dataStatus != null ? dataStatus.trim() : dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        if (dataStatus != null) {
            this.dataStatus = dataStatus.trim();
        } else {
            this.dataStatus = dataStatus;
        }
    }

    public String getPatrolWeatherCode() {
        return patrolWeatherCode != null ? patrolWeatherCode.trim() : patrolWeatherCode;
    }

    public void setPatrolWeatherCode(String patrolWeatherCode) {
        if (patrolWeatherCode != null) {
            this.patrolWeatherCode = patrolWeatherCode.trim();
        } else {
            this.patrolWeatherCode = patrolWeatherCode;
        }
    }

    public String getPatrolWeatherName() {
        return patrolWeatherName != null ? patrolWeatherName.trim() : patrolWeatherName;
    }

    public void setPatrolWeatherName(String patrolWeatherName) {
        if (patrolWeatherName != null) {
            this.patrolWeatherName = patrolWeatherName.trim();
        } else {
            this.patrolWeatherName = patrolWeatherName;
        }
    }

    /**
     * Plain int accessor; any value, negative included, is kept.
     */
    public int getPatrolAmount() {
        return patrolAmount;
    }

    public void setPatrolAmount(int patrolAmount) {
        this.patrolAmount = patrolAmount;
    }

    /**
     * No relation to patrolAmount or dangerAmount is enforced; each can be set to any int
     * independently.
     */
    public int getPatrolTotalAmount() {
        return patrolTotalAmount;
    }

    public void setPatrolTotalAmount(int patrolTotalAmount) {
        this.patrolTotalAmount = patrolTotalAmount;
    }

    public int getDangerAmount() {
        return dangerAmount;
    }

    public void setDangerAmount(int dangerAmount) {
        this.dangerAmount = dangerAmount;
    }

    /**
     * Compares the 33 fields from id through dataStatus except patrolStaffPhone, reading the raw
     * fields rather than the trimming getters.
     */
    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so null needs no separate check and yields false; a
        // subclass instance passes this test.
        if (!(o instanceof RPatrolPlanMain)) {
            return false;
        }
        final RPatrolPlanMain rhs = (RPatrolPlanMain) o;
        // EqualsBuilder treats two nulls as equal and skips further comparisons once one pair
        // differs, so the chain costs little after the first mismatch.
        return new EqualsBuilder()
                .append(this.id, rhs.id)
                .append(this.orderNo, rhs.orderNo)
                .append(this.remark, rhs.remark)
                .append(this.regStaffId, rhs.regStaffId)
                .append(this.regStaffName, rhs.regStaffName)
                .append(this.regDate, rhs.regDate)
                .append(this.memberCode, rhs.memberCode)
                .append(this.deptCode, rhs.deptCode)
                .append(this.deptName, rhs.deptName)
                .append(this.lineId, rhs.lineId)
                .append(this.lineName, rhs.lineName)
                .append(this.networkCode, rhs.networkCode)
                .append(this.networkName, rhs.networkName)
                .append(this.patrolDate, rhs.patrolDate)
                .append(this.patrolCycleCode, rhs.patrolCycleCode)
                .append(this.patrolCycleName, rhs.patrolCycleName)
                .append(this.patrolStyleCode, rhs.patrolStyleCode)
                .append(this.patrolStyleName, rhs.patrolStyleName)
                .append(this.patrolDeptCode, rhs.patrolDeptCode)
                .append(this.patrolDeptName, rhs.patrolDeptName)
                .append(this.patrolStaffCode, rhs.patrolStaffCode)
                .append(this.patrolStaffName, rhs.patrolStaffName)
                .append(this.patrolVehicleCode, rhs.patrolVehicleCode)
                .append(this.patrolVehicleName, rhs.patrolVehicleName)
                .append(this.recordSource, rhs.recordSource)
                .append(this.executionStatus, rhs.executionStatus)
                .append(this.resultStatus, rhs.resultStatus)
                .append(this.patrolDesc, rhs.patrolDesc)
                .append(this.patrolBeginTime, rhs.patrolBeginTime)
                .append(this.patrolEndTime, rhs.patrolEndTime)
                .append(this.runStaffId, rhs.runStaffId)
                .append(this.runStaffName, rhs.runStaffName)
                .append(this.dataStatus, rhs.dataStatus)
                .isEquals();
    }

    /**
     * Appends exactly the fields equals compares, in the same order, which keeps equal objects at
     * equal hash codes; adding a field to one method without the other breaks that contract.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder requires both numbers to be odd and nonzero and throws
        // IllegalArgumentException otherwise; changing them changes every hash this class yields.
        return new HashCodeBuilder(-82280557, -700257973)
                .append(this.id)
                .append(this.orderNo)
                .append(this.remark)
                .append(this.regStaffId)
                .append(this.regStaffName)
                .append(this.regDate)
                .append(this.memberCode)
                .append(this.deptCode)
                .append(this.deptName)
                .append(this.lineId)
                .append(this.lineName)
                .append(this.networkCode)
                .append(this.networkName)
                .append(this.patrolDate)
                .append(this.patrolCycleCode)
                .append(this.patrolCycleName)
                .append(this.patrolStyleCode)
                .append(this.patrolStyleName)
                .append(this.patrolDeptCode)
                .append(this.patrolDeptName)
                .append(this.patrolStaffCode)
                .append(this.patrolStaffName)
                .append(this.patrolVehicleCode)
                .append(this.patrolVehicleName)
                .append(this.recordSource)
                .append(this.executionStatus)
                .append(this.resultStatus)
                .append(this.patrolDesc)
                .append(this.patrolBeginTime)
                .append(this.patrolEndTime)
                .append(this.runStaffId)
                .append(this.runStaffName)
                .append(this.dataStatus)
                .toHashCode();
    }

    /**
     * Prints the same 33 fields as equals, as stored, without the getter trimming; the phone,
     * weather, counter, location and display fields never appear.
     */
    @Override
    public String toString() {
        // The builder's default style prefixes the class name and identity hash before the
        // bracketed name=value list, and null fields print as <null>.
        return new ToStringBuilder(this)
                .append("id", this.id)
                .append("orderNo", this.orderNo)
                .append("remark", this.remark)
                .append("regStaffId", this.regStaffId)
                .append("regStaffName", this.regStaffName)
                .append("regDate", this.regDate)
                .append("memberCode", this.memberCode)
                .append("deptCode", this.deptCode)
                .append("deptName", this.deptName)
                .append("lineId", this.lineId)
                .append("lineName", this.lineName)
                .append("networkCode", this.networkCode)
                .append("networkName", this.networkName)
                .append("patrolDate", this.patrolDate)
                .append("patrolCycleCode", this.patrolCycleCode)
                .append("patrolCycleName", this.patrolCycleName)
                .append("patrolStyleCode", this.patrolStyleCode)
                .append("patrolStyleName", this.patrolStyleName)
                .append("patrolDeptCode", this.patrolDeptCode)
                .append("patrolDeptName", this.patrolDeptName)
                .append("patrolStaffCode", this.patrolStaffCode)
                .append("patrolStaffName", this.patrolStaffName)
                .append("patrolVehicleCode", this.patrolVehicleCode)
                .append("patrolVehicleName", this.patrolVehicleName)
                .append("recordSource", this.recordSource)
                .append("executionStatus", this.executionStatus)
                .append("resultStatus", this.resultStatus)
                .append("patrolDesc", this.patrolDesc)
                .append("patrolBeginTime", this.patrolBeginTime)
                .append("patrolEndTime", this.patrolEndTime)
                .append("runStaffId", this.runStaffId)
                .append("runStaffName", this.runStaffName)
                .append("dataStatus", this.dataStatus)
                .toString();
    }

    /**
     * Returned untrimmed, unlike most string getters in this class.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Required by LineTypeInterface; every instance reports the fixed value 3 whatever its fields
     * hold, so a different value needs an override in a subclass.
     */
    @Override
    public int getMobileShowType() {
        return 3;
    }
}
