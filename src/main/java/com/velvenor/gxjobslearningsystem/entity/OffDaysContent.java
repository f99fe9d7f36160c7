/*
 * Carries three text values: the chosen wage days, the chosen rest days and the maximum rest
 * value. All are plain strings, and nothing checks that the rest choice stays within the maximum.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class OffDaysContent {
    private String wageDays;//选择的薪资假
    private String restDays;//选择的假期
    private String restMaxValue;//假期的最大值
    public String getWageDays() {
        return wageDays;
    }

    public void setWageDays(String wageDays) {
        this.wageDays = wageDays;
    }

    public String getRestDays() {
        return restDays;
    }

    public void setRestDays(String restDays) {
        this.restDays = restDays;
    }

    public String getRestMaxValue() {
        return restMaxValue;
    }

    public void setRestMaxValue(String restMaxValue) {
        this.restMaxValue = restMaxValue;
    }
}
