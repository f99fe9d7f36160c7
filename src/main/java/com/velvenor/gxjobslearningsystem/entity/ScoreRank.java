/*
 * Holds one row of text values: a staffName plus a group of year-level fields and a group of
 * month-level fields. Every field is a private String that starts null and is read and written
 * through a plain getter/setter pair; nothing is parsed or checked here.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class ScoreRank {

    /**
     * No field is derived from another: yearSumvalue is stored as given and is not recomputed from
     * yearRewvalue and yearPunvalue, so the three can disagree if they are set separately.
     */
    private String staffName;
    private String yearSumvalue;
    private String yearDate;
    private String yearRewvalue;
    private String month;
    private String monthPunvalue;
    private String monthRewvalue;
    private String yearPunvalue;

    public String getYearRewvalue() {
        return yearRewvalue;
    }

    public void setYearRewvalue(String yearRewvalue) {
        this.yearRewvalue = yearRewvalue;
    }

    public String getYearDate() {
        return yearDate;
    }

    public void setYearDate(String yearDate) {
        this.yearDate = yearDate;
    }

    public String getYearPunvalue() {
        return yearPunvalue;
    }

    public void setYearPunvalue(String yearPunvalue) {
        this.yearPunvalue = yearPunvalue;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYearSumvalue() {
        return yearSumvalue;
    }

    public void setYearSumvalue(String yearSumvalue) {
        this.yearSumvalue = yearSumvalue;
    }

    public String getMonthRewvalue() {
        return monthRewvalue;
    }

    public void setMonthRewvalue(String monthRewvalue) {
        this.monthRewvalue = monthRewvalue;
    }

    public String getMonthPunvalue() {
        return monthPunvalue;
    }

    public void setMonthPunvalue(String monthPunvalue) {
        this.monthPunvalue = monthPunvalue;
    }
}
