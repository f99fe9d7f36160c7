/*
 * Serializable record of one attendance summary row. Most fields have upper-case names joined by
 * underscores, and their getters and setters keep that spelling. A few fields also have a separate
 * camel-case twin. Every value is a String except runId, which is a long.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

public class AttendanceSummaryQuery implements Serializable {
    /**
     * Each value is stored exactly as given. No accessor converts, trims or checks it.
     */
    private String COMMFIELD_DATE;
    private String COMMFIELD_CONTENT;
    private String DATA_STATUS;
    private String DAYS;
    private String COMMFIELD;
    private String DEPT_NAME;
    /**
     * A primitive long, so a runId that was never set reads as 0 rather than null.
     */
    private long runId;
    private String REG_DATE;
    private String REG_STAFF_NAME;
    private String ID;
    /**
     * recordType and RECORDTYPE are two separate fields, reached through getRecordType and
     * getRECORDTYPE, and writing one leaves the other unchanged. The same is true of commField and
     * COMMFIELD, and of ifAllowSupplement and IFALLOWSUPPLEMENT.
     */
    private String recordType;
    private String RECORDTYPE;
    private String commField;
    private String ifAllowSupplement;
    private String IFALLOWSUPPLEMENT;
    private String HOURS;
    private String TYPE_CODE;
    
    public String getCOMMFIELD_DATE() {
        return COMMFIELD_DATE;
    }

    public void setCOMMFIELD_DATE(String value) {
        this.COMMFIELD_DATE = value;
    }

    public String getCOMMFIELD_CONTENT() {
        return COMMFIELD_CONTENT;
    }

    public void setCOMMFIELD_CONTENT(String value) {
        this.COMMFIELD_CONTENT = value;
    }

    public String getDATA_STATUS() {
        return DATA_STATUS;
    }

    public void setDATA_STATUS(String value) {
        this.DATA_STATUS = value;
    }

    public String getDAYS() {
        return DAYS;
    }

    public void setDAYS(String value) {
        this.DAYS = value;
    }

    public String getCOMMFIELD() {
        return COMMFIELD;
    }

    public void setCOMMFIELD(String value) {
        this.COMMFIELD = value;
    }

    /**
     * Reads only the upper-case field, so a value set with setRecordType does not show up here.
     */
    public String getRECORDTYPE() {
        return RECORDTYPE;
    }

    public void setRECORDTYPE(String value) {
        this.RECORDTYPE = value;
    }

    /**
     * Reads only commField, so a value set with setCOMMFIELD does not show up here.
     */
    public String getCommField() {
        return commField;
    }

    public void setCommField(String commField) {
        this.commField = commField;
    }

    public String getDEPT_NAME() {
        return DEPT_NAME;
    }

    public void setDEPT_NAME(String value) {
        this.DEPT_NAME = value;
    }

    public long getRunId() {
        return runId;
    }

    public void setRunId(long runId) {
        this.runId = runId;
    }

    public String getREG_DATE() {
        return REG_DATE;
    }

    public void setREG_DATE(String value) {
        this.REG_DATE = value;
    }

    /**
     * Returns the camel-case field. getIFALLOWSUPPLEMENT reads the separate upper-case one.
     */
    public String getIfAllowSupplement() {
        return ifAllowSupplement;
    }

    public void setIfAllowSupplement(String ifAllowSupplement) {
        this.ifAllowSupplement = ifAllowSupplement;
    }

    public String getREG_STAFF_NAME() {
        return REG_STAFF_NAME;
    }

    public void setREG_STAFF_NAME(String value) {
        this.REG_STAFF_NAME = value;
    }

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        this.ID = value;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getIFALLOWSUPPLEMENT() {
        return IFALLOWSUPPLEMENT;
    }

    public void setIFALLOWSUPPLEMENT(String value) {
        this.IFALLOWSUPPLEMENT = value;
    }

    public String getHOURS() {
        return HOURS;
    }

    public void setHOURS(String value) {
        this.HOURS = value;
    }

    public String getTYPE_CODE() {
        return TYPE_CODE;
    }

    public void setTYPE_CODE(String value) {
        this.TYPE_CODE = value;
    }
}
