package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 * Both day values are kept as strings. No numeric check is made here.
 */
public class HolyRestDays extends BaseModel{

    private String restDays;
    private String wageDays;

    public String getRestDays() {
        return restDays;
    }

    public void setRestDays(String restDays) {
        this.restDays = restDays;
    }

    public String getWageDays() {
        return wageDays;
    }

    public void setWageDays(String wageDays) {
        this.wageDays = wageDays;
    }

}
