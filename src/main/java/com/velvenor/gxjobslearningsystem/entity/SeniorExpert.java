/*
 * Holds one senior expert: job number, name, expert kind name, record info and remark, all
 * read-only text. Because the class is Serializable and holds only Strings, default serialization
 * covers its whole state.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

/**
 * 高级专家
 */
public class SeniorExpert implements Serializable {
    private String exportJobno;
    private String exportName;
    private String exportKindName;
    private String recordInfo;
    private String remark;

    public String getExportJobno() {
        return exportJobno;
    }

    public String getExportName() {
        return exportName;
    }

    public String getExportKindName() {
        return exportKindName;
    }

    public String getRecordInfo() {
        return recordInfo;
    }

    public String getRemark() {
        return remark;
    }
}
