/*
 * Holds one training record: the class title, content, start and end dates, book type, responsible
 * organisation and staff member, and training address. Every field is read-only text that is null
 * when the reply leaves it out; the dates stay as strings, so any date arithmetic needs parsing
 * first.
 */
package com.velvenor.gxjobslearningsystem.entity;

/**
 * 培训记录
 */
public class PersonHomeTrain {
    private String classTitle;
    private String classContent;
    private String classStartDate;
    private String classEndDate;
    private String bookTypeName;
    private String dutyOrgName;
    private String dutyStaffName;
    private String trainAddress;

    public String getClassTitle() {
        return classTitle;
    }

    public String getClassContent() {
        return classContent;
    }

    public String getClassStartDate() {
        return classStartDate;
    }

    public String getClassEndDate() {
        return classEndDate;
    }

    public String getBookTypeName() {
        return bookTypeName;
    }

    public String getDutyOrgName() {
        return dutyOrgName;
    }

    public String getDutyStaffName() {
        return dutyStaffName;
    }

    public String getTrainAddress() {
        return trainAddress;
    }
}
