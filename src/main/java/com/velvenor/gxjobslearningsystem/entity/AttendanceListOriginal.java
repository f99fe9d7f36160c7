/*
 * Holds one page of attendance records: a total count, the rows as AttendanceDetail objects and a
 * map of extra named values. The rows list starts empty, so getList does not return null until
 * setList stores null.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceListOriginal {
    private Long total;
    /**
     * getList returns this list itself, so any change a caller makes to it changes this object's
     * rows.
     */
    private ArrayList<AttendanceDetail> rows = new ArrayList<>();
    /**
     * setAdditionalProperty puts values into this map, and a later put under the same name
     * replaces the earlier value. getAdditionalProperties returns the map itself.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long totalCount) {
        this.total = totalCount;
    }

    public List<AttendanceDetail> getList() {
        return rows;
    }

    public void setList(ArrayList<AttendanceDetail> rows) {
        this.rows = rows;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
