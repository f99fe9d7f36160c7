/*
 * Carries attendance query filters on top of the shared BaseParams fields: check type, names, job
 * numbers and a start and end date, all as text, plus an int typeFrom.
 */
package com.velvenor.gxjobslearningsystem.entity;

/**
 * Extends the raw BaseParams type, so getItem returns Object here.
 */
public class AttendanceParams extends BaseParams{
    private String checkType;
    private String names;
    private String jobNos;
    private String startDate;
    private String endDate;
    /**
     * Reads 0 until set. Its setter returns void, like the other setters in this class and unlike
     * the chainable BaseParams setters.
     */
    private int typeFrom;

    public int getTypeFrom() {
        return typeFrom;
    }

    public void setTypeFrom(int typeFrom) {
        this.typeFrom = typeFrom;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getJobNos() {
        return jobNos;
    }

    public void setJobNos(String jobNos) {
        this.jobNos = jobNos;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
