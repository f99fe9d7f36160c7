/*
 * Carries two String flags, ifSafetyManage and ifSafetyCheck, on a BaseModel; both stay null until
 * set, and no value format is checked here.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

public class HintProjectButton extends BaseModel {

    private String ifSafetyManage;
    private String ifSafetyCheck;



    public String getIfSafetyManage() {
        return ifSafetyManage;
    }

    public void setIfSafetyManage(String ifSafetyManage) {
        this.ifSafetyManage = ifSafetyManage;
    }

    public String getIfSafetyCheck() {
        return ifSafetyCheck;
    }

    public void setIfSafetyCheck(String ifSafetyCheck) {
        this.ifSafetyCheck = ifSafetyCheck;
    }

}
