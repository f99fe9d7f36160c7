/*
 * Holds one entry of a pick list: the name shown, the code sent, and optionally an icon and a duty
 * code.
 */
package com.velvenor.manageproject.base;

import java.io.Serializable;

/**
 * One choice of a pick list: the text shown, the code sent, and where given an icon and a duty code.
 */
public class BaseSelectObject extends BaseModel implements Serializable {
    private String icon;
    private String name;
    private String code;
    private String dutyCode;

    public BaseSelectObject() {
    }

    /**
     * icon and dutyCode stay null with this constructor.
     */
    public BaseSelectObject(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public BaseSelectObject(String icon, String name, String code, String dutyCode) {
        this.icon = icon;
        this.name = name;
        this.code = code;
        this.dutyCode = dutyCode;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDutyCode() {
        return dutyCode;
    }

    public void setDutyCode(String dutyCode) {
        this.dutyCode = dutyCode;
    }

    /**
     * List widgets that render items with toString, such as ArrayAdapter, show the name. The
     * result is null when no name was set.
     */
    @Override
    public String toString() {
        return name;
    }
}
