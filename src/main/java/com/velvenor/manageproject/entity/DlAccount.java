/*
 * Holds a grid account's mesh id and name as two strings with plain accessors, and is Serializable
 * so it can be stored or passed as one object.
 */
package com.velvenor.manageproject.entity;

import java.io.Serializable;

/**
 * A grid account: its mesh id and name.
 */
public class DlAccount implements Serializable {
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
