/*
 * Holds the full record of one requisition: planned and actual times and counts, travel areas,
 * reasons, department, attachment, workflow run id and status. Most values are strings with plain
 * getters and setters. Several flags stay as raw strings and are read through boolean helpers:
 * isFillInExtra and isBtripType treat "1" as true, and isIfLaterWrite and isUserCheck treat "T" as
 * true. Each helper ignores case and returns false for null or any other value. getDataStatusName
 * turns the status "new" into a display label. RequisitionTripOriginal wraps the record through
 * BaseEntity.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class RequisitionDetail {

    private String deptName;
    private String ifCanOffset;
    private String holidayKindCode;
    /**
     * Counts, times and flags in this block are kept as strings exactly as received, so no number
     * or date parsing happens in this class.
     */
    private String planDaysNum;
    private String updatetime;
    private String accessoryBlob;
    private String actETime;
    private String regDate;
    private String id;
    private String panOutNum;
    private String ifUserCheck;
    private String actDaysNum;
    private String naturalDays;
    private String ifDeduction;
    private String createBy;
    private String updateBy;
    private String accessoryName;
    private String deptCode;
    private String remark;


    private String toArea;
    private String outworkReason;
    private String actHolyDays;
    private String regStaffName;

    private String memberCode;

    /**
     * Boxed Long, so it is null rather than 0 when unset.
     */
    private Long runId;
    private String panWorkNum;
    private String actMonthNum;
    private String overtimeReason;
    private String actSTime;
    private String createtime;
    private String planHolyDays;



    private String regStaffId;
    private String planETime;
    private String planMonthNum;
    private String fromArea;
    /**
     * panHolyNum and actHolyNum are doubles rather than strings, so they default to 0.0 and can
     * hold fractions such as 0.5.
     */
    private double panHolyNum;
    private String dataStatus;
    private String overtimeType;
    private String planSTime;
    /**
     * Boxed Long, null when unset.
     */
    private Long orderNo;
    private String actOutDays;
    private double actHolyNum;
    private String ifLaterWrite;
    private String btripType;
    private String actWorkNum;
    private String btripReason;
    private String actOutNum;





    public String getFromArea() {
        return fromArea;
    }

    public void setFromArea(String fromArea) {
        this.fromArea = fromArea;
    }

    public String getToArea() {
        return toArea;
    }

    public void setToArea(String toArea) {
        this.toArea = toArea;
    }

    public String getPanOutNum() {
        return panOutNum;
    }

    public void setPanOutNum(String panOutNum) {
        this.panOutNum = panOutNum;
    }



    public String getPlanOutDays() {
        return planOutDays;
    }

    public void setPlanOutDays(String planOutDays) {
        this.planOutDays = planOutDays;
    }

    /**
     * Backs getPlanOutDays and setPlanOutDays above; Java lets methods refer to a field declared
     * later in the class.
     */
    private String planOutDays;


    public String getActOutNum() {
        return actOutNum;
    }

    public void setActOutNum(String actOutNum) {
        this.actOutNum = actOutNum;
    }

    public String getActOutDays() {
        return actOutDays;
    }

    public void setActOutDays(String actOutDays) {
        this.actOutDays = actOutDays;
    }

    /**
     * Returns the raw code string; isBtripType gives the decoded boolean.
     */
    public String getBtripType() {
        return btripType;
    }

    public String getIfDeduction() {
        return ifDeduction;
    }

    public void setIfDeduction(String ifDeduction) {
        this.ifDeduction = ifDeduction;
    }

    public String getNaturalDays() {
        return naturalDays;
    }

    public void setNaturalDays(String naturalDays) {
        this.naturalDays = naturalDays;
    }

    public String getOvertimeType() {
        return overtimeType;
    }

    public void setOvertimeType(String overtimeType) {
        this.overtimeType = overtimeType;
    }

    public String getPanWorkNum() {
        return panWorkNum;
    }

    public void setPanWorkNum(String panWorkNum) {
        this.panWorkNum = panWorkNum;
    }

    public String getActWorkNum() {
        return actWorkNum;
    }

    public void setActWorkNum(String actWorkNum) {
        this.actWorkNum = actWorkNum;
    }

    public String getIfUserCheck() {
        return ifUserCheck;
    }

    public void setIfUserCheck(String ifUserCheck) {
        this.ifUserCheck = ifUserCheck;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getBtripReason() {
        return btripReason;
    }

    public void setBtripReason(String btripReason) {
        this.btripReason = btripReason;
    }

    public String getOutworkReason() {
        return outworkReason;
    }

    public void setOutworkReason(String outworkReason) {
        this.outworkReason = outworkReason;
    }

    /**
     * Stores the double directly; the overload taking Long further down converts to double first.
     */
    public void setActHolyNum(double actHolyNum) {
        this.actHolyNum = actHolyNum;
    }


    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }


    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }


    /**
     * The declared return type is Object although the field is a String, so callers must cast to
     * use string methods.
     */
    public Object getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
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

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getHolidayKindCode() {
        return holidayKindCode;
    }

    public void setHolidayKindCode(String holidayKindCode) {
        this.holidayKindCode = holidayKindCode;
    }


    public String getOvertimeReason() {
        return overtimeReason;
    }

    public void setOvertimeReason(String overtimeReason) {
        this.overtimeReason = overtimeReason;
    }

    public String getPlanSTime() {
        return planSTime;
    }

    public void setPlanSTime(String planSTime) {
        this.planSTime = planSTime;
    }

    public String getPlanETime() {
        return planETime;
    }

    public void setPlanETime(String planETime) {
        this.planETime = planETime;
    }

    public double getPanHolyNum() {
        return panHolyNum;
    }

    public void setPanHolyNum(double panHolyNum) {
        this.panHolyNum = panHolyNum;
    }

    public String getPlanHolyDays() {
        return planHolyDays;
    }

    public void setPlanHolyDays(String planHolyDays) {
        this.planHolyDays = planHolyDays;
    }

    public String getPlanMonthNum() {
        return planMonthNum;
    }

    public void setPlanMonthNum(String planMonthNum) {
        this.planMonthNum = planMonthNum;
    }

    public String getPlanDaysNum() {
        return planDaysNum;
    }

    public void setPlanDaysNum(String planDaysNum) {
        this.planDaysNum = planDaysNum;
    }


    public String getActSTime() {
        return actSTime;
    }

    public void setActSTime(String actSTime) {
        this.actSTime = actSTime;
    }

    public String getActETime() {
        return actETime;
    }

    public void setActETime(String actETime) {
        this.actETime = actETime;
    }



    public double getActHolyNum() {
        return actHolyNum;
    }

    /**
     * The Long is unboxed and widened to double, so 3L is stored as 3.0; passing null throws
     * NullPointerException while unboxing.
     */
    public void setActHolyNum(Long actHolyNum) {
        this.actHolyNum = actHolyNum;
    }

    public String getActHolyDays() {
        return actHolyDays;
    }

    public void setActHolyDays(String actHolyDays) {
        this.actHolyDays = actHolyDays;
    }

    public String getActMonthNum() {
        return actMonthNum;
    }

    public void setActMonthNum(String actMonthNum) {
        this.actMonthNum = actMonthNum;
    }

    public String getActDaysNum() {
        return actDaysNum;
    }

    public void setActDaysNum(String actDaysNum) {
        this.actDaysNum = actDaysNum;
    }

    public String getAccessoryName() {
        return accessoryName;
    }

    public void setAccessoryName(String accessoryName) {
        this.accessoryName = accessoryName;
    }

    /**
     * Declared as Object over a String field, like getUpdateBy, so callers cast before treating it
     * as text.
     */
    public Object getAccessoryBlob() {
        return accessoryBlob;
    }

    public void setAccessoryBlob(String accessoryBlob) {
        this.accessoryBlob = accessoryBlob;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    /**
     * Returns the raw flag string; isIfLaterWrite decodes it to a boolean.
     */
    public String getIfLaterWrite() {
        return ifLaterWrite;
    }

    public String getIfCanOffset() {
        return ifCanOffset;
    }

    public void setIfCanOffset(String ifCanOffset) {
        this.ifCanOffset = ifCanOffset;
    }

    public Long getRunId() {
        return runId;
    }

    public void setRunId(Long runId) {
        this.runId = runId;
    }

    /**
     * Checks null first so equalsIgnoreCase is never called on null. Because the match ignores
     * case, "new", "NEW" and "New" all return the draft label; null or any other status, such as
     * "done", returns an empty string.
     */
    public String getDataStatusName() {
        if (dataStatus == null) {
            return "";
        } else if (dataStatus.equalsIgnoreCase("new")) {
            return "草稿";
        } else return "";
    }

    //计算加班是否需要补报出勤申请
    public boolean isFillInExtra() {
        // Only "1", in any case, yields true. For example, "1" gives true, "0" gives false, "2"
        // reaches the last branch and gives false, and null returns false before any string
        // comparison.
        if (overtimeType == null) return false;
        else if (overtimeType.equalsIgnoreCase("0")) return false;
        else if (overtimeType.equalsIgnoreCase("1")) return true;
        else return false;
    }

    /**
     * Only "T" or "t" yields true; "F", null and any other value such as "Y" give false.
     */
    public boolean isIfLaterWrite() {
        if (ifLaterWrite == null) return false;
        else if (ifLaterWrite.equalsIgnoreCase("F")) return false;
        else if (ifLaterWrite.equalsIgnoreCase("T")) return true;
        else return false;
    }

    public void setIfLaterWrite(String ifLaterWrite) {
        this.ifLaterWrite = ifLaterWrite;
    }

    //补报出勤申请是否经过请假申请
    public boolean isUserCheck() {
        // Uses the same T/F decoding as isIfLaterWrite, applied to ifUserCheck: "t" gives true,
        // while null or "N" gives false.
        if (ifUserCheck == null) return false;
        else if (ifUserCheck.equalsIgnoreCase("F")) return false;
        else if (ifUserCheck.equalsIgnoreCase("T")) return true;
        else return false;
    }



    /**
     * Only "1" yields true; "0", null and any other code give false, so a new code value would
     * read as false until handled here.
     */
    public boolean isBtripType() {
        if (btripType == null) return false;
        else if (btripType.equalsIgnoreCase("0")) return false;
        else if (btripType.equalsIgnoreCase("1")) return true;
        else return false;
    }

    /**
     * Stores the raw code as given, with no check that it is "0" or "1".
     */
    public void setBtripType(String btripType) {
        this.btripType = btripType;
    }
}
