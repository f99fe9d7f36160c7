/*
 * Carries only the server's file path as a string; fetching the file from that path is left to the
 * caller.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

/**
 * Reply of the hidden-danger export: where the server put the file.
 */
public class Export extends BaseModel {

    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
