package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

/**
 * Mesh (grid) row of the mesh picker.
 */
public class DlAccount extends BaseModel {

    private String meshId;
    private String meshName;

    public String getMeshId() {
        return meshId;
    }

    public void setMeshId(String meshId) {
        this.meshId = meshId;
    }

    public String getMeshName() {
        return meshName;
    }

    public void setMeshName(String meshName) {
        this.meshName = meshName;
    }
}
