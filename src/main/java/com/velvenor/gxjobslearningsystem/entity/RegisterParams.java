/*
 * Adds a registration type code to BaseParams; the constants 1, 2 and 3 name its known values.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class RegisterParams extends BaseParams {

    public static final int TYPE_PERSONAL = 1;
    /**
     *参加单位注册
     */
    public static final int TYPE_COMPANY = 2;

    /**
     *社团升级，由普通团员升级
     */
    public static final int TYPE_UPGRADE = 3;
    /**
     * Defaults to 0, which matches none of the constants, and setRegisterType stores any int
     * without checking it.
     */
    private int registerType;

    public int getRegisterType() {
        return registerType;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }
}
