/*
 * Groups records under one category. count is a String and is never computed from rows, so it can
 * differ from rows.size().
 */
package com.velvenor.manageproject.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A business category with its records: code, name, count and rows.
 */
public class sBusinessConfigRecordWithParent implements Serializable {
    private String code;
    private String name;
    private String count;
    /**
     * Null until set. setRows stores the given list itself, not a copy.
     */
    private ArrayList<sBusinessConfigRecord> rows;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public ArrayList<sBusinessConfigRecord> getRows() {
        return rows;
    }

    public void setRows(ArrayList<sBusinessConfigRecord> rows) {
        this.rows = rows;
    }
}
