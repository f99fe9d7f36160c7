/*
 * A node of the district tree. The three annotations mark code, pcode and districtName as the id,
 * parent id and label that the common.tree helpers read. toString returns the name, which is what
 * an ArrayAdapter shows for each item.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.common.tree.TreeNodeId;
import com.velvenor.manageproject.common.tree.TreeNodeLabel;
import com.velvenor.manageproject.common.tree.TreeNodePid;

import java.io.Serializable;

/**
 * A district of the region tree: its code, the code of its parent and its name. The pickers walk
 * the tree by code and pcode and show districtName.
 */
public class SysDistrict implements Serializable {
    @TreeNodeId
    private String code;
    @TreeNodePid
    private String pcode;
    @TreeNodeLabel
    private String districtName;

    public SysDistrict() {
    }

    /**
     * Leaves pcode null, so a node built this way carries no parent link.
     */
    public SysDistrict(String districtName, String code) {
        this.districtName = districtName;
        this.code = code;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    /**
     * The accessors for the field code are named getDistrictCode and setDistrictCode, not getCode
     * and setCode.
     */
    public String getDistrictCode() {
        return code;
    }

    public void setDistrictCode(String code) {
        this.code = code;
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    /**
     * Returns null when no name was ever set.
     */
    @Override
    public String toString() {
        return districtName;
    }
}
