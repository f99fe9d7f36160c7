package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.common.tree.TreeNodeId;
import com.velvenor.manageproject.common.tree.TreeNodeLabel;
import com.velvenor.manageproject.common.tree.TreeNodePid;

import java.io.Serializable;

/**
 * A district: its name and code, and as a row of the district tree its code and its parent's code.
 */
public class SysDistrict implements Serializable {
    @TreeNodeLabel
    private String districtName;
    private String districtCode;
    @TreeNodeId
    private String code;
    @TreeNodePid
    private String pcode;
    private String raw;

    public SysDistrict() {
    }

    public SysDistrict(String name, String districtCode) {
        this.districtName = name;
        this.districtCode = districtCode;
    }

    public String getName() {
        return districtName;
    }

    public void setName(String name) {
        this.districtName = name;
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
        return districtName;
    }
}
