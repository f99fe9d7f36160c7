/*
 * Carries one register type chosen from three int constants.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseParams;

public class RegisterParams extends BaseParams {
    public static final  int TYPE_PERSONAL=1;
    public static final  int TYPE_COMPANY=2;
    public static final  int TYPE_UPGRADE=3;

    /**
     * Defaults to 0, which matches none of the constants until setRegisterType is called.
     */
    private int registerType;

    public int getRegisterType() {
        return registerType;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }
}
