/*
 * Carries one record of seventeen text values. The record is filled either all at once through the
 * full constructor or one field at a time through setters, and each getter returns exactly what
 * was stored. Every value is kept as a String, including flag-like ones such as isParent, checked
 * and chkDisabled. No parsing, defaulting or validation happens here, and any field left unset
 * reads as null.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class TrafToolContent {

    private String id;
    private String pid;
    private String name;
    private String icon;
    private String type;
    private String isReturn;
    private String isParent;
    private String customAttrs;
    private String chkDisabled;
    private String checked;
    private String len;
    private String flag;
    private String dutyCode;
    private String extParam;
    private String extParam2;
    private String orderNo;
    private String dataStatus;

    /**
     * Leaves all seventeen fields null until a setter assigns them. It also lets reflection-based
     * mappers create an empty instance before filling it.
     */
    public TrafToolContent() {
    }

    /**
     * Arguments are assigned by position, in the same order as the field declarations. Because all
     * seventeen are String, a call with two arguments swapped still compiles and silently stores
     * values in the wrong fields. Any change to field order must be mirrored here and at every
     * call site.
     */
    public TrafToolContent(String id, String pid, String name, String icon, String type, String isReturn, String isParent, String customAttrs, String chkDisabled, String checked, String len, String flag, String dutyCode, String extParam, String extParam2, String orderNo, String dataStatus) {
        this.id = id;
        this.pid = pid;
        this.name = name;
        this.icon = icon;
        this.type = type;
        this.isReturn = isReturn;
        this.isParent = isParent;
        this.customAttrs = customAttrs;
        this.chkDisabled = chkDisabled;
        this.checked = checked;
        this.len = len;
        this.flag = flag;
        this.dutyCode = dutyCode;
        this.extParam = extParam;
        this.extParam2 = extParam2;
        this.orderNo = orderNo;
        this.dataStatus = dataStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(String isReturn) {
        this.isReturn = isReturn;
    }

    /**
     * Returns the raw text and is not read as a boolean here, so a caller testing it has to
     * compare the string itself.
     */
    public String getIsParent() {
        return isParent;
    }

    public void setIsParent(String isParent) {
        this.isParent = isParent;
    }

    public String getCustomAttrs() {
        return customAttrs;
    }

    public void setCustomAttrs(String customAttrs) {
        this.customAttrs = customAttrs;
    }

    public String getChkDisabled() {
        return chkDisabled;
    }

    public void setChkDisabled(String chkDisabled) {
        this.chkDisabled = chkDisabled;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public String getLen() {
        return len;
    }

    public void setLen(String len) {
        this.len = len;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getDutyCode() {
        return dutyCode;
    }

    public void setDutyCode(String dutyCode) {
        this.dutyCode = dutyCode;
    }

    public String getExtParam() {
        return extParam;
    }

    public void setExtParam(String extParam) {
        this.extParam = extParam;
    }

    public String getExtParam2() {
        return extParam2;
    }

    public void setExtParam2(String extParam2) {
        this.extParam2 = extParam2;
    }

    /**
     * orderNo is text, so sorting on it compares characters: "10" sorts before "9" unless the
     * value is parsed to a number first.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }
}
