/*
 * A serializable set of attendance query filters: name, job numbers, check type, and the begin and
 * end check times, all held as strings. toString prints every field.
 */
package com.velvenor.manageproject.entity;

import java.io.Serializable;

public class AttendanceQueryContent implements Serializable {
    private String name;
    /**
     * Held as a single String; this class neither splits it nor checks its format.
     */
    private String jobNos;
    /**
     * A String here, unlike the int checkType in AttendanceDetail; this class does no conversion
     * between them.
     */
    private String checkType;
    /**
     * Times stay as text, and nothing here checks that begin comes before end.
     */
    private String begincheckTime;
    private String endcheckTime;

    /**
     * Leaves every field null, and toString then prints each one as 'null'.
     */
    public AttendanceQueryContent() {
    }

    /**
     * Every parameter is a String, so swapping two arguments, such as the begin and end times,
     * still compiles and silently stores them in the wrong fields.
     */
    public AttendanceQueryContent(String name, String jobNos, String checkType, String begincheckTime, String endcheckTime) {
        this.name = name;
        this.jobNos = jobNos;
        this.checkType = checkType;
        this.begincheckTime = begincheckTime;
        this.endcheckTime = endcheckTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJobNos() {
        return jobNos;
    }

    public void setJobNos(String jobNos) {
        this.jobNos = jobNos;
    }

    public String getEndcheckTime() {
        return endcheckTime;
    }

    public void setEndcheckTime(String endcheckTime) {
        this.endcheckTime = endcheckTime;
    }

    public String getBegincheckTime() {
        return begincheckTime;
    }

    public void setBegincheckTime(String begincheckTime) {
        this.begincheckTime = begincheckTime;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    @Override
    public String toString() {
        return "AttendanceQueryContent{" +
                "name='" + name + '\'' +
                ", jobNos='" + jobNos + '\'' +
                ", checkType='" + checkType + '\'' +
                ", begincheckTime='" + begincheckTime + '\'' +
                ", endcheckTime='" + endcheckTime + '\'' +
                '}';
    }
}
