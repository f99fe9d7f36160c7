package com.velvenor.manageproject.entity;

import java.io.Serializable;

/**
 * A district: its name and code.
 */
public class SysDistrict implements Serializable {
    private String name;
    private String districtCode;
    private String raw;

    public SysDistrict() {
    }

    public SysDistrict(String name, String districtCode) {
        this.name = name;
        this.districtCode = districtCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getRaw() {
        return raw;
    }

    public void setRaw(String raw) {
        this.raw = raw;
    }
    @Override
    public String toString() {
        return name;
    }
}
