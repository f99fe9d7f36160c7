/*
 * Pairs a chat file's id with its display file name through plain accessors, adding only these two
 * strings to BaseModel.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

/**
 * File of a chat group.
 */
public class ChatFileItem extends BaseModel {

    private String id;
    private String fileName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
