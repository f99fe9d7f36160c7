/*
 * Stores one picker item with its own id and its parent's pid, plus two flags that the picker sets
 * for each item. Everything is read and written through plain accessors over BaseModel.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

/**
 * Dictionary item of a hidden-danger picker (type, level, major, substation): text and code, with the tree
 * links and the flags the multi-level picker keeps per item.
 */
public class DangerLevel extends BaseModel {

    private String id;
    private String pid;
    private String recordText;
    private String recordCode;
    /**
     * Both flags start false. This class never changes them itself, so the picker must set them as
     * it expands and shows items.
     */
    private boolean expandMobile;
    private boolean visibleMobile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getRecordText() {
        return recordText;
    }

    public void setRecordText(String recordText) {
        this.recordText = recordText;
    }

    public String getRecordCode() {
        return recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public boolean isExpandMobile() {
        return expandMobile;
    }

    public void setExpandMobile(boolean expandMobile) {
        this.expandMobile = expandMobile;
    }

    public boolean isVisibleMobile() {
        return visibleMobile;
    }

    public void setVisibleMobile(boolean visibleMobile) {
        this.visibleMobile = visibleMobile;
    }
}
