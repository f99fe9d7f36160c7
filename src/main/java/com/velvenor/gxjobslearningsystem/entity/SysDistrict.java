/*
 * Holds a district name and its code, both set once by the constructor, with no no-argument
 * constructor; getDistrictCode returns the field named code.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

/**
 * 行政区:code 为本级编码,pcode 为上级编码(区域树按这两个字段分级)
 */
public class SysDistrict implements Serializable {
    private String districtName;
    private String code;
    private String pcode;

    public SysDistrict(String districtName, String code) {
        this.districtName = districtName;
        this.code = code;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDistrictCode() {
        return code;
    }
}
