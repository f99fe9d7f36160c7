/*
 * Holds one examine-history record as plain strings, mostly in name/value pairs for option, task,
 * exe, begin time, end time, duration and state, plus a full state name and a status colour. Every
 * accessor reads or writes its field directly except getOptionValue, which turns a missing value
 * into an empty string. An open map keeps any extra properties set by name alongside the fixed
 * fields.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * 考核历史记录实体
 */

public class ExamineHistory{
    private String optionName;

    private String durTimeValue;

    private String exeValue;

    private String taskName;

    /**
     * Read through getOptionValue, which hides both null and the text "null"; only code inside
     * this class sees the raw stored value.
     */
    private String optionValue;

    private String endTimeValue;

    private String beginTimeValue;

    private String exeName;

    private String stateFullName;

    private String beginTimeName;

    private String endTimeName;

    private String taskValue;

    private String stateValue;

    private String statusColor;

    private String durTimeName;

    /**
     * Catch-all for properties that have no dedicated field; it starts empty, and putting a name
     * that is already present overwrites the earlier value.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public String getDurTimeValue() {
        return durTimeValue;
    }

    public void setDurTimeValue(String durTimeValue) {
        this.durTimeValue = durTimeValue;
    }

    public String getExeValue() {
        return exeValue;
    }

    public void setExeValue(String exeValue) {
        this.exeValue = exeValue;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public String getStateValue() {
        return stateValue;
    }

    public void setStateValue(String stateValue) {
        this.stateValue = stateValue;
    }

    public String getStateFullName() {
        return stateFullName;
    }

    public void setStateFullName(String stateFullName) {
        this.stateFullName = stateFullName;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getOptionValue() {
        // A real null and the literal text "null" in any letter case both count as absent, so null
        // or "NULL" yield "" while "A1" comes back unchanged, and callers can display the result
        // without a null check.
        if (optionValue != null && !optionValue.equalsIgnoreCase("null")) {
            return optionValue;
        } else {
            return "";
        }
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public String getEndTimeValue() {
        return endTimeValue;
    }

    public void setEndTimeValue(String endTimeValue) {
        this.endTimeValue = endTimeValue;
    }

    public String getBeginTimeName() {
        return beginTimeName;
    }

    public void setBeginTimeName(String beginTimeName) {
        this.beginTimeName = beginTimeName;
    }

    public String getEndTimeName() {
        return endTimeName;
    }

    public void setEndTimeName(String endTimeName) {
        this.endTimeName = endTimeName;
    }

    public String getTaskValue() {
        return taskValue;
    }

    public void setTaskValue(String taskValue) {
        this.taskValue = taskValue;
    }

    public String getBeginTimeValue() {
        return beginTimeValue;
    }

    public void setBeginTimeValue(String beginTimeValue) {
        this.beginTimeValue = beginTimeValue;
    }

    public String getExeName() {
        return exeName;
    }

    public void setExeName(String exeName) {
        this.exeName = exeName;
    }

    public String getDurTimeName() {
        return durTimeName;
    }

    public void setDurTimeName(String durTimeName) {
        this.durTimeName = durTimeName;
    }

    /**
     * Returns the map itself, not a copy, so entries added through it show up in this object too.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
