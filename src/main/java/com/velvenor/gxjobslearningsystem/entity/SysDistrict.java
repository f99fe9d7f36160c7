package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

/**
 * 行政区
 */
public class SysDistrict implements Serializable {
    private String districtName;
    private String districtCode;

    public SysDistrict(String districtName, String districtCode) {
        this.districtName = districtName;
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDistrictCode() {
        return districtCode;
    }
}
