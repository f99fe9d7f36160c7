/*
 * Holds a single text setting, allowSafetytest, read and written through a plain getter and setter
 * with no parsing or checks.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

public class trTestConfig extends BaseModel {
    private String allowSafetytest;

    public String getAllowSafetytest() {
        return allowSafetytest;
    }

    public void setAllowSafetytest(String allowSafetytest) {
        this.allowSafetytest = allowSafetytest;
    }
}
