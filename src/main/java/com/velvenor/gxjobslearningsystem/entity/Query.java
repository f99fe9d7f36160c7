/*
 * Carries the filter values for one search: a key and value for data status, a key and value for
 * registration time, and a start and end for receipt time. All six are strings, and the accessors
 * store and return them unchanged.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape, and adding or
 * renaming members changes the serialized form.
 */
public class Query implements Serializable {
    private String registerTimeKey;
    private String dataStatusKey;
    private String dataStatusValue;
    private String registerTimeValue;
    /**
     * Nothing here checks that receiptStartTime falls on or before receiptEndTime, or that either
     * is a valid time.
     */
    private String receiptStartTime;
    private String receiptEndTime;

    /**
     * Leaves all six fields null, so callers can fill them in through the setters.
     */
    public Query() {
    }

    /**
     * The parameters run data status first, then registration time, then the receipt range, which
     * is not the order the fields are declared in; positional callers must follow this parameter
     * order.
     */
    public Query(String dataStatusKey, String dataStatusValue, String registerTimeKey,
                 String registerTimeValue,
                 String receiptStartTime, String receiptEndTime) {
        this.dataStatusKey = dataStatusKey;
        this.dataStatusValue = dataStatusValue;
        this.registerTimeKey = registerTimeKey;
        this.registerTimeValue = registerTimeValue;
        this.receiptStartTime = receiptStartTime;
        this.receiptEndTime = receiptEndTime;
    }

    public String getRegisterTimeKey() {
        return registerTimeKey;
    }

    public void setRegisterTimeKey(String registerTimeKey) {
        this.registerTimeKey = registerTimeKey;
    }

    public String getDataStatusKey() {
        return dataStatusKey;
    }

    public void setDataStatusKey(String dataStatusKey) {
        this.dataStatusKey = dataStatusKey;
    }

    public String getDataStatusValue() {
        return dataStatusValue;
    }

    public void setDataStatusValue(String dataStatusValue) {
        this.dataStatusValue = dataStatusValue;
    }

    public String getRegisterTimeValue() {
        return registerTimeValue;
    }

    public void setRegisterTimeValue(String registerTimeValue) {
        this.registerTimeValue = registerTimeValue;
    }

    public String getReceiptStartTime() {
        return receiptStartTime;
    }

    public void setReceiptStartTime(String receiptStartTime) {
        this.receiptStartTime = receiptStartTime;
    }

    public String getReceiptEndTime() {
        return receiptEndTime;
    }

    public void setReceiptEndTime(String receiptEndTime) {
        this.receiptEndTime = receiptEndTime;
    }
}
