/*
 * Serializable holder for an attendance search. It holds a name, job numbers, a check type and a
 * begin and end check time, all as strings, and its toString prints every field.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

public class AttendanceQueryContent implements Serializable {
    private String name;
    private String jobNos;
    private String endcheckTime;
    private String begincheckTime;
    private String checkType;

    /**
     * Leaves every field null, to be filled in through the setters.
     */
    public AttendanceQueryContent() {
    }

    /**
     * The parameters come in the order name, jobNos, checkType, begincheckTime, endcheckTime,
     * which is not the order the fields are declared in. All five are Strings, so the compiler
     * cannot catch swapped begin and end times.
     */
    public AttendanceQueryContent(String name, String jobNos, String checkType,
            String begincheckTime, String endcheckTime) {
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
        // For example, new AttendanceQueryContent("A", "001", "0", "b", "e") prints
        // AttendanceQueryContent{name='A', jobNos='001', checkType='0', begincheckTime='b',
        // endcheckTime='e'}. A null field prints as 'null'.
        return "AttendanceQueryContent{"
                + "name='" + name + '\''
                + ", jobNos='" + jobNos + '\''
                + ", checkType='" + checkType + '\''
                + ", begincheckTime='" + begincheckTime + '\''
                + ", endcheckTime='" + endcheckTime + '\''
                + '}';
    }
}
