/*
 * Bundles what a record detail screen needs to load and show one record, through plain accessors
 * on top of BaseParams.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseParams;
import java.io.Serializable;

/**
 * Params of a business record detail screen: the record id, its type and whether it was opened read-only.
 */
public class BusinessRecordDetailParams extends BaseParams {
    private String mainId;
    /**
     * typeName and typeCode are set separately, and nothing keeps them consistent.
     */
    private String typeName;
    private String typeCode;
    /**
     * False unless set, so params built without calling setFromReadMenu read as not opened
     * read-only.
     */
    private boolean fromReadMenu;

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public boolean isFromReadMenu() {
        return fromReadMenu;
    }

    public void setFromReadMenu(boolean fromReadMenu) {
        this.fromReadMenu = fromReadMenu;
    }
}
